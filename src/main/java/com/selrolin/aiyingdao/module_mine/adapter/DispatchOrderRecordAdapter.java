/*
 * Lists dispatch records, each showing its creation time converted from a Unix timestamp and a
 * nested vertical list of the goods in that record.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.DispatchOrderRecord;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.util.data.DateUtils;

public class DispatchOrderRecordAdapter extends UserBaseRecyclerAdapter<DispatchOrderRecord> {

    public Context mContext;

    public DispatchOrderRecordAdapter(Context context) {
        super(R.layout.mine_layout_item_dispatch_record);
        this.mContext = context;
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, DispatchOrderRecord record, int position) {
        //操作时间
        holder.text(R.id.tv_record_time,
                DateUtils.unixTimestampToDate(record.getCreatedDate()));

        //订单项
        RecyclerView orderRv = holder.itemView.findViewById(R.id.rv_order_item);
        // A new layout manager and a new DispatchOrderAdapter are made on every bind. This makes a
        // recycled row always show the goods of the record now bound, but the nested list is
        // rebuilt each time.
        orderRv.setLayoutManager(new LinearLayoutManager(mContext));
        BaseRecyclerAdapter<DispatchOrderRecord.BuyerSendOrderGoodsListBean> adapter = new DispatchOrderAdapter(mContext);
        // The data is loaded into the nested adapter before it is attached to the RecyclerView.
        adapter.refresh(record.getBuyerSendOrderGoodsList());
        orderRv.setAdapter(adapter);

    }
}
