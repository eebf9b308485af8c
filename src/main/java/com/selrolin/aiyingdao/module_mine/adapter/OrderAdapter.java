/*
 * Drives a RecyclerView of order cards. Each row shows the buyer name, item total, price, freight
 * and creation time, holds a nested list of the order's goods, and shows action buttons chosen by
 * order status. onBindViewHolder sets the nested layout manager and hands field filling to
 * bindOrderItem, which calls updateOperationButtons. It then wires each button to ARouter
 * navigation, a confirmation dialog or the host's OnItemClick callback. Row data lives in mDatas,
 * which setItems replaces and appendItems extends; some click handlers read it back by the
 * position captured at bind time.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.app.Activity;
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
import com.selrolin.aiyingdao.module_mine.utils.dialog.ReconfirmDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    /**
     * Backing list. setItems and appendItems change this same instance rather than swapping it, so
     * a reference taken from getItems sees later changes.
     */
    public List<OrderListDto> mDatas = new ArrayList<>();
    public LayoutInflater mInflater;
    public Context mContext;
    public Activity activity;
    /**
     * Host callback for cancel confirmations and remind taps. Those handlers call it without a
     * null check, so it must be set through setOnItemClick before rows can be tapped.
     */
    public OnItemClick onItemClickListener;

    public OrderAdapter(Context mContext, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
        this.mDatas = new ArrayList<>();
        // The inflater is built once from the constructor context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    public List<OrderListDto> getItems() {
        // Returns the live backing list, not a copy; the null branch only matters if the public
        // field has been set to null.
        return mDatas == null ? new ArrayList<>() : mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setItems(List<OrderListDto> datas) {
        // Clear is skipped when the caller passes the adapter's own list, because clearing first
        // would empty the source before addAll copies it. Either way every row is redrawn. A null
        // argument clears the rows and then throws at addAll.
        if (datas != mDatas) {
            mDatas.clear();
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field, so this.mDatas is the backing list. The insert start is the
     * new size minus the added count: with 10 rows and 5 appended, the size becomes 15 and rows 10
     * to 14 are announced.
     */
    public void appendItems(List<OrderListDto> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyItemRangeInserted(this.mDatas.size() - mDatas.size(), mDatas.size());
    }

    public void setOnItemClick(OnItemClick onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, so the layout's own params apply
        // and RecyclerView does the attaching.
        return new ViewHolder(mInflater.inflate(R.layout.mine_layout_item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The order and the position are captured by the listeners below. The cancel, remind and
        // score values use the captured order, while the other handlers read mDatas at that
        // position when clicked.
        final OrderListDto order = mDatas.get(position);
        // A fresh layout manager is set on each bind because bindOrderItem also attaches a new
        // nested adapter every time.
        holder.goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        bindOrderItem(order, holder);
        //item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler here runs its action only when IsFastClick.isFastClick returns
                // true.
                if (IsFastClick.isFastClick()) {
                    int orderId = mDatas.get(position).getId();
                    // Tapping the card opens the order detail screen with the order id under the
                    // key id.
                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id", orderId)
                            .navigation();
                }
            }
        });
        //支付
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    // The pay screen receives the id as a string under orderIds, the total price,
                    // a from value of 0, and the creation time formatted as yyyy.MM.dd HH:mm:ss.
                    ARouter.getInstance().build("/module_shop/ui/plash/pay/PayChoiceActivity")
                            .withString("orderIds", mDatas.get(position).getId() + "")
                            .withDouble("price", mDatas.get(position).getTotalPrice())
                            .withInt("from", 0)
                            .withString("createTime",
                                    DateUtils.longToDate(mDatas.get(position).getCreatedDate(), "yyyy.MM.dd HH:mm:ss"))
                            .navigation();
                }
            }
        });
        //取消订单
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int orderId = order.getId();
                    // Cancellation asks for confirmation first. Only confirm() reaches the host,
                    // passing the id that was read when the button was tapped.
                    ReconfirmDialog dialog = new ReconfirmDialog(mContext, R.style.MY_AlertDialog, R.string.module_mine_order_list_9);
                    dialog.setOnClickListener(new ReconfirmDialog.OnClickListener() {
                        @Override
                        public void confirm() {
                            onItemClickListener.cancel(orderId);
                        }
                    });

                    dialog.show();
                }
            }
        });
        //填写评论
        holder.evaluateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int orderId = mDatas.get(position).getId();
                    // The order's current quality and service scores go along with its id;
                    // updateOperationButtons uses the same two values to pick this button's label.
                    ARouter.getInstance().build("/module_mine/ui/activity/order/PostEvaluationActivity")
                            .withInt("orderId", orderId)
                            .withInt("qualityEvaluate", order.getQualityEvaluate())
                            .withInt("serviceEvaluate", order.getServiceEvaluate()).navigation();
                }
            }
        });
        //催单了功能
        holder.remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    // Reminding passes the order number string, not the numeric id used by the
                    // other actions.
                    onItemClickListener.remindOrder(order.getOrderNo());
                }
            }
        });
        //确认收货
        holder.confirmReceiptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int orderId = mDatas.get(position).getId();
                    // Confirming receipt does nothing here; it opens the same detail screen as a
                    // card tap.
                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id", orderId)
                            .navigation();
                }
            }
        });
        //去退货
        holder.returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int orderId = mDatas.get(position).getId();
                    // The return flow gets the order id under the key id.
                    ARouter.getInstance().build("/module_mine/ui/activity/returngood/CreateReturnsActivity")
                            .withInt("id", orderId)
                            .navigation();
                }
            }
        });
    }

    /**
     * Fills one card from an order. A new OrderShopAdapter is attached on every bind, so the
     * nested list never shows a recycled holder's old goods, even when the detail list is empty
     * and refresh is skipped.
     */
    public final void bindOrderItem(final OrderListDto order, ViewHolder holder) {
        final BaseRecyclerAdapter<OrderListDto.OrderDetailsBean> adapter = new OrderShopAdapter(mContext);
        holder.goodsRecycler.setAdapter(adapter);
        if (CollectionsUtils.isNotEmpty(order.getOrderDetails())) {
            for (int i = 0; i < order.getOrderDetails().size(); i++) {
                // Each detail line is stamped with the parent order's type before the list goes to
                // the nested adapter, so the line objects inside the order are modified in place.
                order.getOrderDetails().get(i).setType(order.getType());
            }
            adapter.refresh(order.getOrderDetails());
        }
        //真实姓名
        holder.nameText.setText(order.getTrueName());
        //总数量
        int totalCount = 0;
        // A null or empty getOrderDetails() gives 0.
        for (int a = 0; order.getOrderDetails() != null && a < order.getOrderDetails().size(); a++) {
            totalCount += order.getOrderDetails().get(a).getCount();
        }
        // With details counting 2 and 3, the text reads 共计 5 件商品. The full text, the count string
        // and a color resource are handed to StringUtil.
        String totalCountStr = "共计 " + String.valueOf(totalCount) + " 件商品";
        holder.totalCountText.setText(StringUtil.matchStringByRegularExpression(totalCountStr, String.valueOf(totalCount), R.color.color_333333));
        //总金额
        holder.totalPriceText.setText("¥" + String.valueOf(order.getTotalPrice()));
        //总运费
        holder.freightText.setText(ResUtil.getFormatString(R.string.module_mine_order_list_7, order.getFreight()));
        //下单时间
        holder.timeText.setText(TimeUtils.LongToString(order.getCreatedDate()));

        //底部按钮显示
        updateOperationButtons(holder, order.getOrderStatus(), order.getReturnGoods(),
                order.getQualityEvaluate(), order.getServiceEvaluate());
        //adapter的item点击事件
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {
                    int orderId = order.getId();
                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id", orderId)
                            .navigation();
                }
            }
        });
    }

    /**
     * Looks up every view of one card once, at creation; binding then touches only these fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout operationLayout;
        //状态
        public TextView stateText;
        //日期
        public TextView timeText;
        //真实姓名
        public TextView nameText;
        //商品总数
        public TextView totalCountText;
        //总金额
        public TextView totalPriceText;
        //总运费
        public TextView freightText;

        //商品列表
        public RecyclerView goodsRecycler;
        //订单关闭
        public TextView closeButton;
        //评价
        public TextView evaluateButton;
        //支付
        public TextView payButton;
        //催单
        public TextView remindButton;
        //确认收货
        public TextView confirmReceiptButton;
        //退货
        public TextView returnButton;
        //再次购买
        public TextView againButton;
        //详情
        public TextView detailButton;
        //退货退款
        public TextView returnMoneyButton;
        //补发货
        public TextView supplementButton;

        public ViewHolder(View itemView) {
            super(itemView);
            operationLayout = itemView.findViewById(R.id.ll_operation);
            stateText = itemView.findViewById(R.id.tv_order_item_state);
            timeText = itemView.findViewById(R.id.tv_order_item_time);
            nameText = itemView.findViewById(R.id.tv_order_true_ame);
            totalCountText = itemView.findViewById(R.id.tv_order_item_total_count);
            totalPriceText = itemView.findViewById(R.id.tv_order_item_total_price);
            freightText = itemView.findViewById(R.id.tv_order_item_total_freight);
            goodsRecycler = itemView.findViewById(R.id.rv_order_item);
            closeButton = itemView.findViewById(R.id.tv_order_item_close);
            evaluateButton = itemView.findViewById(R.id.tv_order_item_evaluation);
            payButton = itemView.findViewById(R.id.tv_order_item_pay);
            remindButton = itemView.findViewById(R.id.tv_order_item_remind);
            confirmReceiptButton = itemView.findViewById(R.id.tv_order_item_confirm_receipt);
            returnButton = itemView.findViewById(R.id.tv_order_item_retturn);
            againButton = itemView.findViewById(R.id.tv_order_item_again);
            detailButton = itemView.findViewById(R.id.tv_order_item_detail);
            returnMoneyButton = itemView.findViewById(R.id.tv_order_item_return_money);
            supplementButton = itemView.findViewById(R.id.tv_order_item_supplement);
        }
    }

    /**
     * Actions left to the host: cancel receives the numeric order id after the user confirms, and
     * remindOrder receives the order number.
     */
    public interface OnItemClick {
        void cancel(int orderId);
        void remindOrder(String orderNo);
    }

    /**
     * Resets the status label and the listed buttons to hidden, then turns on what the status
     * needs. The handled statuses are 0, 1, 2, 3, 4, 10, 11, 14 and 15; any other value keeps the
     * default label and a hidden operation bar.
     */
    public final void updateOperationButtons(ViewHolder holder, int orderState, int isRefund,
                                        int commodityQuality, int shoppingService) {

        int stateText = R.string.module_mine_order_list_1;
        holder.closeButton.setVisibility(View.GONE);
        holder.evaluateButton.setVisibility(View.GONE);
        holder.payButton.setVisibility(View.GONE);
        holder.remindButton.setVisibility(View.GONE);
        holder.confirmReceiptButton.setVisibility(View.GONE);
        holder.returnButton.setVisibility(View.GONE);
        holder.againButton.setVisibility(View.GONE);
        holder.detailButton.setVisibility(View.GONE);
        holder.supplementButton.setVisibility(View.GONE);
        // Hiding first is needed because holders are recycled; without it, a pay button from a
        // status 0 row would stay visible on a reused holder that shows a completed order.
        holder.operationLayout.setVisibility(View.GONE);

        switch (orderState) {
            case 0://待付款
                stateText = R.string.module_mine_order_list_2;
                holder.operationLayout.setVisibility(View.VISIBLE);
                holder.closeButton.setVisibility(View.VISIBLE);
                holder.payButton.setVisibility(View.VISIBLE);
                break;
            case 1://待发货
                stateText = R.string.module_mine_order_list_1;
                holder.operationLayout.setVisibility(View.VISIBLE);
                holder.remindButton.setVisibility(View.VISIBLE);
                break;
            case 2://已发货
                stateText = R.string.module_mine_order_list_4;
                holder.operationLayout.setVisibility(View.VISIBLE);
                holder.confirmReceiptButton.setVisibility(View.VISIBLE);
                break;
            case 3://已完成
                stateText = R.string.module_mine_order_list_5;
                // Status 3 branches on the scores. If both are zero it uses the list_5 label and
                // the list_8 button text on one outline drawable. If either is nonzero it uses
                // list_79 and list_13 on the other drawable; for example, quality 4 with service 0
                // takes the second branch.
                if(commodityQuality == 0 && shoppingService == 0){
                    stateText  = R.string.module_mine_order_list_5;
                }else{
                    stateText  = R.string.module_mine_order_list_79;
                }
                holder.operationLayout.setVisibility(View.VISIBLE);
                holder.evaluateButton.setVisibility(View.VISIBLE);

                if(commodityQuality == 0 && shoppingService == 0){
                    holder.evaluateButton.setText(ResUtil.getString(R.string.module_mine_order_list_8));
                    holder.evaluateButton.setBackgroundResource(R.drawable.shape_stroke_fa1a7e_c13);
                }else{
                    holder.evaluateButton.setText(ResUtil.getString(R.string.module_mine_order_list_13));
                    holder.evaluateButton.setBackgroundResource(R.drawable.shape_stroke_c1c1c1_c13);
                }
                holder.returnButton.setVisibility(View.VISIBLE);
                break;
            // Statuses 4 and 11 set only the label and leave the operation bar hidden.
            case 4:
                stateText  = R.string.module_mine_order_list_3;
                break;

            // Statuses 14 and 10 show the operation bar but no button in it.
            case 14:
                stateText = R.string.module_mine_order_list_83;
                holder.operationLayout.setVisibility(View.VISIBLE);

                break;
            case 10:
                stateText = R.string.module_mine_order_list_80;
                holder.operationLayout.setVisibility(View.VISIBLE);

                break;
            case 11:
                stateText = R.string.module_mine_order_list_81;
                break;
            case 15:// 补发货
                stateText = R.string.module_mine_order_list_82;
                holder.operationLayout.setVisibility(View.VISIBLE);
                holder.supplementButton.setVisibility(View.VISIBLE);
                break;
        }
        // The label is resolved once at the end, from whichever resource the matching branch
        // chose.
        holder.stateText.setText(ResUtil.getString(stateText));
    }
}
