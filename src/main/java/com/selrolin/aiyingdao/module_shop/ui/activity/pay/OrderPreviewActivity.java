/*
 * Shows an order confirmation screen for the items given by the "cartIds" and "source" intent
 * extras, and turns it into a real order. On init it asks PayAction, the shared baseAction, for
 * the preview. The reply arrives as a PayPreViewDto in onOrderResult, which checks its status
 * flags and then fills the address, goods list and price fields. Submitting sends the same ids and
 * source again. An OrderSubmitDto reply in onOrderPrepared is checked the same way; on success it
 * routes to PayChoiceActivity and closes this screen. Both requests need a network connection and
 * show a loading dialog, which each callback and onError dismiss.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity.pay;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.actions.PayAction;
import com.selrolin.aiyingdao.module_shop.adapter.OrderGoodsAdapter;
import com.selrolin.aiyingdao.module_shop.entity.OrderSubmitDto;
import com.selrolin.aiyingdao.module_shop.entity.PayReuqestDto;
import com.selrolin.aiyingdao.module_shop.ui.impl.OrderPreviewView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.BaseOrderDto;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.widget.cusview.EmptyView;

import java.lang.ref.WeakReference;

@Route(path = "/module_shop/ui/plash/pay/OrderPreviewActivity")
public class OrderPreviewActivity extends UserBaseActivity<PayAction> implements OrderPreviewView {

    public Toolbar toolbar;
    public EmptyView emptyView;
    public TextView titleText;
    public TextView consigneeNameText;
    public TextView addressText;
    public TextView totalPriceText, payTotalText;
    public TextView priceTipText;
    public TextView goodsCountText;
    public TextView freightPriceText;
    public TextView discountPriceText;
    public TextView smallPriceText;
    public RecyclerView recyclerView;
    public OrderGoodsAdapter goodsAdapter;
    public RelativeLayout contentLayout;

    /**
     * Comma or other format is not checked here; the string from the "cartIds" extra is passed
     * unchanged to both confirmOrder and submitOrder.
     */
    public String cartIds;
    public int width;
    /**
     * Chosen by the switch in onOrderResult: 0 is a normal purchase and 1 a prepaid one, with 0 as
     * the default when the extra is absent; it is also forwarded to the payment screen as "from".
     */
    public int source;

    public void loadPreviewData() {
        // Without a network no dialog is shown and no request is sent, so the screen stays as it
        // was.
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(mContext, "正在加载数据");
            baseAction.confirmOrder(cartIds, source);
        }
    }

    public void submitOrder() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(mContext, "正在提交订单");
            baseAction.submitOrder(cartIds, source);
        }
    }

    /**
     * Every view lookup happens here, so the handlers and initView, which uses recyclerView,
     * depend on this having run first.
     */
    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        titleText.setText("订单确认");

        recyclerView = $(R.id.recyclerView);
        consigneeNameText = $(R.id.tv_name);
        addressText = $(R.id.tv_address);
        totalPriceText = $(R.id.tv_totalPrice);
        priceTipText = $(R.id.tv_price_tip);
        payTotalText = $(R.id.tv_pay_total);
        goodsCountText = $(R.id.tv_goods_count);
        freightPriceText = $(R.id.tv_freight_price);
        discountPriceText = $(R.id.tv_yfyh_price);
        smallPriceText = $(R.id.tv_small_price);
        contentLayout = $(R.id.rl_content);
        emptyView = $(R.id.emptyView);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        $(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });
    }

    @Override
    public void onPayPrepared(PayReuqestDto payReuqestDto) {

    }

    @Override
    public void onPayResult(PayReuqestDto payReuqestDto) {

    }

    /**
     * Expects the submission reply; a reply of any other BaseOrderDto type fails the cast and is
     * only logged by the catch.
     */
    @Override
    public void onOrderPrepared(BaseOrderDto baseOrderDto) {
        loadDiss();
        try {
            OrderSubmitDto orderSubmitDto = (OrderSubmitDto) baseOrderDto;
            // A rejected order shows one toast and keeps this screen open, so the user can submit
            // again.
            if (!validateSubmitDto(orderSubmitDto)) return;
            // The extra keys "orderIds", "price", "from" and "createTime" are the ones
            // PayChoiceActivity.init reads; createTime is the order's long timestamp formatted as,
            // e.g., "2024.01.31 18:05:09".
            ARouter.getInstance()
                    .build("/module_shop/ui/plash/pay/PayChoiceActivity")
                    .withString("orderIds", orderSubmitDto.getOrderIDs())
                    .withDouble("price", orderSubmitDto.getOrderAmount())
                    .withInt("from", source)
                    .withString("createTime", DateUtils.longToDate(orderSubmitDto.getCreateOrderDate(), "yyyy.MM.dd HH:mm:ss"))
                    .navigation();

            // Turning off the transition animation and then finishing replaces this screen with
            // the payment screen, so Back from there does not return here.
            isNeedAnim = false;
            finish();
        } catch (Exception e) {
            loadDiss();
            e.printStackTrace();
        }
    }

    /**
     * Flags are checked in a fixed order and only the first one that is set is reported, so an
     * order with both a stock problem and a bad coupon shows only the stock message. Returns true
     * only when no flag is set.
     */
    public final boolean validateSubmitDto(OrderSubmitDto orderSubmitDto) {
        if (orderSubmitDto.isIllegalIneventory()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_1));
            return false;
        }

        if (orderSubmitDto.isIllegalPrice()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_2));
            return false;
        }

        if (orderSubmitDto.isIllegalGoods()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_3));
            return false;
        }

        if (orderSubmitDto.isExpired()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_4));
            return false;
        }

        if (orderSubmitDto.isIllegalCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_5));
            return false;
        }

        if (orderSubmitDto.isOverUseCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_6));
            return false;
        }

        if (orderSubmitDto.isIllegalAddress()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_10));
            return false;
        }

        if (orderSubmitDto.isIllegalCancel()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_12));
            return false;
        }

        // The catch-all case comes last and shows the server's own message instead of a local
        // string.
        if (orderSubmitDto.isOthers()) {
            showNormalToast(orderSubmitDto.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Same flag order as validateSubmitDto, with an added permission check first. Each failure
     * also replaces the content with the empty view, because there is no valid preview to show.
     */
    public final boolean validatePreviewDto(PayPreViewDto dto) {
        if (dto.isSubsidiaryNoExist()) {
            showNormalToast("你没有权限购买此商品");
            showEmptyView(true, "你没有权限购买此商品");
            return false;
        }

        if (dto.isIllegalIneventory()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_1));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_1));
            return false;
        }

        if (dto.isIllegalPrice()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_2));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_2));
            return false;
        }

        if (dto.isIllegalGoods()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_3));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_3));
            return false;
        }

        if (dto.isExpired()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_4));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_4));
            return false;
        }

        if (dto.isIllegalCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_5));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_5));
            return false;
        }

        if (dto.isOverUseCoupon()) {
            // This case finishes the screen before showing the toast and empty view, so the user
            // is sent back instead of staying on a blank page.
            finish();
            showNormalToast(mContext.getString(R.string.car_submitstatus_6));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_6));
            return false;
        }

        if (dto.isIllegalAddress()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_10));
            showEmptyView(true, mContext.getString(R.string.car_submitstatus_10));
            return false;
        }

        if (dto.isIllegalCancel()) {
            showNormalToast("订单提交失败!您已取消订单超过三次!");
            showEmptyView(true, "订单提交失败!您已取消订单超过三次!");
            return false;
        }

        // Unlike the other failures, this one shows only a toast and leaves the content area's
        // visibility unchanged.
        if (dto.isOthers()) {
            showNormalToast(dto.getMessage());
            return false;
        }

        return true;
    }

    @Override
    public void onOrderResult(BaseOrderDto baseOrderDto) {
        loadDiss();
        try {
            // The raw response is logged in full before any flag is checked.
            PayPreViewDto dto = (PayPreViewDto) baseOrderDto;
            Log.e("XX", "getPreviewDataResult:" + dto.toString());

            if (!validatePreviewDto(dto)) return;
            // Runs only after validation passes, and restores the content area in case an earlier
            // reply had replaced it with the empty view.
            showEmptyView(false, "");
            goodsAdapter.setItems(dto.getOrders());
            consigneeNameText.setText(dto.getConsignee() + "  " + dto.getConsigneePhone());
            addressText.setText(dto.getReceiveAddress());
            String tip = "合计应付：";
            String price = dto.getOrderAmount();
            // Only the total and its label depend on the purchase type. For a prepaid order the
            // first-stage price is the total and the second-stage amount appears separately in
            // payTotalText.
            switch (source) {
                case 0://普通购买
                    tip = "合计应付：";
                    price = dto.getOrderAmount();
                    payTotalText.setVisibility(View.GONE);
                    break;
                case 1://预付商品
                    tip = "合计预付：";
                    // Appending "" makes the first-stage price a String, because
                    // formatPriceAndUnit takes a String, as with the order amount.
                    price = dto.getTotalFristPrice() + "";
                    payTotalText.setVisibility(View.VISIBLE);
                    payTotalText.setText("待付金额：¥ " + dto.getTotalSecondPrice());
                    break;
                // Any other source keeps the normal-purchase label and order amount set above, but
                // leaves payTotalText's visibility untouched.
                default:
                    break;
            }
            totalPriceText.setText(PriceUtils.formatPriceAndUnit(price));
            priceTipText.setText(tip);
            goodsCountText.setText("共" + dto.getTotalGoodsBuyCount() + "件商品 小计：");
            // The subtotal is the goods' own price; freight is added and the prepayment discount
            // subtracted in the two lines after it.
            smallPriceText.setText(PriceUtils.formatPriceAndUnit(String.valueOf(dto.getTotalGoodsBuyPrice())));
            freightPriceText.setText("¥ " + dto.getTotalFreight());
            discountPriceText.setText("-¥ " + dto.getTotalPrepaymentPrice());
        } catch (Exception e) {
            // Any failure while filling the views, including a reply of the wrong type, hides the
            // whole content area rather than leave it half filled.
            contentLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    // 在内容区与空视图之间切换
    public void showEmptyView(boolean needShow, String tip) {
        // Content and empty view are always set to opposite visibilities; the tip is used only
        // when the empty view is shown.
        contentLayout.setVisibility(needShow ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(needShow ? View.VISIBLE : View.GONE);
        if (needShow) emptyView.show(R.drawable.icon_shop_null, tip);
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        // Event registration is paired with init's registerEvent and released when the screen
        // finishes.
        baseAction.unregisterEvent();
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        baseAction.registerEvent();
        width = DensityUtil.getScreenWidth(mActicity);
        // Both extras must be read before initViews and loadPreviewData, which use cartIds and
        // source.
        cartIds = getIntent().getStringExtra("cartIds");
        source = getIntent().getIntExtra("source", 0);
        initViews();
        loadPreviewData();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("OrderPreviewActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        // Creates the adapter that onOrderResult fills; it needs recyclerView, which initViews
        // looks up.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActicity));
        goodsAdapter = new OrderGoodsAdapter();
        recyclerView.setAdapter(goodsAdapter);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_preview;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is kept in the shared ActivityStack through a weak reference, so the stack
        // can close it without keeping it alive.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(int code, String error) {
        // A failed request only closes the dialog and shows the error; the current preview and
        // views stay as they were.
        loadDiss();
        showNormalToast(error);
    }

    @Override
    public PayAction initAction() {
        return new PayAction(this);
    }
}
