/*
 * Lists the user's return orders. Each row binds one ReturnOrdersBean: a nested OrderShopAdapter
 * shows its detail lines, the header shows creation time, consignee, item count and total price,
 * and bindOrderStatus picks a label from the return_good_status array. Tapping the row, the see
 * button or any nested detail line opens the return detail route with the order id. The close
 * button, shown only for status 0, asks for confirmation in a ReturnOrderDialog and then hands the
 * id to cancelListener. Pages arrive through setItems, which replaces the list, and addItems,
 * which appends to it.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodListDto;
import com.selrolin.aiyingdao.module_mine.utils.dialog.ReturnOrderDialog;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReturnGoodAdapter extends RecyclerView.Adapter<ReturnGoodAdapter.ViewHolder> {
    public Context mContext;
    public List<ReturnGoodListDto.ReturnOrdersBean> mDatas;
    public OnItemClick cancelListener;
    public LayoutInflater mInflater;
    /**
     * Status labels indexed by bindOrderStatus; the constructor fills this with a fixed-size view
     * of the resource array.
     */
    public List<String> list = new ArrayList<>();

    public ReturnGoodAdapter(Context context) {

        mContext = context;
        list = Arrays.asList(mContext.getResources().getStringArray(R.array.return_good_status));
        mDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Never returns null; a fresh empty list stands in when mDatas is null.
     */
    public List<ReturnGoodListDto.ReturnOrdersBean> getItems() {
        return mDatas == null ? new ArrayList<ReturnGoodListDto.ReturnOrdersBean>() : mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * If the caller passes the adapter's own list, clearing it would empty that same list before
     * addAll could copy it, so the copy is skipped and only the refresh runs.
     */
    public void setItems(List<ReturnGoodListDto.ReturnOrdersBean> item) {
        if (item != mDatas) {
            mDatas.clear();
            mDatas.addAll(item);
        }
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range: with 10 rows and 5 added, the range starts at 15 - 5 = 10
     * and covers 5 rows.
     */
    public void addItems(List<ReturnGoodListDto.ReturnOrdersBean> moreList) {
        mDatas.addAll(moreList);
        notifyItemRangeInserted(mDatas.size() - moreList.size(), moreList.size());
    }

    public void setCancelListener(OnItemClick listener) {
        this.cancelListener = listener;
    }

    /**
     * Receives the id of the return order whose cancellation the user confirmed.
     */
    public interface OnItemClick {
        void cancel(int id);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.mine_layout_item_return_good, parent, false));
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The click handlers read mDatas at the bound position at click time, not the bean
        // captured here.
        final ReturnGoodListDto.ReturnOrdersBean bean = mDatas.get(position);
        // A new layout manager, and in bindOrder a new nested adapter, is created on every bind.
        holder.detailList.setLayoutManager(new LinearLayoutManager(mContext));
        bindOrder(bean, holder);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates only when IsFastClick.isFastClick() returns true.
                if (IsFastClick.isFastClick()) {
                    int id = mDatas.get(position).getId();
                    ARouter.getInstance().build("/module_mine/ui/activity/returngood/ReturnGoodDetailActivity")
                        .withInt("id", id)
                        .navigation();
                }
            }
        });
        holder.seeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int id = mDatas.get(position).getId();
                    ARouter.getInstance().build("/module_mine/ui/activity/returngood/ReturnGoodDetailActivity")
                        .withInt("id", id)
                        .navigation();
                }
            }
        });
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    // A new dialog is created for each tap, and the cancel request is sent only
                    // from its confirm callback.
                    ReturnOrderDialog rod = new ReturnOrderDialog(mContext, R.style.MY_AlertDialog);
                    rod.setOnClickListener(new ReturnOrderDialog.OnClickListener() {
                        @Override
                        public void confirm() {
                            int id = mDatas.get(position).getId();
         
                            // cancelListener must already be set through setCancelListener when
                            // the user confirms.
                            cancelListener.cancel(id);
                        }
                    });
                    rod.show();
                }
            }
        });
    }
    public final void bindOrder(ReturnGoodListDto.ReturnOrdersBean order,ViewHolder holder) {
        BaseRecyclerAdapter<OrderListDto.OrderDetailsBean> adapter = new OrderShopAdapter(mContext);
        holder.detailList.setAdapter(adapter);
        adapter.refresh(order.getReturnOrderDetail());
        holder.timeText.setText(TimeUtils.LongToString(order.getCreatedDate()));
        holder.consigneeText.setText(order.getConsignee());
        // The item count is the sum of the detail lines' counts, so lines of 2 and 3 show 5, next
        // to the order's total price.
        int total=0;
        for (int i = 0; i < order.getReturnOrderDetail().size(); i++) {
            total += order.getReturnOrderDetail().get(i).getCount();
        }
        holder.totalText.setText(ResUtil.getFormatString(R.string.module_mine_order_list_6, String.valueOf(total),String.valueOf(order.getTotalPrice())));
        bindOrderStatus(holder,order.getOrderStatus());
        // A tap on a nested line ignores that line's position and opens the whole return order.
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {
                    int id1 = order.getId();
                    ARouter.getInstance().build("/module_mine/ui/activity/returngood/ReturnGoodDetailActivity")
                        .withInt("id", id1)
                        .navigation();
                }
            }
        });
    }
    /**
     * Visibility is reset before the switch because recycled holders keep the state of their
     * previous order. Codes not listed keep the default label at index 1. The array needs at least
     * seven entries, since code 40 reads index 6.
     */
    public final void bindOrderStatus(ViewHolder holder, int orderStatus) {
        // Status codes map to entries of the return_good_status array; only status 0 can be cancelled
        String stateText = list.get(1);
        holder.operationLayout.setVisibility(View.VISIBLE);
        holder.seeButton.setVisibility(View.VISIBLE);
        holder.closeButton.setVisibility(View.GONE);
        L.e("xx","orderStatus "+orderStatus);
        switch (orderStatus) {
            case 0:
                stateText = list.get(1);
                holder.closeButton.setVisibility(View.VISIBLE);
                break;
            case 20:
                stateText = list.get(2);
                break;
            case 30:
                stateText = list.get(3);
                break;
            case 40:
                stateText = list.get(6);
                break;
            case 50:
                stateText = list.get(5);
                break;
            case 60:
                stateText = list.get(4);
                break;
        }

        holder.stateText.setText(stateText);
    }
    /**
     * Looks up the row's views once for each inflated layout, so binds only fill them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout operationLayout;
        public LinearLayout payLayout;
        public TextView stateText;
        public TextView timeText;
        public TextView consigneeText;
        public TextView totalText;
        public RecyclerView detailList;
        public TextView closeButton;
        public TextView seeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            operationLayout = itemView.findViewById(R.id.ll_operation);
            payLayout = itemView.findViewById(R.id.ll_pay);
            stateText = itemView.findViewById(R.id.tv_order_item_state);
            timeText = itemView.findViewById(R.id.tv_order_item_time);
            consigneeText = itemView.findViewById(R.id.tv_order_true_ame);
            totalText = itemView.findViewById(R.id.tv_order_item_total);
            detailList = itemView.findViewById(R.id.rv_order_item);
            closeButton = itemView.findViewById(R.id.tv_order_item_close);
            seeButton = itemView.findViewById(R.id.tv_order_item_see);

        }
    }
}
