package com.syrator.garylianglib.widget.cusview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Half the margin on every side of each item, so neighbours end up one margin apart.
 */
public class Margin2Decoratio extends RecyclerView.ItemDecoration {
    public final int margin;

    public Margin2Decoratio(Context context, int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(margin / 2, margin / 2, margin / 2, margin / 2);
    }
}
