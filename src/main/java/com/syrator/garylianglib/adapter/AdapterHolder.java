package com.syrator.garylianglib.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of BaseAdapter; all it uses comes from BaseViewHolder.
 */
public class AdapterHolder extends BaseViewHolder {

    public AdapterHolder(View view) {
        super(view);
    }
}
