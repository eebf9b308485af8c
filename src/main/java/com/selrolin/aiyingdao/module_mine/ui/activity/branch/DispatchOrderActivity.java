/*
 * Builds a dispatch order for one branch store. init reads the store id, subscribes the action to
 * events and requests the store details, which showDispatchStore writes into the receiver header;
 * showDispatchEmpty closes the page instead. Goods are entered in AddGoodsDialog, whose barcode
 * input is looked up by the action and returned through showDispatchGoods. Each confirmed item is
 * added to goodsList and drawn as a four-cell row by addGoodsRow. save sends the store id and the
 * whole list to the action.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.branch;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.DispatchOrderAction;
import com.selrolin.aiyingdao.module_mine.entity.BranchStoreDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.DispatchGoodsDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.DispatchOrderView;
import com.selrolin.aiyingdao.module_mine.ui.widget.AddGoodsDialog;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 派单
 */
@Route(path = "/module_mine/ui/activity/branch/DispatchOrderActivity")
public class DispatchOrderActivity extends UserBaseActivity<DispatchOrderAction> implements DispatchOrderView {

    public LinearLayout goodsContainer;
    public TextView storeNameText;
    public TextView receiverNameText;
    public TextView phoneText; // 联系电话
    public TextView addressText; // 收货地址
    /**
     * Holds the added items in the order they were added; this list, not the drawn rows, is what
     * save sends.
     */
    public List<DispatchGoodsDto> goodsList; // 派单列表
    /**
     * Only the latest dialog is kept, and showDispatchGoods hands barcode results to it.
     */
    public AddGoodsDialog addGoodsDialog;
    public String storeId; // 门店id
    public Toolbar toolbar;
    public TextView titleText;

    @Override
    public void init() {
        super.init();
        storeId = getIntent().getStringExtra("storeId");
        baseAction.subscribeEvents();
        initViews();
    }

    public final void initViews() {
        goodsList = new ArrayList<>();
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
        goodsContainer = $(R.id.ll_goods_container);
        Utils.adjustLabel($(R.id.tv_dispatch_store_label));
        Utils.adjustLabel($(R.id.tv_receiver_people_label));
        Utils.adjustLabel($(R.id.tv_contact_phone_label));
        Utils.adjustLabel($(R.id.tv_receiver_address_label));
        storeNameText = $(R.id.tv_dispatch_store);
        receiverNameText = $(R.id.tv_receiver_people);
        phoneText = $(R.id.tv_contact_phone);
        addressText = $(R.id.tv_receiver_address);
        $(R.id.tv_add_goods).setOnClickListener(v -> showAddGoodsDialog());
        $(R.id.btn_confirm).setOnClickListener((v) -> save());
        // This loading dialog is closed by showDispatchStore, showDispatchEmpty or onError.
        loadDialog(this);
        baseAction.loadBranchStoreDetails(storeId);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag(DispatchOrderActivity.class.getSimpleName())
                .init();
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.module_mine_tip_27));
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_dispatch_order;
    }

    @Override
    public DispatchOrderAction initAction() {
        return new DispatchOrderAction(this, this);
    }

    public final void showAddGoodsDialog() {
        // A new dialog is created on each tap, so a lookup reply goes to whichever dialog was
        // opened last.
        addGoodsDialog = new AddGoodsDialog(this);
        addGoodsDialog.setOnAddGoodsOperaListener(new AddGoodsDialog.OnAddGoodsOperaListener() {
            @Override
            public void onGoodsAdd(DispatchGoodsDto dto) {
                goodsList.add(dto);
                addGoodsRow(dto);
            }

            @Override
            public void onBarcodeInput(String barcode) {
                baseAction.findGoodsByBarCode(barcode);
            }
        });
        addGoodsDialog.show();
    }

    @Override
    public void showDispatchGoods(DispatchGoodsDto goodsDto) {
        if (addGoodsDialog != null) {
            addGoodsDialog.setGoodsDto(goodsDto);
        }
    }

    @Override
    public void showDispatchStore(BranchStoreDetailDto detailDto) {
        loadDiss();
        if (detailDto != null) {
            addressText.setText(detailDto.getConsigneeAddress());
            phoneText.setText(detailDto.getConsigneePhone());
            receiverNameText.setText(detailDto.getConsigneeName());
            storeNameText.setText(detailDto.getStoreName());
        }
    }

    @Override
    public void showDispatchEmpty() {
        // With no store to dispatch to, the page closes at once.
        loadDiss();
        finish();
    }

    /**
     * 添加商品派单信息
     */
    public final void addGoodsRow(DispatchGoodsDto goods) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL); // 水平布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width left for the four cells is the screen width minus three 0.5dp gaps and 15dp on
        // each side. Each cell gets a quarter of that minus 10dp padding on both sides, and
        // Utils.computeMaxHeight uses that text width to pick one height for all four cells.
        // Example: a 360dp-wide screen leaves about (360 - 1.5 - 30) / 4 - 20 ≈ 62dp.
        int margin = DensityUtil.dp2px(0.5f);
        int maxWidth = DensityUtil.getScreenWidth(this) - 3 * margin - DensityUtil.dp2px(15f) * 2;
        int maxHeight = Utils.computeMaxHeight(goods, (int) (maxWidth / 4.0f - 2 * DensityUtil.dp2px(10f)));
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(layoutParams);
        row.addView(createCell(goods.getGoodsCode(), margin, maxHeight));
        row.addView(createCell(goods.getBarCode(), margin, maxHeight));
        row.addView(createCell(goods.getGoodsName(), margin, maxHeight));
        // The quantity cell gets no right margin, so the row ends flush.
        row.addView(createCell(goods.getQuantity(), 0, maxHeight));
        // Inserted before the container's last child, which therefore stays below every goods row.
        goodsContainer.addView(row, goodsContainer.getChildCount() - 1);
    }

    @Override
    public void onError(int model, String exception) {
        loadDiss();
        showNormalToast(exception);
    }


    public final View createCell(String text, int margin, int maxHeight) {
        TextView textView = new TextView(this);
        int padding10 = DensityUtil.dp2px(10f);
        // Height is the shared text height plus 10dp above and below, so the cells in a row line
        // up; equal weights split the row width evenly.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight + 2 * padding10);
        layoutParams.weight = 1.0f;
        layoutParams.rightMargin = margin;
        textView.setPadding(padding10, 0, padding10, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.WHITE);
        textView.setTextColor(getResources().getColor(R.color.textcolor_1));
        textView.setText(text);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * 保存派单
     */
    public final void save() {
        // An empty list shows a toast and sends nothing.
        if (goodsList.isEmpty()) {
            showNormalToast("请添加派单商品信息");
            return;
        }
        loadDialog(this);
        // String.valueOf turns a missing storeId into the text "null".
        baseAction.saveBuyerSendOrder(String.valueOf(storeId), goodsList);
    }

}
