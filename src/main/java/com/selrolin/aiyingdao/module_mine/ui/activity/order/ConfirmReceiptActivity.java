/*
 * Lets the user confirm receipt of an order passed in the intent as "order". initView reads the
 * order before initViews fills the list adapter with its lines. The confirm button opens a dialog,
 * and confirming sends the order id and a comma-separated string of received counts through
 * ConfirmReceiptAction. The reply arrives in showDeliveryInfo, which closes the screen only when
 * its status is "success".
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ConfirmReceiptAction;
import com.selrolin.aiyingdao.module_mine.adapter.ConfirmReceiptAdapter;
import com.selrolin.aiyingdao.module_mine.entity.OrderDelieveryDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ConfirmReceiptView;
import com.selrolin.aiyingdao.module_mine.ui.widget.ConfirmReceiptDialog;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@Route(path = "/module_mine/ui/activity/ConfirmReceiptActivity")
public class ConfirmReceiptActivity extends UserBaseActivity<ConfirmReceiptAction> implements ConfirmReceiptView, View.OnClickListener {
    public Toolbar toolbar;
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    public TextView confirmView;
    public RecyclerView recyclerView;

    public ConfirmReceiptAdapter adapter;
    /**
     * Read from the intent in initView and needed by initViews, the confirm call and
     * takeDeliveryNums.
     */
    public OrderDetailDto orderDetail;

    @Override
    public ConfirmReceiptAction initAction() {
        return new ConfirmReceiptAction(this,this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_confirm_receipt;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("ConfirmReceiptActivity");
        mImmersionBar.init();
    }

    public final void initViews(){
        toolbar = $(R.id.toolbar);
        titleView = $(R.id.f_title_tv);
        refreshLayout = $(R.id.refreshLayout);
        confirmView = $(R.id.tv_confirm);


        titleView.setText(getResources().getString(R.string.module_mine_order_tip_6));

        recyclerView = $(R.id.rv_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ConfirmReceiptAdapter(mContext);
        recyclerView.setAdapter(adapter);

        new ArrayList<>();

        // Requires orderDetail to be set already; a launch without the "order" extra fails here.
        adapter.refresh(orderDetail.getOrderDetails());

        //确认收货
        confirmView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        baseAction.registerEventBus();
        // Must come before initViews, which reads the order's lines.
        orderDetail = (OrderDetailDto) getIntent().getSerializableExtra("order");
        initViews();


        titleView.setText(getResources().getString(R.string.module_mine_order_tip_6));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    public final void showConfirmDialog(){
        // Fixed text about the received quantity differing from the ordered one. Confirming sends
        // the received counts.
        ConfirmReceiptDialog confirmDialog = new ConfirmReceiptDialog(mContext,"您的实收数量与下单数量不符\n系统将自动帮您生成申偿单\n是否确定收货？");
        confirmDialog.setOnConfirmListener(new ConfirmReceiptDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Counts are read when the user confirms, so edits made while the dialog is open
                // are included.
                baseAction.confirmDelivery(orderDetail.getId(), takeDeliveryNums());
            }
        });
        confirmDialog.show();
    }

    /**
     * Each line's received count, in line order: the count typed in its row, or the delivered
     * count when the row's field is left empty.
     */
    public final String takeDeliveryNums() {
        StringBuilder nums = new StringBuilder();
        // Loops over the order's lines rather than the adapter's rows, so each line gives exactly
        // one entry.
        for (int i = 0; i < orderDetail.getOrderDetails().size(); i++) {
            // e.g. three lines with delivered counts 5, 3 and 2, where only the second row has "4"
            // typed, give "5,4,2".
            String typed = adapter.typedNums.get(i, "");
            nums.append(i == 0 ? "" : ",").append(typed.isEmpty() ? orderDetail.getOrderDetails().get(i).getDeliveryNum() + "" : typed);
        }
        return nums.toString();
    }

    @Override
    public void showDeliveryInfo(OrderDelieveryDto orderDelieveryDto) {
        // The order's detail screen below handles the same reply; a failure is told there.
        if ("success".equals(orderDelieveryDto.getStatus()))
            finish();
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the confirm button is handled; other clicks do nothing.
        if(id == R.id.tv_confirm){
            //确认收货
            showConfirmDialog();
        }
    }

}
