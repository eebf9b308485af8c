/*
 * Shows the details of one returned order. init reads the return id from the intent, registers the
 * action's event bus, binds the views and, when the network check passes, shows a loading dialog
 * and asks ReturnGoodDetailAction for the return detail. The action answers through
 * ReturnGoodDetailView: showReturnGoodDetail fills the labels and goods list, and onError shows
 * the message, with both closing the dialog first. Tapping a goods row routes to the shop module's
 * goods detail screen. The event bus registered in init is unregistered in finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.returngood;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ReturnGoodDetailAction;
import com.selrolin.aiyingdao.module_mine.adapter.OrderDetailShopAdapter;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodDetailDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ReturnGoodDetailView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.data.TimeUtils;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/returngood/ReturnGoodDetailActivity")
public class ReturnGoodDetailActivity extends UserBaseActivity<ReturnGoodDetailAction> implements ReturnGoodDetailView {

    public Toolbar toolbar;
    public TextView tvTitle;

    public TextView tvConsignee;             //收货人
    public TextView tvReceiveAddress;                  //收货地址
    public TextView tvLogisticsName;              //物流公司名称
    public TextView tvLogisticsNo;               //物流单号
    public RecyclerView rvOrderShop;
    public OrderDetailShopAdapter shopAdapter;
    public TextView tvTotalRefund;
    public TextView tvOrderNo;
    public TextView tvCreatedDate;
    public TextView tvSalesReturnUser;      //退货用户
    public TextView tvOrderStores;      //订单店铺
    public TextView tvSalesReturnPeople;      //退货人


    /**
     * Id of the return order to load, read from the intent extra "id" in init.
     */
    public int returnId;


    /**
     * Binds every view and wires the goods list to shopAdapter; loadView and showReturnGoodDetail
     * both use shopAdapter, so this must have run before either of them.
     */
    public final void initViews(){
        toolbar = (Toolbar) $(R.id.toolbar);
        tvTitle = (TextView) $(R.id.f_title_tv);
        tvConsignee = (TextView) $(R.id.tv_consignee);
        tvReceiveAddress = (TextView) $(R.id.tv_receiveAddress);
        tvLogisticsName = (TextView) $(R.id.tv_logisticsName);
        tvLogisticsNo = (TextView) $(R.id.tv_logisticsNo);
        rvOrderShop = (RecyclerView) $(R.id.rv_order_shop);
        tvTotalRefund = (TextView) $(R.id.tv_total_refund);
        tvOrderNo = (TextView) $(R.id.tv_orderNo);
        tvCreatedDate = (TextView) $(R.id.tv_createdDate);
        tvSalesReturnUser = (TextView) $(R.id.tv_sales_return_user);
        tvOrderStores = (TextView) $(R.id.tv_order_stores);
        tvSalesReturnPeople = (TextView) $(R.id.tv_sales_return_people);

        shopAdapter = new OrderDetailShopAdapter(this);
        rvOrderShop.setLayoutManager(new LinearLayoutManager(this));
        rvOrderShop.setAdapter(shopAdapter);

    }

    @Override
    public void finish() {
        super.finish();
        // Paired with registerEventBus in init, so the action stops getting events once the screen
        // is finishing.
        baseAction.unregisterEventBus();
    }

    @Override
    public void init() {
        super.init();
        // A missing "id" extra gives 0, and the request below is still sent with that 0.
        returnId = getIntent().getIntExtra("id",0);
        baseAction.registerEventBus();
        initViews();
        // Without a network the dialog is never shown and no request is made, so the labels stay
        // as the layout set them.
        if (CheckNetwork.checkNetwork2(this)){
            loadDialog(this);
            baseAction.getReturnOrderDetail(returnId);
        }
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.keyboardEnable(true, 16);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.addTag("ReturnGoodDetailActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        // Sets the screen title and makes the toolbar's navigation button close the screen through
        // finish.
        tvTitle.setText(getResources().getString(R.string.module_mine_return_good_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_returngood_details;
    }

    @Override
    public void loadView() {
        // Row taps only act when IsFastClick.isFastClick() returns true, which gates repeated
        // taps.
        shopAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()){
                    // Any exception from the row lookup, the cast or the navigation is caught and
                    // dropped, so a failed tap does nothing visible.
                    try {
                        // The row's goods id is turned into a string because the route takes it
                        // through withString under the key "goodsId".
                        String goodsId = "" + ((OrderDetailDto.OrderDetailsBean) shopAdapter.getAllData().get(position)).getGoodsId();
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                                .withString("goodsId",goodsId)
                                .navigation();
                    }catch (Exception e){

                    }
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将Activity加入到activity管理栈中
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        // binding and loadView run after super.onCreate, and loadView needs shopAdapter to exist
        // already.
        binding(this);
        loadView();
    }

    @Override
    public ReturnGoodDetailAction initAction() {
        return new ReturnGoodDetailAction(this, this);
    }

    @Override
    public void onError(int code, String error) {
        // Closes the loading dialog before showing the error text as a toast.
        loadDiss();
        showNormalToast(error);
    }

    @Override
    public void showReturnGoodDetail(ReturnGoodDetailDto dto) {
        // The dialog is closed first, so it goes away even if filling the views below throws.
        loadDiss();
        ReturnGoodDetailDto.ReturnOrderBean returnOrder = dto.getReturnOrder();

        tvConsignee.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_1,returnOrder.getConsignee()));
        tvReceiveAddress.setText(returnOrder.getAddress());
        tvLogisticsName.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_2,returnOrder.getLogisticsName()));
        tvLogisticsNo.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_3,returnOrder.getLogisticsNo()));
        // The total price is joined with an empty string to make the text passed to the format
        // resource.
        tvTotalRefund.setText(ResUtil.getFormatString(R.string.module_mine_return_good_9,returnOrder.getTotalPrice()+""));
        tvOrderNo.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_4,returnOrder.getOrderNo()));
        // The created date is a long value turned into display text by TimeUtils.LongToString
        // before formatting.
        tvCreatedDate.setText(ResUtil.getFormatString(R.string.module_mine_order_detail_5, TimeUtils.LongToString(returnOrder.getCreatedDate())));
        tvSalesReturnUser.setText(ResUtil.getFormatString(R.string.module_mine_return_good_3,returnOrder.getStoreName()));
        tvOrderStores.setText(ResUtil.getFormatString(R.string.module_mine_return_good_4,returnOrder.getBuyerName()));
        // Name and phone are joined with a comma, so "A" and "123" give "A,123" inside the format
        // string.
        tvSalesReturnPeople.setText(ResUtil.getFormatString(R.string.module_mine_return_good_5,returnOrder.getReturnName() + "," +returnOrder.getReturnPhone()));
        // Replaces the goods list with the return order's detail rows.
        shopAdapter.refresh(returnOrder.getReturnOrderDetail());
    }
}
