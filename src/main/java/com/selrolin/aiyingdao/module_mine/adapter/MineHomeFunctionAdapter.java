/*
 * Fills each cell of the function grid with the entry's name and its logo drawn above the text.
 * The caller supplies the cell layout, which must contain tv_content.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.MineFunctionType;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;

/**
 * 描述：我的 ----- 功能区域 GridView Adapter
 */
public class MineHomeFunctionAdapter extends BaseRecyclerAdapter<MineFunctionType> {
    public MineHomeFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, MineFunctionType bean, int position) {
        //图标和名称

        TextView mine_home_function_tv = holder.itemView.findViewById(R.id.tv_content);
        mine_home_function_tv.setText(bean.getmEnName());
        // The drawable goes only in the top slot, and the zeros leave the other sides empty.
        // Intrinsic bounds keep the icon at its own size.
        mine_home_function_tv.setCompoundDrawablesWithIntrinsicBounds(0, bean.getmLogo(), 0, 0);

    }
}
