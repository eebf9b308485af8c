/*
 * Builds one styled string on each call, made of a coloured tag, a plain space and then the name,
 * and sets it as the text.
 */
package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syrator.garylianglib.R;

/**
 * A goods name with a tag before it: "入驻" (partner seller) for goods type 1, "自营"
 * (self-operated) for any other type.
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextType(int goodsType, String text) {
        // The spaces inside the tag sit under its background and pad the coloured box on both
        // sides.
        String tag = goodsType == 1 ? " 入驻 " : " 自营 ";
        // The extra space falls outside the spans and stays uncoloured: with " 自营 " (4 chars), the
        // spans cover 0 to 4 and the name starts at index 5.
        SpannableString span = new SpannableString(tag + " " + text);
        span.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), goodsType == 1 ? R.color.color_6e1afa : R.color.color_fa1a7e)),
                0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.WHITE), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The tag is drawn at 80% of the view's text size; the name keeps the full size.
        span.setSpan(new RelativeSizeSpan(0.8f), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }
}
