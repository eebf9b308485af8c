/*
 * Lists, in a two-column grid, the goods linked to one coupon, paged through
 * CouponGoodsListAction. The intent extras "id" and "type" are read in initView and passed, with
 * the page number, to loadGoodsList each time loadPage runs; results come back through bindItems
 * into CouponGoodsAdapter. The action's EventBus registration starts in init and ends in finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.coupon;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.CouponGoodsListAction;
import com.selrolin.aiyingdao.module_mine.adapter.CouponGoodsAdapter;
import com.selrolin.aiyingdao.module_mine.ui.activity.branch.UserBaseListActivity;
import com.selrolin.aiyingdao.module_mine.ui.impl.CouponGoodsListView;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.widget.cusview.GridSpacingItemDecoration;

import java.util.List;

/**
 * 优惠劵商品列表
 */
@Route(path = "/module_mine/ui/activity/coupon/CouponGoodsListActivity")
public class CouponGoodsListActivity extends UserBaseListActivity<CouponGoodsListAction> implements CouponGoodsListView{
    public CouponGoodsAdapter mAdapter;
    public String Id;
    public int mType;
    public TextView titleView;
    public Toolbar toolbar;

    @Override
    public void init() {
        super.init();
        // Points the inherited activity and context fields at this instance.
        mActicity = this;
        mContext = this;
        // Paired with unregisterEventBus in finish, so registration lasts from init until the
        // screen finishes.
        baseAction.registerEventBus();
        initViews();
    }

    /**
     * Only looks up the toolbar and title view; initView later uses both.
     */
    public final void initViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleView = (TextView) $(R.id.f_title_tv);

    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_coupon_goods_list;
    }

    @Override
    public CouponGoodsListAction initAction() {
        return new CouponGoodsListAction(this,this);
    }

    @Override
    public void loadPage(int i) {
        // Passes the requested page index straight through, along with the coupon id and type read
        // from the intent.
        baseAction.loadGoodsList(Id,mType,i);
    }

    @Override
    public void finish() {
        super.finish();
        // Unregisters after super.finish() so the action stays registered up to the moment the
        // activity finishes.
        baseAction.unregisterEventBus();
    }

    @Override
    public void initView() {

        // Read before super.initView() so Id and mType are already set while the base setup runs.
        Id = getIntent().getStringExtra("id");
        // Falls back to type 2 when the launching intent carries no "type" extra.
        mType = getIntent().getIntExtra("type",2);
        super.initView();

        titleView.setText(getResources().getString(R.string.module_mine_tip_28));
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void initListView(){
        super.initListView();

        // Two columns to match the two-span spacing decoration below, with 10dp gaps converted to
        // pixels.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10.0F),false));
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Created once and reused; bindItems writes into this same instance.
        if (mAdapter == null){
            mAdapter = new CouponGoodsAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public void bindItems(List items) {
        mAdapter.setItems(items);
    }
}
