/*
 * Reuses PromptDialog's message layout and replaces its single button with a row of two equal
 * buttons, each 0 wide with weight 1. The first button only dismisses. The second dismisses and
 * then calls confirm on the listener if one is set.
 */
package com.selrolin.aiyingdao.module_mine.utils.dialog;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

/**
 * A question with a cancel and a confirm button; confirm closes it and calls the listener.
 */
public class ReconfirmDialog extends PromptDialog {
    /**
     * Read at click time, so it can be set after show; while it is null, confirm only dismisses.
     */
    private OnClickListener listener;

    public ReconfirmDialog(Context context, int themeResId, int messageResId) {
        super(context, themeResId, messageResId);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addButtons(LinearLayout root) {
        // LinearLayout is horizontal by default, so the two buttons sit side by side.
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("取消", Color.parseColor("#666666"), Color.parseColor("#EEEEEE"), null),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", Color.WHITE, Color.parseColor("#EC3493"), new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.confirm();
                        }
                    }
                }),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
    }

    public interface OnClickListener {
        void confirm();
    }
}
