/*
 * Shows past orders, each with its store name, item and price totals, freight, order time, order
 * number and a nested list of its goods. The outer adapter keeps its own list, which setItems
 * replaces as a whole. onBindViewHolder hands each order to bindOrder, which builds a fresh
 * OrderShopAdapter for the nested list. Tapping any goods row opens that order's details screen
 * through ARouter, passing the order id.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryOrderAdapter extends RecyclerView.Adapter<HistoryOrderAdapter.ViewHolder> {

    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * Replaced, not copied, by setItems. It starts as an empty list so getItemCount returns 0
     * before data arrives, and a null list also gives 0.
     */
    public List<OrderListDto> mDatas;

    public HistoryOrderAdapter(Context context){
        this.mContext = context;
        this.mDatas = new ArrayList<>();
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderListDto dto = mDatas.get(position);
        // The layout manager is set on every bind, before bindOrder attaches a new adapter to the
        // same RecyclerView.
        holder.goodsRv.setLayoutManager(new LinearLayoutManager(mContext));
        bindOrder(dto,holder);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setItems(List<OrderListDto> dtos){
        this.mDatas = dtos;
        // Every row is redrawn after a replacement because no per-item changes are reported.
        notifyDataSetChanged();
    }

    /**
     * Expects getOrderDetails() to be non-null, because the list is both passed to the nested
     * adapter and iterated for the count total.
     */
    public final void bindOrder(final OrderListDto dto,ViewHolder holder){

        BaseRecyclerAdapter<OrderListDto.OrderDetailsBean> adapter =
                new OrderShopAdapter(mContext,R.layout.mine_layout_item_history_order_shop);
        holder.goodsRv.setAdapter(adapter);
        adapter.refresh(dto.getOrderDetails());

        //店名
        holder.storeNameTv.setText(dto.getStoreName());
        //数量 金额
        int total = 0;
        // The item count is the sum of each detail's count. Counts 2, 1 and 3 give 6, which is
        // shown beside the order's total price.
        for (int i = 0; i < dto.getOrderDetails().size(); i++) {
            OrderListDto.OrderDetailsBean bean = dto.getOrderDetails().get(i);
            total = total + bean.getCount();
        }
        holder.totalTv.setText(ResUtil.getFormatString(R.string.module_mine_order_list_6,
                String.valueOf(total), String.valueOf(dto.getTotalPrice())));
        //运费
        holder.freightTv.setText(ResUtil.getFormatString(R.string.module_mine_order_list_7,
                dto.getFreight()));
        //下单时间
        holder.timeTv.setText(TimeUtils.LongToString(dto.getCreatedDate()));
        //订单编号
        holder.orderNumberTv.setText(dto.getOrderNo());


        // A tap on any goods row opens the whole order. The tapped position is ignored, and the
        // order id captured from dto is sent.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Navigation runs only when IsFastClick.isFastClick() returns true.
                if (IsFastClick.isFastClick()) {
                    int orderId = dto.getId();

                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id",orderId)
                            .navigation();
                }
            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        return new ViewHolder(mInflater.inflate(R.layout.mine_layout_item_history_order,parent,false));
    }

    /**
     * Looks up all its views once when the holder is created, so later binds reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView orderNumberTv;
        public TextView storeNameTv;
        public TextView totalTv;
        public TextView freightTv;
        public TextView timeTv;
        public RecyclerView goodsRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNumberTv = itemView.findViewById(R.id.tv_order_number);
            storeNameTv = itemView.findViewById(R.id.tv_order_true_ame);
            totalTv = itemView.findViewById(R.id.tv_order_item_total);
            freightTv = itemView.findViewById(R.id.tv_order_item_freight);
            timeTv = itemView.findViewById(R.id.tv_order_item_time);
            goodsRv = itemView.findViewById(R.id.rv_order_item);

        }
    }

}
