/*
 * Shows each points record as its name, its date string and a signed points value.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.IntegralDetailDto;
import com.syrator.garylianglib.adapter.SmartViewHolder;

/**
 * 描述：我的积分 明细
 */
public class IntegralDetailAdapter extends UserBaseRecyclerAdapter<IntegralDetailDto> {

    public IntegralDetailAdapter() {
        super(R.layout.mine_layout_item_integral_detail);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, IntegralDetailDto dto, int position) {

        // Type 1 gets a plus sign and every other type gets a minus. For example, 20 points shows
        // +20 with type 1 and -20 with type 2.
        holder.text(R.id.tv_integral_detail,dto.getName())
                .text(R.id.tv_integral_date,dto.getDateStr())
                .text(R.id.tv_integral_value,(dto.getType() == 1 ? "+": "-")+dto.getIntegral());

    }
}
