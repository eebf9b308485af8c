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
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#EC3493"));
        confirm.setTextSize(15);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, pad / 2, 0, pad / 2);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(confirm);
        setContentView(root);
    }
}
