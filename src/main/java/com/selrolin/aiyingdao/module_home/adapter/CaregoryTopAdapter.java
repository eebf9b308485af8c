/*
 * Binds category rows by their title and picks each row's icon from a fixed four-entry drawable
 * table by its position.
 */
package com.selrolin.aiyingdao.module_home.adapter;

import android.content.Context;

import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.entity.MainFloorDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;

public class CaregoryTopAdapter extends BaseRecyclerAdapter<MainFloorDto> {


    public Context mContext;
    /**
     * Icons indexed by position; positions 0 to 3 map straight onto these four entries.
     */
    public int[] resId = {R.drawable.icon_main_type_food, R.drawable.icon_main_type_paper, R.drawable.icon_main_type_articles, R.drawable.icon_main_type_toys};


    public CaregoryTopAdapter(int layoutId, Context mContext) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, MainFloorDto model, int position) {
       // Beyond index 3 the position is reduced modulo 3, so 4 uses entry 1, 5 uses 2 and 6 uses
       // 0. Entry 3 is reached only by position 3 itself.
       if (position > 3) {
            position = position % 3;
            holder.image(R.id.img_good_iv, resId[position]);
        } else {
            holder.image(R.id.img_good_iv, resId[position]);
        }
        holder.text(R.id.item_good,model.getTitle());
    }
}
