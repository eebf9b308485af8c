/*
 * Shows a list of orders in a RecyclerView, one card per OrderListDto, each card holding a nested
 * product list, order totals and a row of action buttons. onBindViewHolder calls bindOrderInfo to
 * fill the card and the nested OrderShopAdapter, and then sets the button listeners. bindOrderInfo
 * calls updateButtons, which picks the status label and the visible buttons from the order status.
 * Each button click either navigates through ARouter to a detail, payment, evaluation or return
 * screen, or hands the order id or number to the host's OnItemClick callback. Every click handler
 * is gated by IsFastClick.isFastClick(). The host fills the list with setItems or appendItems and
 * must register a callback with setItemClick before the cancel, remind or supplement actions can
 * run.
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
import com.syrator.garylianglib.adapter.BaseRecyclerAdapter;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:  订单中的会议列表 适配器
 */
public  class OrderMeetingAdapter extends RecyclerView.Adapter<OrderMeetingAdapter.ViewHolder> {
    /**
     * Host callback for the actions the adapter does not carry out itself. The close-confirm,
     * remind and supplement handlers call it without a null check, so it must be set before those
     * buttons are clicked.
     */
    public OnItemClick itemClick;
    /**
     * 上下文
     */
    public Context mContext;

    /**
     * LayoutInflater
     */
    public LayoutInflater mInflater;

    /**
     * 数据源
     */
    public List<OrderListDto> mDatas = new ArrayList<>();

    public Activity activity;

    /**
     * mContext drives the inflater, the nested adapters and the close dialog.
     */
    public OrderMeetingAdapter(Context context, Activity activity1) {
        mContext = context;
        mDatas = new ArrayList<>();
        activity = activity1;
        // The inflater is created once here and reused by onCreateViewHolder for every card.
        mInflater = LayoutInflater.from(mContext);
    }


    /**
     * Returns the live list, or a new empty list when mDatas is null, so callers can iterate
     * without a null check. Items added to that empty list are never seen by the adapter.
     */
    public List<OrderListDto> getSafeDatas() {
        if (mDatas == null) {
            return new ArrayList<>();
        }
        return mDatas;
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    public void setItems(List<OrderListDto> items) {
        // When the caller passes back the adapter's own list, clearing it first would also empty
        // the source and leave nothing to copy. In that case the copy is skipped and only the
        // refresh runs.
        if (items != mDatas) {
            mDatas.clear();
            mDatas.addAll(items);
        }
        // Both paths do a full refresh, since the old and new contents are not compared.
        notifyDataSetChanged();
    }

    public void appendItems(List<OrderListDto> list) {
        mDatas.addAll(list);
        // The insert range starts at the old size: with 10 items and 5 appended, size becomes 15,
        // so the range starts at 10 with count 5 and only the new cards are bound.
        notifyItemRangeInserted(mDatas.size() - list.size(), list.size());
    }

    public void setItemClick(OnItemClick orderItemClick) {
        this.itemClick = orderItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false because RecyclerView attaches it itself.
        return new ViewHolder(mInflater.inflate(R.layout.mine_layout_item_order, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The close, evaluate, remind and supplement handlers capture this final order. The other
        // handlers look the order up again through mDatas.get(position).
        final OrderListDto order = mDatas.get(position);
        //设置 会议列表布局器
        holder.detailList.setLayoutManager(new LinearLayoutManager(mContext));
        // The card is filled before the listeners are set. The listeners are replaced on every
        // bind, so a recycled card acts on the order it now shows.
        bindOrderInfo(order, holder);
        //订单点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int id = mDatas.get(position).getId();
                    // Opens order details with from=1. The confirm-receipt button and a tap on a
                    // nested product use the same route and extras.
                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id", id)
                            .withInt("from", 1)
                            .navigation();
                }
            }
        });

