// Stand-in for SmartRefreshLayout 1.1.x (not served here): a spinning 12-spoke progress icon, turning between start() and stop().
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Unlike the library's ProgressDrawable, which implements Animatable, this one has no isRunning(),
 * and its start() and stop() are plain methods.
 */
public class ProgressDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofInt(0, 12);
    private int step, alpha = 255;

    public ProgressDrawable() {
        paint.setColor(0xff666666);
        paint.setStrokeCap(Paint.Cap.ROUND);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            step = (int) animation.getAnimatedValue() % 12;
            invalidateSelf();
        });
    }

    public void start() {
        if (!animator.isRunning()) animator.start();
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float r = Math.min(bounds.width(), bounds.height()) / 2f;
        paint.setStrokeWidth(r / 6);
        canvas.save();
        canvas.translate(bounds.centerX(), bounds.centerY());
        canvas.rotate(30 * step);
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 1) * alpha / 12);
            canvas.drawLine(0, -r / 2, 0, -r + r / 6, paint);
            canvas.rotate(30);
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
