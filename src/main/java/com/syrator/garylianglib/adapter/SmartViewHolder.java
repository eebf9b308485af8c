package com.syrator.garylianglib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter, with chainable setters for views found by id in the row.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    public SmartViewHolder(View itemView) {
        super(itemView);
    }

    public SmartViewHolder text(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }

    public SmartViewHolder image(int viewId, int drawableRes) {
        ((ImageView) itemView.findViewById(viewId)).setImageResource(drawableRes);
        return this;
    }
}
