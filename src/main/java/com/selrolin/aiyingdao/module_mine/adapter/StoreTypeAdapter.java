/*
 * Binds each StoreTypeDto into a row built from the layout id given to the constructor: tv_type
 * shows its type text and the row's selected state follows isClick, so changing the selection only
 * needs the model flag updated and the row rebound.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;

import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.model.StoreTypeDto;

public class StoreTypeAdapter extends BaseRecyclerAdapter<StoreTypeDto> {
    
    public Context mContext;
    
    public StoreTypeAdapter(int viewId, Context context) {
        super(viewId);
        
        mContext = context;
    }
    
    @Override
    public void onBindViewHolder(SmartViewHolder holder, StoreTypeDto model, int position) {
        holder.text(R.id.tv_type, model.getType());
      
        holder.itemView.setSelected(model.isClick());
    }
}
