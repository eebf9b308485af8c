/*
 * Row adapter for the shop entries inside a claim row; it binds nothing, so each row shows its
 * layout as inflated.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;

import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;

public class ClaimShopAdapter extends BaseRecyclerAdapter<String> {
    public Context context;

    public ClaimShopAdapter(Context context) {
        // Without a layout argument, the claim shop layout is used.
        this(context, R.layout.mine_layout_item_claim_shop);
    }

    public ClaimShopAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, String item, int position) {
    }
}