        //去支付
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    // Pays for this one order: its id is sent as the orderIds string. The price is
                    // the unpaid balance when the status is 15 and the paid price otherwise. The
                    // creation time is sent formatted as yyyy.MM.dd HH:mm:ss.
                    ARouter.getInstance()
                            .build("/module_shop/ui/plash/pay/PayChoiceActivity")
                            .withString("orderIds", mDatas.get(position).getId() + "")
                            .withDouble("price", mDatas.get(position).getOrderStatus() == 15 ? mDatas.get(position).getUnPayPrice() : mDatas.get(position).getPayPrice())
                            .withInt("from", 1)
                            .withString("createTime", DateUtils.longToDate(mDatas.get(position).getCreatedDate(), "yyyy.MM.dd HH:mm:ss"))
                            .navigation();
                }
            }
        });

        //关闭订单alert弹框
        holder.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {

                    // Asks for confirmation with the module_mine_order_list_9 message. Nothing is
                    // cancelled unless the user presses confirm, which passes the captured order's
                    // id to itemClick.cancel.
                    ReconfirmDialog dialogSink =
                            new ReconfirmDialog(mContext, R.style.MY_AlertDialog, R.string.module_mine_order_list_9);
                    dialogSink.setOnClickListener(new ReconfirmDialog.OnClickListener() {
                        @Override
                        public void confirm() {
                            //取消订单
                            itemClick.cancel(order.getId());
                        }
                    });
                    dialogSink.show();
                }
            }
        });

        //评价
        holder.evaluateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int orderId = mDatas.get(position).getId();
                    // Passes the order's current quality and service scores along with its id.
                    // updateButtons uses the same two values to choose this button's label.
                    ARouter.getInstance().build("/module_mine/ui/activity/order/PostEvaluationActivity")
                            .withInt("orderId", orderId)
                            .withInt("qualityEvaluate", order.getQualityEvaluate())
                            .withInt("serviceEvaluate", order.getServiceEvaluate()).navigation();
                }
            }
        });

        //提醒发货
        holder.remindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    // Remind passes the order number string, unlike the other callbacks, which
                    // take the numeric id.
                    itemClick.remindShipment(order.getOrderNo());
                }
            }
        });

        //确认收货 跳订单详情
        holder.confirmReceiptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int id = mDatas.get(position).getId();
                    // Uses the same route and extras as a tap on the whole card.
                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id", id)
                            .withInt("from", 1)
                            .navigation();
                }
            }
        });

        //退货
        holder.returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsFastClick.isFastClick()) {
                    int id = mDatas.get(position).getId();
                    // Starts a return for the whole order, passing only its id.
                    ARouter.getInstance().build("/module_mine/ui/activity/returngood/CreateReturnsActivity")
                            .withInt("id", id).navigation();
                }
            }
        });

        //去补单
        holder.supplementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id goes straight to the host, with no confirmation dialog, unlike closing an
                // order.
                if (IsFastClick.isFastClick()) {
                    //补单
                    itemClick.supplementOrder(order.getId());
                }
            }
        });

    }

    /**
     * Creates a new OrderShopAdapter on every bind and attaches it to the nested list, then fills
     * the card's text fields and buttons. A tap on any product row opens the same details screen
     * as a tap on the card.
     */
    public final void bindOrderInfo(final OrderListDto order, ViewHolder vh) {
        final BaseRecyclerAdapter<OrderListDto.OrderDetailsBean> orderAdapter = new OrderShopAdapter(mContext);
        vh.detailList.setAdapter(orderAdapter);
        // getOrderDetails() must be non-null, because it is handed to the nested adapter here and
        // iterated below.
        orderAdapter.refresh(order.getOrderDetails());
        vh.trueNameText.setText(order.getTrueName());

        // Sums product quantities, not the number of product lines: details with counts 2 and 3
        // give totalCount 5 and the text 共计5件商品.
        int totalCount = 0;
        for (int i = 0; i < order.getOrderDetails().size(); i++) {
            totalCount += order.getOrderDetails().get(i).getCount();
        }
        String count = "共计" + totalCount + "件商品";
        // The number's string is passed to StringUtil.matchStringByRegularExpression together with
        // the color_333333 resource, and the result is set on the count text.
        vh.totalCountText.setText(StringUtil.matchStringByRegularExpression(count, String.valueOf(totalCount), R.color.color_333333));
        // The total is shown as the raw double, so 12.5 shows as ¥12.5 and 12.0 as ¥12.0, with no
        // fixed two decimals.
        vh.totalPriceText.setText("¥" + order.getTotalPrice());
        vh.freightText.setText(ResUtil.getFormatString(R.string.module_mine_order_list_7, order.getFreight()));
        vh.timeText.setText(TimeUtils.LongToString(order.getCreatedDate()));
        //更新底部按钮
        updateButtons(vh, order.getOrderStatus(), order.getReturnGoods(),
                order.getQualityEvaluate(), order.getServiceEvaluate());

        //条目点击
        orderAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {
                    // Uses the outer order's id whichever product row was tapped.
                    int id1 = order.getId();
                    ARouter.getInstance().build("/module_mine/ui/activity/OrderDetailsActivty")
                            .withInt("id", id1)
                            .withInt("from", 1)
                            .navigation();
                }
            }
        });

    }


    /**
     * Maps an order status to a label and a set of visible buttons. Every button and the button
     * row start out GONE because holders are recycled; each case then turns on only what its
     * status needs. Any status not listed keeps the default label module_mine_order_list_1 and
     * shows no buttons.
     */
    public final void updateButtons(ViewHolder vh, int status, int isReturn, int qualityEvaluate, int serviceEvaluate) {
        // This default label is kept for status 1 and for any status not matched below.
        int desc = R.string.module_mine_order_list_1;

        vh.closeButton.setVisibility(View.GONE);
        vh.evaluateButton.setVisibility(View.GONE);
        vh.payButton.setVisibility(View.GONE);
        vh.remindButton.setVisibility(View.GONE);
        vh.confirmReceiptButton.setVisibility(View.GONE);
        vh.returnButton.setVisibility(View.GONE);
        vh.buyAgainButton.setVisibility(View.GONE);
        vh.detailButton.setVisibility(View.GONE);
        vh.supplementButton.setVisibility(View.GONE);
        // The row itself is hidden as well, so a status with no buttons leaves no empty footer.
        vh.operationLayout.setVisibility(View.GONE);
        switch (status) {
            case 0: //待付款
                desc = R.string.module_mine_order_list_2;
                vh.operationLayout.setVisibility(View.VISIBLE);
                vh.closeButton.setVisibility(View.VISIBLE);
                vh.payButton.setVisibility(View.VISIBLE);
                break;
            case 1:
                desc = R.string.module_mine_order_list_1;
                break;
            case 2: //待收货
                desc = R.string.module_mine_order_list_4;
                vh.operationLayout.setVisibility(View.VISIBLE);
                vh.confirmReceiptButton.setVisibility(View.VISIBLE);
                break;
            case 3: //待评价
                desc = R.string.module_mine_order_list_5;
                vh.operationLayout.setVisibility(View.VISIBLE);
                vh.evaluateButton.setVisibility(View.VISIBLE);
                // When both scores are 0 the button gets label 8. A nonzero score in either
                // selects label 13: for example, quality 5 and service 0 gives label 13.
                if (qualityEvaluate == 0 && serviceEvaluate == 0) {
                    vh.evaluateButton.setText(ResUtil.getString(R.string.module_mine_order_list_8));
                } else {
                    vh.evaluateButton.setText(ResUtil.getString(R.string.module_mine_order_list_13));
                }
                // The return button appears only when isReturn is 0.
                vh.returnButton.setVisibility(isReturn == 0 ? View.VISIBLE : View.GONE);
                break;
            case 4:
                desc = R.string.module_mine_order_list_3;
                break;
            // Status 10 shows the button row but turns on no button inside it.
            case 10:
                desc = R.string.module_mine_order_list_80;
                vh.operationLayout.setVisibility(View.VISIBLE);
                break;
            case 11:
                desc = R.string.module_mine_order_list_81;
                break;
            case 14:
                desc = R.string.module_mine_order_list_83;
                break;
            case 15:   //待补单
                desc = R.string.module_mine_order_list_82;
                // The pay click handler also checks status 15, to send the unpaid price instead of
                // the paid one.
                vh.operationLayout.setVisibility(View.VISIBLE);
                vh.supplementButton.setVisibility(View.VISIBLE);

                break;
        }

        // The label is resolved once, after the switch, from whichever case set desc.
        vh.stateText.setText(ResUtil.getString(desc));
    }

    /**
     * Looks up each view of a card once, when the holder is created, so every bind reuses the
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout operationLayout;//底部按钮布局
        public TextView stateText;//订单状态
        public TextView timeText; // 下单时间
        public TextView trueNameText; // 下单人姓名
        public TextView totalCountText;  // 共计几件商品
        public TextView totalPriceText;  // 总计￥：
        public TextView freightText;     // 运费信息
        public RecyclerView detailList;  // 购买商品列表
        public TextView closeButton;     // 关闭交易
        public TextView evaluateButton;  // 评价
        public TextView payButton;       // 去结算
        public TextView remindButton;    // 提醒发货
        public TextView confirmReceiptButton; //确认收货
        public TextView returnButton;   //退换货
        public TextView buyAgainButton;  // 再次购买
        public TextView detailButton;     // 详情
        public TextView refundText;     // 退款
        public TextView supplementButton;   //补单

        public ViewHolder(View itemView) {
            super(itemView);
            operationLayout = (LinearLayout) itemView.findViewById(R.id.ll_operation);
            stateText = (TextView) itemView.findViewById(R.id.tv_order_item_state);
            timeText = (TextView) itemView.findViewById(R.id.tv_order_item_time);
            trueNameText = (TextView) itemView.findViewById(R.id.tv_order_true_ame);
            totalCountText = (TextView) itemView.findViewById(R.id.tv_order_item_total_count);
            totalPriceText = (TextView) itemView.findViewById(R.id.tv_order_item_total_price);
            freightText = (TextView) itemView.findViewById(R.id.tv_order_item_total_freight);
            detailList = (RecyclerView) itemView.findViewById(R.id.rv_order_item);
            closeButton = (TextView) itemView.findViewById(R.id.tv_order_item_close);
            evaluateButton = (TextView) itemView.findViewById(R.id.tv_order_item_evaluation);
            payButton = (TextView) itemView.findViewById(R.id.tv_order_item_pay);
            remindButton = (TextView) itemView.findViewById(R.id.tv_order_item_remind);
            confirmReceiptButton = (TextView) itemView.findViewById(R.id.tv_order_item_confirm_receipt);
            returnButton = (TextView) itemView.findViewById(R.id.tv_order_item_retturn);
            buyAgainButton = (TextView) itemView.findViewById(R.id.tv_order_item_again);
            detailButton = (TextView) itemView.findViewById(R.id.tv_order_item_detail);
            refundText = (TextView) itemView.findViewById(R.id.tv_order_item_return_money);
            supplementButton = (TextView) itemView.findViewById(R.id.tv_order_item_supplement);
        }
    }

    /**
     * The host implements this to carry out the card actions. cancel and supplementOrder receive
     * the numeric order id, and remindShipment receives the order number.
     */
    public interface OnItemClick {
        //取消点击事件
        void cancel(int orderId);

        //提醒发货点击事件
        void remindShipment(String orderNo);

        //补单
        void supplementOrder(int orderId);

    }
}
