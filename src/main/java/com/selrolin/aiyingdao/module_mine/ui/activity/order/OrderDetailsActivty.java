/*
 * Shows one order's details and the actions the user can take on it. init reads the "id" and
 * "from" extras, subscribes the action to events, binds the views and calls refresh. refresh asks
 * OrderDetailAction for either the activity-order or the regular order detail, and the result
 * comes back through showOrderDetail. showOrderDetail fills the text fields, goods list, discount
 * row, three-step progress indicator and status-specific buttons, and adds a fee breakdown when
 * from is 1. Button taps go through onClick to dialogs, other screens via ARouter, or further
 * action calls whose results return through showOrderCancel, showSupplementMsg, showDeliveryInfo
 * or onError.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.order;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.OrderDetailAction;
import com.selrolin.aiyingdao.module_mine.adapter.OrderDetailShopAdapter;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDelieveryDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.SupplementMsgDto;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.OrderDetailView;
import com.selrolin.aiyingdao.module_mine.ui.widget.CouponDetailDialog;
import com.selrolin.aiyingdao.module_mine.utils.dialog.ReconfirmDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseKValDto;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
@Route(path = "/module_mine/ui/activity/OrderDetailsActivty")
public class OrderDetailsActivty extends UserBaseActivity<OrderDetailAction> implements OrderDetailView, View.OnClickListener {
    public NestedScrollView scrollView;
    public RelativeLayout toolbar;
    public TextView tvTitle;
    public ImageView ivBack;
    /**
     * 收货人
     */
    public TextView tvConsignee;
    /**
     * 收货地址
     */
    public TextView tvReceiveAddress;
    /**
     * 物流名称
     */
    public TextView tvLogisticsName;
    /**
     * 物流编号
     */
    public TextView tvLogisticsNo;
    /**
     * 合计
     */
    public TextView priceTv;
    /**
     * 订单状态
     */
    public TextView tv_status;
    /**
     * 订单号
     */
    public TextView tvOrderNo;
    /**
     * 创建时间
     */
    public TextView tvCreatedDate;
    /**
     * 订单来源
     */
    public TextView tvOrderSource;
    /**
     * 购物信息布局
     */
    public RecyclerView rvOrderShop;
    /**
     * 优惠
     */
    public TextView tvPreferential;
    /**
     * 优惠标签
     */
    public TextView tvPreferentialLabel;
    /**
     * 运费
     */
    public TextView tvFreight;
    /**
     * 订单状态图标
     */
    public ImageView iv_status;
    /**
     * 关闭按钮
     */
    public TextView tv_order_item_close;
    /**
     * 退货按钮
     */
    public TextView tv_order_item_retturn;
    /**
     * 付款按钮
     */
    public TextView tv_order_item_pay;
    /**
     * 确认收货按钮
     */
    public TextView tv_order_item_confirm_receipt;
    /**
     * 评价按钮
     */
    public TextView tv_order_item_evaluation;
    /**
     * 再次购买按钮
     */
    public TextView tv_order_item_again;
    /**
     * 补差价按钮
     */
    public TextView tv_order_item_supplement;
    /**
     * 待付款
     */
    public TextView tvPending;
    /**
     * 已定金
     */
    public TextView tvDeposit;
    /**
     * 已结算
     */
    public TextView tvSettlement;
    /**
     * 待付款图标
     */
    public ImageView ivPending;
    /**
     * 已定金图标
     */
    public ImageView ivDeposit;
    /**
     * 已结算图标
     */
    public ImageView ivSettlement;
    /**
     * 进度连接线
     */
    public ImageView ivLine1;
    public ImageView ivLine2;

    public LinearLayout llFee;

    /**
     * Holds the last order delivered to showOrderDetail and stays null until then. onClick reads
     * it, and the buttons routed to onClick only get this activity as their listener inside
     * showOrderDetail, after this field is assigned.
     */
    public OrderDetailDto orderDetail;

    public OrderDetailShopAdapter shopAdapter;

    /**
     * Order id from the "id" intent extra, defaulting to 0; it is sent as a string by refresh and
     * as an int by cancelOrder.
     */
    public int orderId;
    /**
     * Source flag from the "from" extra, defaulting to 0. With 0 the discount, freight and pay
     * rows are shown and payment uses the total price; with 1 the activity-order endpoint is used
     * and a fee breakdown is built.
     */
    public int from;

    /**
     * Looks up every view, sets up the goods list and installs the toolbar fade. It reads from, so
     * init assigns from before calling this. The API M requirement comes from
     * View.setOnScrollChangeListener in setupScrollListener, which was added in API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initViews() {
        toolbar = $(R.id.ll_topBar);
        tvTitle = $(R.id.f_title_tv);
        ivBack = $(R.id.iv_back);
        scrollView = $(R.id.home_scrollview);

        tvConsignee = $(R.id.tv_consignee);
        tvReceiveAddress = $(R.id.tv_receiveAddress);
        tvLogisticsName = $(R.id.tv_logisticsName);
        tvLogisticsNo = $(R.id.tv_logisticsNo);
        tv_status = $(R.id.tv_status);
        tv_order_item_close = $(R.id.tv_order_item_close);
        tv_order_item_retturn = $(R.id.tv_order_item_retturn);
        tv_order_item_pay = $(R.id.tv_order_item_pay);
        tv_order_item_confirm_receipt = $(R.id.tv_order_item_confirm_receipt);
        tv_order_item_evaluation = $(R.id.tv_order_item_evaluation);
        tv_order_item_again = $(R.id.tv_order_item_again);
        tv_order_item_supplement = $(R.id.tv_order_item_supplement);
        iv_status = $(R.id.iv_status);

        rvOrderShop = $(R.id.rv_order_shop);
        tvPreferential = $(R.id.tv_preferential);
        tvPreferentialLabel = $(R.id.tv_preferential_label);

        tvFreight = $(R.id.tv_freight);
        priceTv = $(R.id.tv_order_price);

        tvOrderNo = $(R.id.tv_orderNo);
        tvCreatedDate = $(R.id.tv_createdDate);
        tvOrderSource = $(R.id.tv_orderSource);

        ivPending = $(R.id.iv_pending);
        tvPending = $(R.id.tv_pending);
        ivDeposit = $(R.id.iv_deposit);
        tvDeposit = $(R.id.tv_deposit);
        ivSettlement = $(R.id.iv_settlement);
        tvSettlement = $(R.id.tv_settlement);
        ivLine1 = $(R.id.line1);
        ivLine2 = $(R.id.line2);
        llFee = $(R.id.ll_fee);

        // These three rows are visible only when from is exactly 0; any other value hides them.
        $(R.id.ll_discount).setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        $(R.id.ll_freight).setVisibility(from == 0 ? View.VISIBLE : View.GONE);
        $(R.id.ll_pay).setVisibility(from == 0 ? View.VISIBLE : View.GONE);

        // The adapter is created here, so loadView and showOrderDetail depend on this method
        // having run first.
        shopAdapter = new OrderDetailShopAdapter(this);
        rvOrderShop.setLayoutManager(new LinearLayoutManager(this));
        rvOrderShop.setAdapter(shopAdapter);

        setupScrollListener();
    }

    /**
     * Called after cancelOrder succeeds. It dismisses the loading dialog opened in the close-order
     * confirm callback, shows the server message and reloads, so the status and buttons reflect
     * the cancellation.
     */
    @Override
    public void showOrderCancel(BaseStatusDto cancelDto) {//取消订单
        loadDiss();
        showNormalToast(cancelDto.getMessage());
        refresh();
    }

    /**
     * 优惠券详情
     */
    public final void showCouponDetail(CouponDto vouchersUser) {
        // Opens a dialog for the voucher attached to the order; reached only from the discount
        // row's tap listener, for voucher types 1 to 3.
        new CouponDetailDialog(this, vouchersUser).show();
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with subscribeEvents in init, so the action stops delivering events once the
        // screen is closing.
        baseAction.unsubscribeEvents();
    }

    /**
     * Setup order matters here: the extras are read first because initViews uses from, then the
     * action subscribes to events, then views are bound, and only then is the first detail request
     * sent.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        super.init();
        orderId = getIntent().getIntExtra("id", 0);
        from = getIntent().getIntExtra("from", 0);
        baseAction.subscribeEvents();
        initViews();
        refresh();
    }

    @Override
    public void initTitlebar() {
        // Configures the immersion status bar with dark status-bar text and keyboard handling,
        // tagged with this screen's name.
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .keyboardEnable(true)
                .keyboardMode(Gravity.CENTER_VERTICAL)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OrderDetailsActivty")
                .init();
    }

    @Override
    public void initView() {
        // Tapping anywhere on the toolbar closes the screen, so the whole bar acts as the back
        // button.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_order_details;
    }

    /**
     * Rebuilds the fee container from scratch: existing rows are removed, then one row is inflated
     * per entry, with the key as the label and the value as the amount. An empty list leaves the
     * container empty. Only the final entry is styled red at 16sp; with the five entries built in
     * showOrderDetail, indices 0 to 3 keep the default look and index 4, the balance, is
     * highlighted.
     */
    public final void showFeeDetails(List<BaseKValDto> data) {
        llFee.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            BaseKValDto baseKValDto = data.get(i);
            View feeDetailView = LayoutInflater.from(this).inflate(R.layout.mine_order_info_layout, null, false);
            TextView feeTag = feeDetailView.findViewById(R.id.tv_preferential_label);
            feeTag.setText(baseKValDto.getKey());
            TextView feePrice = feeDetailView.findViewById(R.id.tv_preferential);
            feePrice.setText(baseKValDto.getVal());
            if (i == data.size() - 1) {
                feePrice.setTextColor(ResUtil.getColor(R.color.color_f80d0d));
                feePrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            }
            llFee.addView(feeDetailView);
        }
    }

    @Override
    public void loadView() {
        // Tapping a goods row opens that goods' detail screen, passing its goods id as a string.
        shopAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Continues only when IsFastClick.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!IsFastClick.isFastClick())
                    return;
                // Any exception from the row lookup or the navigation is swallowed, so a bad
                // position just makes the tap do nothing.
                try {
                    String goodsId = shopAdapter.getAllData().get(position).getGoodsId() + "";
                    ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity").withString("goodsId", goodsId).navigation();
                } catch (Exception e) {
                }
            }
        });
        // This listener opens the confirm-receipt screen without passing the order.
        // showOrderDetail later sets this activity as the listener for the same button, and its
        // onClick branch passes the order as "order".
        $(R.id.tv_order_item_confirm_receipt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!IsFastClick.isFastClick())
                    return;
                ARouter.getInstance().build("/module_mine/ui/activity/ConfirmReceiptActivity").navigation();
            }
        });
        // Refreshes only the changed row, and only while the list is idle and not computing
        // layout. RecyclerView throws IllegalStateException if it is notified during a layout
        // pass; when either check fails, the update is skipped.
        shopAdapter.setChangeNumListener(new OrderDetailShopAdapter.ChangNumListener() {
            @Override
            public void onNumChanged(int cartGoodsSelectedRows, int changedIndex) {
                if (rvOrderShop.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!rvOrderShop.isComputingLayout()) {
                        shopAdapter.notifyItemChanged(changedIndex);
                    }
                }
            }
        });
    }

    /**
     * Dispatches the order action buttons by view id. Every branch except supplement is gated by
     * the fast-click check.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_order_item_close) {//关闭订单的点击事件
            if (!IsFastClick.isFastClick())
                return;

            // Closing asks for confirmation first. On confirm, and only when the network check
            // passes, it shows a loading dialog and calls cancelOrder; the outcome arrives in
            // showOrderCancel or onError.
            ReconfirmDialog dialog = new ReconfirmDialog(mContext, R.style.MY_AlertDialog
                    , R.string.module_mine_order_list_9);
            dialog.setOnClickListener(new ReconfirmDialog.OnClickListener() {
                @Override
                public void confirm() {
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(mContext, ResUtil.getString(R.string.module_mine_order_list_14));
                        baseAction.cancelOrder(orderId);
                    }
                }
            });
            dialog.show();

        } else if (v.getId() == R.id.tv_order_item_pay) {//付款点击事件
            if (!IsFastClick.isFastClick())
                return;
            // The amount to pay depends on the status: 0 uses payPrice, 15 uses unPayPrice, and
            // anything else leaves 0. It is sent only when from is not 0. For example, with from
            // 1, status 15 and unPayPrice 80, price is 80; with from 0, totalPrice is sent
            // regardless of status.
            double price=0;
            if (orderDetail.getOrderStatus()==0)//待付款
                price=orderDetail.getPayPrice();
            else if (orderDetail.getOrderStatus()==15)
                price=orderDetail.getUnPayPrice();
            // The payment screen receives the order id as a string, the chosen price, the from
            // flag and the creation time formatted as "yyyy.MM.dd HH:mm:ss".
            ARouter.getInstance().build("/module_shop/ui/plash/pay/PayChoiceActivity")
                    .withString("orderIds", orderDetail.getId() + "")
                    .withDouble("price",from==0? orderDetail.getTotalPrice():price)
                    .withInt("from",from)
                    .withString("createTime", DateUtils.longToDate(orderDetail.getCreatedDate(),"yyyy.MM.dd HH:mm:ss"))
                    .navigation();
        } else if (v.getId() == R.id.tv_order_item_again) {//再次购买点击事件
        } else if (v.getId() == R.id.tv_order_item_confirm_receipt) {//确认收货点击事件
            if (!IsFastClick.isFastClick())
                return;
            ARouter.getInstance().build("/module_mine/ui/activity/ConfirmReceiptActivity").withSerializable("order", orderDetail).navigation();
        } else if (v.getId() == R.id.tv_order_item_evaluation) {//评价点击事件
            if (!IsFastClick.isFastClick())
                return;
            // Passes the order's existing quality and service ratings along with its id to the
            // evaluation screen.
            int orderId = orderDetail.getId();
            ARouter.getInstance().build("/module_mine/ui/activity/order/PostEvaluationActivity")
                    .withInt("orderId", orderId)
                    .withInt("qualityEvaluate", orderDetail.getQualityEvaluate())
                    .withInt("serviceEvaluate", orderDetail.getServiceEvaluate())
                    .navigation();
        } else if (v.getId() == R.id.tv_order_item_retturn) {//退货点击事件
            if (!IsFastClick.isFastClick())
                return;
            int orderId = orderDetail.getId();
            // The returns screen receives the order id under the key "id".
            ARouter.getInstance().build("/module_mine/ui/activity/returngood/CreateReturnsActivity").withInt("id", orderId).navigation();
        } else if (v.getId() == R.id.tv_order_item_retturn) {

        } else if (v.getId() == R.id.tv_order_item_supplement) {//补差价点击事件
            // There is no fast-click guard here. loadUnPayInfo's reply is handled by
            // showSupplementMsg, which opens payment only when the server reports a valid state.
            if (CheckNetwork.checkNetwork2(mContext)) {
                baseAction.loadUnPayInfo(orderDetail.getId());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with the shared ActivityStack through a WeakReference, so the
        // stack does not by itself keep the screen alive.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        // ARouter injection and view binding run before loadView attaches listeners.
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(int code, String message) {
        // Dismisses whatever loading dialog refresh or the cancel flow showed, then shows the
        // error message.
        loadDiss();
        showNormalToast(message);
    }

    /**
     * Fades the toolbar in as the page scrolls. alpha and scale live in the anonymous listener, so
     * their values carry over between scroll events.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            public int alpha;
            public float scale;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Within the first 200 pixels the white background's alpha grows with the offset.
                // For example, scrollY 100 gives scale 0.5 and alpha (int)(127.5) = 127. In this
                // range the title stays hidden and the white back arrow is used.
                if (scrollY <= 200) {
                    scale = scrollY / 200f;
                    alpha = (int) (255 * scale);
                    toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    tvTitle.setVisibility(View.GONE);
                    tvTitle.setTextColor(ResUtil.getColor(R.color.white));
                    ivBack.setImageResource(R.drawable.icon_white_arrow);
                } else {
                    // Past 200 pixels the opaque style, with visible black title and dark back
                    // icon, is applied only while alpha is below 255, so repeated scroll events
                    // beyond the threshold don't reapply it.
                    if (alpha < 255) {
                        alpha = 255;
                        toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setTextColor(ResUtil.getColor(R.color.black));
                        ivBack.setImageResource(R.drawable.icon_back);
                    }
                }
            }

        });
    }

    /**
     * Does nothing when the network check fails. Otherwise it shows a loading dialog, which
     * showOrderDetail or onError later dismisses, and picks the endpoint: from equal to 1 loads
     * the activity order; any other value loads the regular order.
     */
    public final void refresh() {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(OrderDetailsActivty.this);
            if (from==1)
                baseAction.loadActivityOrderDetail(orderId+"");
            else
                baseAction.loadOrderDetail(orderId + "");
        }
    }

    /**
     * Renders a freshly loaded order and stores it in orderDetail for the click handlers.
     */
    @Override
    public void showOrderDetail(OrderDetailDto orderDetailDto) {
        orderDetail = orderDetailDto;
        loadDiss();
        tvConsignee.setText(orderDetailDto.getConsignee());
        tvReceiveAddress.setText(orderDetailDto.getReceiveAddress());
        tvLogisticsName.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_2, orderDetailDto.getLogisticsName()));
        tvLogisticsNo.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_3, orderDetailDto.getLogisticsNo()));

        // Freight and total are concatenated as raw numbers, unlike the fee breakdown, which goes
        // through PriceUtils.formatPrice.
        tvFreight.setText("¥" + orderDetailDto.getFreight());
        priceTv.setText("¥" + orderDetailDto.getTotalPrice()+"");

        tvOrderNo.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_4, orderDetailDto.getOrderNo()));
        tvCreatedDate.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_5, TimeUtils.LongToString(orderDetailDto.getCreatedDate())));
        tvOrderSource.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_6, orderDetailDto.getOrderSource()));

        // The adapter gets the order status before its rows are replaced. When the detail list is
        // empty, refresh isn't called and the adapter keeps its previous rows.
        shopAdapter.setOrderStatus(orderDetailDto.getOrderStatus());
        if (CollectionsUtils.isNotEmpty(orderDetailDto.getOrderDetails())) {
            shopAdapter.refresh(orderDetailDto.getOrderDetails());
        }

        // The discount row depends on vouchersType. Type 0 shows the coupon amount; types 1 and 2
        // show the voucher amount in pink; type 3 shows a physical-voucher label instead of an
        // amount. Any other type leaves the row unchanged.
        if (orderDetailDto.getVouchersType() == 0)
        {
            tvPreferential.setText("¥" + orderDetailDto.getCouponAmount());

        } else if (orderDetailDto.getVouchersType() == 1 || orderDetailDto.getVouchersType() == 2)
        {
            tvPreferential.setText("¥" + orderDetailDto.getVouchersAmount());
            tvPreferential.setTextColor(getResources().getColor(R.color.module_mine_color_e24c91));
        }
        else if (orderDetailDto.getVouchersType() == 3)//实物券
        {
            tvPreferentialLabel.setText("优惠券");
            tvPreferential.setText("实物券");
            tvPreferential.setTextColor(getResources().getColor(R.color.module_mine_color_e24c91));
        }

        // The dialog opens only for voucher types 1 to 3; taps on a type-0 discount do nothing.
        tvPreferential.setOnClickListener(v -> {//优惠
            if (orderDetailDto.getVouchersType() == 1 || orderDetailDto.getVouchersType() == 2||orderDetailDto.getVouchersType() == 3)
                showCouponDetail(orderDetailDto.getVouchersUser());
        });

        // Progress steps are selected cumulatively. Status 0 selects only the first step. A
        // positive status with substitute 0 adds the first line and the second step. A positive
        // status with substitute 1 selects all three steps and both lines. Other combinations
        // select nothing here.
        if (orderDetailDto.getOrderStatus()==0)//待付款
        {
            ivPending.setSelected(true);
            tvPending.setSelected(true);

        }
        else if (orderDetailDto.getOrderStatus()>0&&orderDetailDto.getSubstitute()==0)//已定金
        {
            ivPending.setSelected(true);
            tvPending.setSelected(true);
            ivLine1.setSelected(true);
            ivDeposit.setSelected(true);
            tvDeposit.setSelected(true);
        }
        else if (orderDetailDto.getOrderStatus()>0&&orderDetailDto.getSubstitute()==1) {//已结算
            ivPending.setSelected(true);
            tvPending.setSelected(true);
            ivLine1.setSelected(true);
            ivDeposit.setSelected(true);
            tvDeposit.setSelected(true);
            ivLine2.setSelected(true);
            ivSettlement.setSelected(true);
            tvSettlement.setSelected(true);
        }
        // All action buttons are hidden and rewired to this activity before the status switch
        // shows the ones that apply, so a reload after cancelling doesn't leave stale buttons
        // visible.
        tv_order_item_close.setVisibility(View.GONE);
        tv_order_item_pay.setVisibility(View.GONE);
        tv_order_item_again.setVisibility(View.GONE);
        tv_order_item_confirm_receipt.setVisibility(View.GONE);
        tv_order_item_evaluation.setVisibility(View.GONE);
        tv_order_item_retturn.setVisibility(View.GONE);
        tv_order_item_supplement.setVisibility(View.GONE);
        tv_order_item_close.setOnClickListener(this);
        tv_order_item_pay.setOnClickListener(this);
        tv_order_item_again.setOnClickListener(this);
        tv_order_item_confirm_receipt.setOnClickListener(this);
        tv_order_item_evaluation.setOnClickListener(this);
        tv_order_item_retturn.setOnClickListener(this);
        tv_order_item_supplement.setOnClickListener(this);

        // Status codes drive the icon, label and buttons. 0 shows close and pay, 2 shows confirm
        // receipt, 3 shows evaluate and return, and 15 shows the supplement button. 14 sets only
        // the label and keeps the previous icon. A code not listed leaves the status text and icon
        // as they were.
        switch (orderDetailDto.getOrderStatus()) {
            case 0:
                iv_status.setImageResource(R.drawable.icon_mine_order_wait_pay);
                tv_order_item_close.setVisibility(View.VISIBLE);
                tv_order_item_pay.setVisibility(View.VISIBLE);
                tv_status.setText("待付款");
                break;
            case 1:
                iv_status.setImageResource(R.drawable.icon_mine_order_wait_pay);
                tv_status.setText("待发货");
                break;
            case 2:
                iv_status.setImageResource(R.drawable.icon_mine_order_wait_receipt);
                tv_order_item_confirm_receipt.setVisibility(View.VISIBLE);
                tv_status.setText("待收货");
                break;
            case 3:
                iv_status.setImageResource(R.drawable.icon_mine_order_check);
                tv_order_item_evaluation.setVisibility(View.VISIBLE);
                tv_order_item_retturn.setVisibility(View.VISIBLE);
                tv_status.setText("已完成");
                break;
            case 4:
                iv_status.setImageResource(R.drawable.icon_mine_order_cancel);
                tv_status.setText("已取消");
                break;
            case 10:
                iv_status.setImageResource(R.drawable.icon_mine_order_wait_check);
                tv_status.setText("待审核");
                break;
            case 14:
                tv_status.setText("待确认");
                break;
            case 15:
                iv_status.setImageResource(R.drawable.icon_mine_order_wait_pay);
                tv_order_item_supplement.setVisibility(View.VISIBLE);
                tv_status.setText("待补款");
                break;
        }
        // For activity orders the goods subtotal is summed from count times unit price. For
        // example, 2 × 30.0 plus 1 × 15.0 gives 75.0, shown formatted as the first row.
        if (from == 1) {
            double price = 0.0;
            for (OrderDetailDto.OrderDetailsBean orderDetailsBean : orderDetailDto.getOrderDetails()) {
                price += ((double) orderDetailsBean.getCount() * orderDetailsBean.getPrice());
            }

            List<BaseKValDto> feeDetail =new ArrayList<>();
            feeDetail.add(new BaseKValDto("商品小计","¥"+ PriceUtils.formatPrice(price)));
            feeDetail.add(new BaseKValDto("运费","¥"+ PriceUtils.formatPrice(orderDetailDto.getFreight())));
            // The discount row shows prepaymentPrice, followed by the first payment (payPrice) and
            // the balance (unPayPrice).
            feeDetail.add(new BaseKValDto("优惠","¥"+PriceUtils.formatPrice(orderDetailDto.getPrepaymentPrice())));
            feeDetail.add(new BaseKValDto("首款金额","¥"+PriceUtils.formatPrice(orderDetailDto.getPayPrice())));
            feeDetail.add(new BaseKValDto("尾款金额","¥"+PriceUtils.formatPrice(orderDetailDto .getUnPayPrice())));
            // The balance is the last entry, so showFeeDetails highlights it.
            showFeeDetails(feeDetail);


        }
    }

    @Override
    public OrderDetailAction initAction() {
        // The action is given this activity both as its context and as the OrderDetailView that
        // receives its callbacks.
        return new OrderDetailAction(this, this);
    }

    /**
     * Handles the confirm-delivery result. A status of "success" marks OrderFragment for reloading
     * through its static needRefresh flag and closes this screen; any other status keeps the
     * screen open and shows an error toast.
     */
    @Override
    public void showDeliveryInfo(OrderDelieveryDto orderDelieveryDto) {
        loadDiss();
        if (orderDelieveryDto.getStatus().equals("success")) {
            OrderFragment.needRefresh = true;
            finish();
        } else
            showNormalToast(mContext.getString(R.string.mine_order_confirmerror));
    }

    /**
     * Opens payment only when the server reports a true state. The price and creation time come
     * from the supplement message rather than from orderDetail. A false state does nothing
     * visible.
     */
    @Override
    public void showSupplementMsg(SupplementMsgDto msg) {
        if (msg.isState())
            ARouter.getInstance().build("/module_shop/ui/plash/pay/PayChoiceActivity")
                    .withString("orderIds", orderDetail.getId() + "")
                    .withDouble("price", msg.getUnPayPrice())
                    .withInt("from",from)
                    .withString("createTime",DateUtils.longToDate(msg.getCreateOrderDate(), "yyyy.MM.dd HH:mm:ss"))
                    .navigation();
    }
}
