/*
 * A dialog whose message and button labels are set by plain setters; its two button clicks are
 * forwarded to one listener interface.
 */
package com.syrator.garylianglib.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.syrator.garylianglib.R;

/**
 * A centred message with a negative and a positive button. The buttons only report to the
 * OnClickListener; closing the dialog is up to it.
 */
public class AlertDialog extends Dialog {
    public TextView messageView;
    public TextView positiveView;
    public TextView negativeView;
    public OnClickListener onClickListener;

    public AlertDialog(Context context) {
        super(context, R.style.MY_AlertDialog);
        // The content must be set before the findViewById calls below, which look inside it.
        setContentView(R.layout.lib_common_dialog_alert);
        messageView = findViewById(R.id.tv_alert_message);
        positiveView = findViewById(R.id.tv_alert_positive);
        negativeView = findViewById(R.id.tv_alert_negative);
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the listener can be set after construction; with none
                // set, the click does nothing and the dialog stays open.
                if (onClickListener != null) {
                    onClickListener.onPositiveClick(v);
                }
            }
        });
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Negative clicks are forwarded to this method of the interface.
                    onClickListener.OnNegativeClic(v);
                }
            }
        });
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public void setPositive(String text) {
        positiveView.setText(text);
    }

    public void setNegative(String text) {
        negativeView.setText(text);
    }

    /**
     * Replaces any earlier listener; null makes both buttons do nothing.
     */
    public void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public interface OnClickListener {
        void onPositiveClick(View v);

        void OnNegativeClic(View v);
    }
}
