/*
 * Recycler adapter over plain string items that shows each one with the overdue cart item layout,
 * which is the only thing passed to the base class.
 */
package com.selrolin.aiyingdao.module_car.adapter;

import android.content.Context;

import com.selrolin.aiyingdao.module_car.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;

public class CartOverdueAdapter extends BaseRecyclerAdapter<String> {
    public CartOverdueAdapter(Context context) {
        super(R.layout.car_layout_item_overdue);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, String model, int position) {

    }
}
