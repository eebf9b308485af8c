/*
 * Builds a return order for an existing order. init reads the order id, subscribes the action to
 * events and asks it to load the order's returnable items. showCreateReturns then fills the
 * adapter and keeps the order's header fields. Pressing the return button validates the items and
 * posts a JSON body built from those fields, the adapter rows and the logistics inputs.
 * showCancelResult or onError reports the outcome, and finish unsubscribes the action.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.returngood;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.CreateReturnsAction;
import com.selrolin.aiyingdao.module_mine.adapter.ReTurnAdapter;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.CreateReturnsDto;
import com.selrolin.aiyingdao.module_mine.entity.post.CreateRetutnPost;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.CreateReturnsView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.JsonUtils;
import com.syrator.garylianglib.util.data.ResUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 创建退货单
 */
@Route(path = "/module_mine/ui/activity/returngood/CreateReturnsActivity")
public class CreateReturnsActivity extends UserBaseActivity<CreateReturnsAction> implements CreateReturnsView {
    public Toolbar toolbar;
    public TextView titleText;
    public RecyclerView orderShopList;
    public EditText logisticsNameEdit;
    public EditText logisticsNoEdit;
    public TextView totalPriceView;
    public TextView returnButton;
    public ReTurnAdapter adapter;
    /**
     * Taken from the intent extra "id" in init and sent both to the load request and to the
     * submitted return.
     */
    public int orderId;
    /**
     * These four fields stay at 0 or null until showCreateReturns stores the loaded order, and
     * submitReturn sends whatever they hold at that point.
     */
    public double totalPrice;
    public String storeNo;
    public String orderNo;
    public String originOrderPayment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_create_returns;
    }

    @Override
    public CreateReturnsAction initAction() {
        return new CreateReturnsAction(this, this);
    }

    @Override
    public void init() {
        super.init();
        // A missing "id" extra yields 0, and that value is still used for the load request.
        orderId = getIntent().getIntExtra("id", 0);
        // Subscribes before any request is made; the matching unsubscribe happens in finish().
        baseAction.subscribeEvents();
        findViews();
        // When there is no network, nothing is requested, so the list stays empty and the submit
        // checks below fail on the empty adapter.
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this);
            baseAction.addReturnGoods(orderId);
        }
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view)
                .keyboardEnable(true, 16)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("CreateReturnsActivity")
                .init();
    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.module_mine_return_good_16));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void findViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);

        // 订单商品列表
        orderShopList = $(R.id.rv_order_shop);
        logisticsNameEdit = $(R.id.et_logistics_name);
        logisticsNoEdit = $(R.id.et_logistics_no);
        totalPriceView = $(R.id.tv_total_price);
        returnButton = $(R.id.tv_order_return);

        // The total-price view is passed to the adapter rather than updated by this activity.
        adapter = new ReTurnAdapter(mContext, totalPriceView, null);
        orderShopList.setLayoutManager(new LinearLayoutManager(mContext));
        orderShopList.setAdapter(adapter);

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Continues only when isFastClick() returns true; otherwise the tap is dropped
                // silently. The checks then run in order: first deliverable items (tip_1 toast if
                // none), then return counts (cancel_0 toast if invalid), then network (silent if
                // offline).
                if (IsFastClick.isFastClick()) {
                    if (adapter.hasDeliverableItems()) {
                        if (adapter.checkReturnNumbers()) {
                            if (CheckNetwork.checkNetwork2(mContext)) {
                                loadDialog(mContext, ResUtil.getString(R.string.module_mine_return_good_18));
                                submitReturn();
                            }
                        } else {
                            showNormalToast(getString(R.string.mine_order_cancel_0_tip));
                        }
                    } else {
                        showNormalToast(getString(R.string.mine_order_cancel_tip_1));
                    }
                }
            }
        });

        adapter.setChangNumListener(new ReTurnAdapter.ChangNumListener() {
            @Override
            public void onNumChanged(final int shopPosition, final int childPosition) {
                // RecyclerView throws IllegalStateException if notified while it is computing
                // layout. The row at childPosition is therefore refreshed only when the list is
                // idle and not laying out; otherwise that refresh is skipped.
                if (orderShopList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE &&
                        !orderShopList.isComputingLayout()) {
                    adapter.notifyItemChanged(childPosition);
                }
            }
        });
    }

    // 提交退货单
    public final void submitReturn() {
        // Copies the logistics inputs and the header fields stored by showCreateReturns into the
        // request object. If the load never succeeded, orderNo, storeNo and originOrderPayment are
        // still null.
        CreateRetutnPost createRetutnPost = new CreateRetutnPost();
        createRetutnPost.setLogisticsName(logisticsNameEdit.getText().toString());
        createRetutnPost.setLogisticsNo(logisticsNoEdit.getText().toString());
        createRetutnPost.setOrderId(orderId);
        createRetutnPost.setOrderNo(orderNo);
        createRetutnPost.setOriginOrderPayment(originOrderPayment);
        createRetutnPost.setStoreNo(storeNo);
        // The order total loaded earlier is sent as a string without being recalculated from the
        // edited counts. String concatenation of the double gives Java's default text: 59.9
        // becomes "59.9" and 60.0 becomes "60.0".
        createRetutnPost.setTotalPrice(totalPrice + "");

        List<CreateRetutnPost.JsonReturnSkusBean> jsonBeans = new ArrayList<>();
        List<CreateReturnsDto.OrderBean.OrderDetailsBean> orderDetailsBeans = adapter.getData();
        // Every adapter row becomes one SKU entry without filtering, and the count sent is
        // bean.getGoodsCount().
        for (int i = 0; i < orderDetailsBeans.size(); i++) {
            CreateRetutnPost.JsonReturnSkusBean jsonReturnSkusBean = new CreateRetutnPost.JsonReturnSkusBean();
            CreateReturnsDto.OrderBean.OrderDetailsBean bean = orderDetailsBeans.get(i);
            jsonReturnSkusBean.setBarCode(bean.getBarCode());
            jsonReturnSkusBean.setGoodsInfo(bean.getGoodsInfo());
            jsonReturnSkusBean.setGoodsName(bean.getGoodsName());
            // The original order-detail id is filled from getOrderID() on the detail row.
            jsonReturnSkusBean.setOriginOrderDetailId(bean.getOrderID() + "");
            jsonReturnSkusBean.setOwnCode(bean.getOwnCode());
            jsonReturnSkusBean.setPrice(bean.getPrice() + "");
            jsonReturnSkusBean.setSkuId(bean.getSkuId());
            jsonReturnSkusBean.setCount(bean.getGoodsCount() + "");

            jsonBeans.add(jsonReturnSkusBean);
        }

        createRetutnPost.setJsonReturnSkus(jsonBeans);
        // The request body is the JSON string of the whole post object. The reply arrives in
        // showCancelResult on success or in onError otherwise.
        baseAction.saveReturnOrder(JsonUtils.toJson(createRetutnPost));
    }

    @Override
    public void loadView() {
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Dismisses the loading dialog opened for either request, so a failed load or submit does
        // not leave it on screen.
        loadDiss();
        showNormalToast(errorMessage);
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        // Every exit path runs this unsubscribe, including the back button and a successful
        // submit.
        baseAction.unsubscribeEvents();
    }

    @Override
    public void showCreateReturns(CreateReturnsDto dto) {
        loadDiss();
        CreateReturnsDto.OrderBean orderBean = dto.getOrder();
        // The default total is handed over before the rows are set.
        adapter.setDefaultTotal(orderBean.getTotalPrice());
        adapter.setData(orderBean.getOrderDetails());
        totalPrice = orderBean.getTotalPrice();
        storeNo = orderBean.getStoreNo();
        orderNo = orderBean.getOrderNo();
        originOrderPayment = orderBean.getPaymentType();
    }

    @Override
    public void showCancelResult(BaseStatusDto dto) {
        loadDiss();
        // Only status "1" counts as success. It sets the static OrderFragment.needRefresh flag so
        // the order list reloads, then closes the screen. Any other status leaves the screen open
        // so the user can submit again.
        if (dto.getStatus().equals("1")) {
            //刷新订单列表数据
            OrderFragment.needRefresh = true;
            showNormalToast(mContext.getString(R.string.module_mine_return_good_19));
            finish();
        } else {
            showNormalToast(mContext.getString(R.string.module_mine_return_good_21));
        }
    }
}
