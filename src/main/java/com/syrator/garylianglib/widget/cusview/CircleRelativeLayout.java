/*
 * Draws a filled circle behind a RelativeLayout's children. The colour is split into red, green
 * and blue channels, and the opacity is kept as a separate alpha.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.syrator.garylianglib.R;

/**
 * @Description:圆形的relativeLayout
 */
public class CircleRelativeLayout extends RelativeLayout {
    public int color;
    public int alpha;
    public int[] colors;

    public CircleRelativeLayout(Context context) {
        super(context);
        this.alpha = 100;
        // color is still 0 here, so the circle starts black at alpha 100 until setColor is called.
        setColors();
        // ViewGroups skip onDraw unless this flag is cleared, so without it no circle appears.
        setWillNotDraw(false);
    }


    public CircleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
        setWillNotDraw(false);

    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircleRelativeLayoutLayout);
        // setColors ignores the colour's alpha byte, so the default TRANSPARENT draws as black at
        // the alpha attribute's value.
        this.color = a.getColor(R.styleable.CircleRelativeLayoutLayout_background_color, Color.TRANSPARENT);
        this.alpha = a.getInteger(R.styleable.CircleRelativeLayoutLayout_background_alpha, 100);

        setColors();

        a.recycle();

    }


    @Override
    public void onDraw(Canvas canvas) {
        final int layoutWidth = this.getMeasuredWidth();
        //创建画笔
        Paint paint = new Paint();
        paint.setARGB(alpha, colors[0], colors[1], colors[2]);
        paint.setAntiAlias(true);
        // The diameter is the measured width and the centre is at half the width on both axes, so
        // in a view taller than wide the circle sits at the top. With integer division, a width of
        // 201 gives centre 100 and radius 100.
        canvas.drawCircle(layoutWidth / 2, layoutWidth / 2, layoutWidth / 2, paint);
        //画完圆再画上正常的布局，否则看不见
        super.onDraw(canvas);
    }

    /**
     * 更改透明度
     *
     * @param alpha 0-255  0为完全透明 255为完全不透明
     */
    public void setAlhpa(int alpha) {
        this.alpha = alpha;
        invalidate();
    }

    /**
     * 更改颜色
     *
     * @param color
     */
    public void setColor(int color) {
        this.color = color;
        setColors();

        invalidate();
    }

    public void setColors() {
        //背景颜色
        colors = new int[3];
        // Example: 0xFF3366 gives red 255, green 51 and blue 102.
        colors[0] = (color & 0xff0000) >> 16;
        colors[1] = (color & 0x00ff00) >> 8;
        colors[2] = (color & 0x0000ff) >> 0;

    }
}
