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
 * A question with a cancel and a confirm button; confirm closes it and calls the listener.
 */
public class ReconfirmDialog extends Dialog {
    private final String message;
    private OnClickListener listener;

    public ReconfirmDialog(Context context, int themeResId, int messageResId) {
        super(context, themeResId);
        this.message = context.getString(messageResId);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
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
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("取消", Color.parseColor("#666666"), Color.parseColor("#EEEEEE"), null),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", Color.WHITE, Color.parseColor("#EC3493"), listener),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(String text, int textColor, int background, final OnClickListener onClick) {
        int pad = DensityUtil.dp2px(10);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(textColor);
        button.setBackgroundColor(background);
        button.setTextSize(15);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, pad, 0, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClick != null) {
                    onClick.confirm();
                }
            }
        });
        return button;
    }

    public interface OnClickListener {
        void confirm();
    }
}
