package com.selrolin.aiyingdao.module_mine.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * One-button message dialog: the message and a confirm button that closes it.
 */
public class PromptDialog extends Dialog {
    public String mMessage;

    public PromptDialog(@NonNull Context context, int themeResId, int messageResId) {
        this(context, themeResId, context.getString(messageResId));
    }

    public PromptDialog(@NonNull Context context, int themeResId, String message) {
        super(context, themeResId);
        mMessage = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = DensityUtil.dp2px(20);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        layout.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(getContext());
        message.setText(mMessage);
        message.setTextColor(0xFF333333);
        layout.addView(message);
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setTextColor(0xFFec3493);
        confirm.setGravity(Gravity.END);
        confirm.setPadding(0, padding, 0, 0);
        confirm.setOnClickListener(v -> dismiss());
        layout.addView(confirm);
        setContentView(layout);
    }
}
