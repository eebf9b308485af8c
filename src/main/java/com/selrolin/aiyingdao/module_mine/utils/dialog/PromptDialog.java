/*
 * Shows a message above a row of buttons in a white vertical column at least 280dp wide, built in
 * code in onCreate. onCreate adds the message view and then calls addButtons, which subclasses
 * override to change the buttons. button builds each one so that a click dismisses the dialog and
 * then runs its optional Runnable. The message is fixed at construction; the int constructor
 * resolves the string resource right away through the context.
 */
package com.selrolin.aiyingdao.module_mine.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * A message with one button that closes it.
 */
public class PromptDialog extends Dialog {
    private final String message;

    /**
     * The resource is resolved at construction, so an unknown id throws here, not when the dialog
     * is shown.
     */
    public PromptDialog(Context context, int themeResId, int messageResId) {
        this(context, themeResId, context.getString(messageResId));
    }

    public PromptDialog(Context context, int themeResId, String message) {
        super(context, themeResId);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = DensityUtil.dp2px(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(DensityUtil.dp2px(280));
        TextView messageView = new TextView(getContext());
        messageView.setText(message);
        messageView.setTextColor(Color.parseColor("#333333"));
        messageView.setTextSize(15);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(pad, pad, pad, pad);
        root.addView(messageView);
        // Called after the message is added so the buttons sit beneath it; an override replaces
        // the default button instead of adding to it.
        addButtons(root);
        setContentView(root);
    }

    /** The buttons under the message: here one that closes the dialog. */
    protected void addButtons(LinearLayout root) {
        // then is null, so this button only dismisses.
        root.addView(button("确定", Color.WHITE, Color.parseColor("#EC3493"), null));
    }

    /** A button that closes the dialog, then runs then (if any). */
    protected final TextView button(String text, int textColor, int background, final Runnable then) {
        int pad = DensityUtil.dp2px(10);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        // Only vertical padding is set; the width comes from the caller's layout params, such as
        // weight 1 in ReconfirmDialog.
        button.setPadding(0, pad, 0, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // then runs after the dialog is already closed, once per click.
                dismiss();
                if (then != null) {
                    then.run();
                }
            }
        });
        return button;
    }
}
