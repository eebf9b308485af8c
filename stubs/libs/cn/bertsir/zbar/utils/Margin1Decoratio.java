package cn.bertsir.zbar.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the scanner module's Margin1Decoratio: a margin of the given dp to the right of each item
 * (its one user is a horizontal strip).
 */
public class Margin1Decoratio extends RecyclerView.ItemDecoration {

    private final int margin;

    public Margin1Decoratio(Context context, int marginDp) {
        margin = (int) (marginDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = margin;
    }
}
