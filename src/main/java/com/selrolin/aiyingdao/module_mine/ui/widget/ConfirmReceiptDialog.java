/*
 * Centered confirmation dialog that shows a caller-supplied message with cancel and confirm
 * buttons. Cancel and an outside touch close it, while confirm only calls the listener and leaves
 * the dialog open.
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

public class ConfirmReceiptDialog extends Dialog {
    public String msg;
    public OnConfirmListener listener;

    public ConfirmReceiptDialog(@NonNull Context context, String msg) {
        // Uses the platform's default dialog theme, unlike the coupon dialogs in this package,
        // which pass MY_AlertDialog.
        super(context);

        this.msg = msg;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_dialog_confirm_conceipt);

        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is fixed, at 320 dp in pixels; the height stays as the theme and layout
        // make it.
        layoutParams.width = DensityUtil.dp2px(320);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        ((TextView)findViewById(R.id.tv_msg)).setText(msg);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onConfirm();
                }
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
