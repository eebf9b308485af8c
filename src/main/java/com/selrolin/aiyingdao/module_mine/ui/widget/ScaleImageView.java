/*
 * Image view whose height follows its width at a ratio read from XML, 16:9 when the attributes are
 * not given.
 */
package com.selrolin.aiyingdao.module_mine.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrolin.aiyingdao.module_mine.R;

/**
 * 按宽高比例缩放
 */
public class ScaleImageView extends AppCompatImageView {
    public int mScaleX = 0;
    public int mScaleY = 0;

    public ScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.ScaleWidget);
        mScaleX = typedArray.getInteger(R.styleable.ScaleWidget_scaleX, 16);
        mScaleY = typedArray.getInteger(R.styleable.ScaleWidget_scaleY, 9);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer arithmetic: a width of 1080 at 16:9 gives 1080 × 9 / 16 = 607, with the half
        // pixel dropped; the EXACTLY mode means the parent's height spec is ignored.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * mScaleY / mScaleX, MeasureSpec.EXACTLY));
    }
}
