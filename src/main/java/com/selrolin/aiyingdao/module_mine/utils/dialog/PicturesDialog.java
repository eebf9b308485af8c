/*
 * Builds its content in code: a white vertical column at least 280dp wide holding three centred
 * text rows, each made by item. Every row dismisses the dialog first; the first two then call
 * onCamera or onPhoto on the listener if one is set, and the third only dismisses. The rows read
 * the listener field at click time, so it can be set before or after the dialog is shown.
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
 * Offers "take a photo", "choose from the album" and cancel.
 */
public class PicturesDialog extends Dialog {
    /**
     * Null until setOnClickListener is called; the first two rows then only dismiss.
     */
    private OnClickListener onClickListener;

    /**
     * themeResId goes to Dialog as is; no window gravity or size is set in this class.
     */
    public PicturesDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth(DensityUtil.dp2px(280));
        root.addView(item("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the dialog whether or not a listener is
                // set.
                dismiss();
                if (onClickListener != null) onClickListener.onCamera();
            }
        }));
        root.addView(item("从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) onClickListener.onPhoto();
            }
        }));
        root.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
    }

    /**
     * Padding is 14dp on every side; the size 16 uses the TextView default unit, sp.
     */
    private TextView item(String text, View.OnClickListener listener) {
        int pad = DensityUtil.dp2px(14);
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    /**
     * Neither method is called for the third row.
     */
    public interface OnClickListener {
        void onCamera();

        void onPhoto();
    }
}
