/*
 * Shows bound bank cards as list rows and reports taps on a row's unbind control to a listener set
 * by the caller.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.BankListDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.util.data.TimeUtils;

/**
 * 解绑银行卡
 */

public class BankListAdapter extends BaseRecyclerAdapter<BankListDto> {
    public Context mContext;
    /**
     * Stays null until setUserClickListener is called, and unbind taps are dropped while it is
     * null.
     */
    public UserClickListener userClickListener;

    public void setUserClickListener(UserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    public BankListAdapter(int layoutId,Context mContext) {
        super(layoutId);
        this.mContext = mContext;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, BankListDto item, int position) {
        // Each value is concatenated with an empty string so the text is a String whatever the
        // getter's type.
        holder.text(R.id.tv_item_cardid,""+item.getBankCardNo());
        holder.text(R.id.tv_item_cardname,""+item.getBankName());
        holder.text(R.id.tv_item_phone,""+item.getPhone());
        // The bind time is turned into display text by TimeUtils.LongToString.
        holder.text(R.id.tv_item_bindtime, TimeUtils.LongToString(item.getBindTime()));
        // A new click listener is set on every bind, so a reused row always reports the item it
        // currently shows.
        holder.itemView.findViewById(R.id.tv_item_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userClickListener != null)
                    userClickListener.onUnbindClick(item);
            }
        });
    }


    public interface UserClickListener {
        void onUnbindClick(BankListDto dto);
    }

}
