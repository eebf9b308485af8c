/*
 * Lists withdrawal records and balance-detail entries, filling each row from a BanlanceLogDto.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.BanlanceLogDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.util.data.FormatUtils;

/**
 * 提现记录和余额明细
 */

public class BankLogAdapter extends BaseRecyclerAdapter<BanlanceLogDto> {
    public Context mContext;

    public BankLogAdapter(int layoutId,Context mContext) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, BanlanceLogDto item, int position) {
        // The change amount is shown with a yuan sign placed before it.
        holder.text(R.id.tv_item_balance,"¥"+item.getChgAmount());
        // The trade number, change time, original amount and current amount are each placed into a
        // string resource template through FormatUtils.format with mContext.
        holder.text(R.id.tv_item_document, FormatUtils.format(mContext.getString(R.string.module_mine_balance_ment_tip_6), item.getTradeNo()));
        holder.text(R.id.tv_item_time,FormatUtils.format(mContext.getString(R.string.module_mine_balance_ment_tip_7), item.getChangeTime()));
        holder.text(R.id.tv_item_type,FormatUtils.format(mContext.getString(R.string.module_mine_balance_ment_tip_9_1), item.getOriAmount()));
        holder.text(R.id.tv_item_note,FormatUtils.format(mContext.getString(R.string.module_mine_balance_ment_tip_9_2), item.getCurAmount()));
    }
}
