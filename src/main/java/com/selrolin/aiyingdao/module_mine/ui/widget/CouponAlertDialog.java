/*
 * Centered message dialog with a confirm button and, on request, a cancel button. Each button
 * closes the dialog before it calls its listener method. An outside touch also closes it, with no
 * listener call.
 */
package com.selrolin.aiyingdao.module_mine.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * 会员券提示
 */
public class CouponAlertDialog extends Dialog {
    public CharSequence mMessage;
    /**
     * Fixed at construction; when false, the cancel view keeps its layout visibility and gets no
     * click handler, so onCancel is never called.
     */
    public boolean showCancel;

    public OnDialogClickListener listener;

    public CouponAlertDialog(@NonNull Context context, CharSequence message) {
        this(context, message, false);
    }

    public CouponAlertDialog(@NonNull Context context, CharSequence message, boolean showCancel) {
        super(context, R.style.MY_AlertDialog);
        mMessage = message;
        this.showCancel = showCancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_dialog_coupon_alert);

        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dp2px(320);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        TextView msgView = findViewById(R.id.tv_message);
        msgView.setText(mMessage);

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the dialog is already closing when
                // onConfirm runs, and with a null listener the button still closes it.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        if (showCancel) {
            findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implementers must provide onCancel even when the dialog is built without a cancel button.
     */
    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }
}
