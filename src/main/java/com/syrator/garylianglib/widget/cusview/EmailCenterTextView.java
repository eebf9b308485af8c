/*
 * Centres a text view's text together with its left or right compound drawable. It sets the
 * gravity to that drawable's side, then shifts the canvas by half the unused width before the
 * normal drawing runs.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class EmailCenterTextView extends TextView {
    public EmailCenterTextView(Context context) {
        super(context);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // 将文字和左/右侧图标作为整体水平居中
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];

            float contentWidth;

            String email=getText().toString();
            float textWidth = getPaint().measureText(email);
            if (drawableLeft != null) {
                setGravity(Gravity.START | Gravity.TOP);
                // Example: width 300, padding 10 on each side, text 150, icon 24 and drawable
                // padding 6 give content 180 and free space 100, so the canvas moves 50 px right.
                contentWidth = textWidth + drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding();
                // Content as wide as the space inside the padding or wider is drawn unshifted.
                if (getWidth() - contentWidth - getPaddingRight() - getPaddingLeft() > 0) {
                    canvas.translate((getWidth() - contentWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
                }
            }
            if (drawableRight != null) {
                // Mirror of the left case: the text is pushed to the end and the canvas moves left
                // by half the free space.
                setGravity(Gravity.END | Gravity.TOP);
                contentWidth = textWidth + drawableRight.getIntrinsicWidth() + getCompoundDrawablePadding();
                if (getWidth() - contentWidth - getPaddingRight() - getPaddingLeft() > 0) {
                    canvas.translate(-(getWidth() - contentWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
                }
            }
            // Without either drawable, the text is drawn at the top left with no shift.
            if (drawableRight == null && drawableLeft == null) {
                setGravity(Gravity.TOP | Gravity.LEFT);
            }
        }

        super.onDraw(canvas);
    }
}
