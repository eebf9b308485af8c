/*
 * A RecyclerView row holder with a chainable setText for TextViews found by id in the row.
 */
package com.syrator.garylianglib.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleHolder extends RecyclerView.ViewHolder {

    public RecycleHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view at viewId must be a TextView, or the cast throws.
     */
    public RecycleHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
