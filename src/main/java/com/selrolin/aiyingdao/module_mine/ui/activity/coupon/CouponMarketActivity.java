/*
 * Shows the coupon market: a toolbar whose menu opens the card holder, and a tab strip bound to a
 * pager of four coupon-list fragments. onCreate registers the screen in the activity stack and
 * calls binding and loadView. initView sets up the title and menu first, then initViews builds the
 * pager from buildPagers and links the tabs to it. Fragments here come from
 * CouponListFragment.newInstance with a single type argument.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.coupon;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.CommonPagerAdapter;
import com.selrolin.aiyingdao.module_mine.ui.fragment.CouponListFragment;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠劵商城
 */
@Route(path = "/module_mine/ui/activity/coupon/CouponMarketActivity")
public class CouponMarketActivity extends UserBaseActivity{
    public ViewPager viewPager;
    public TabLayout mTabLayout;
    public Toolbar toolbar;
    public TextView titleView;

    public CommonPagerAdapter mAdapter;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_coupon_market;
    }

    @Override
    public BaseAction initAction() {
        // No action object is supplied for this screen.
        return null;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.addTag("CouponMarketActivity");
        mImmersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A weak reference is registered, so the activity stack alone does not keep this activity
        // from being collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void initView(){
        toolbar = (Toolbar) $(R.id.toolbar);
        titleView = (TextView) $(R.id.f_title_tv);
        titleView.setText(R.string.coupon_market);
        toolbar.setNavigationOnClickListener(view -> finish());

        // The toolbar menu text opens the card-holder screen and leaves this screen on the back
        // stack.
        $(R.id.f_menu_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/coupon/MineCardHolderActivity")
                        .navigation();
            }
        });

        // Pager and tabs are set up only after the toolbar title and menu are ready.
        initViews();

    }

    private void initViews(){
        viewPager = (ViewPager)$(R.id.coupon_pager);
        mTabLayout = (TabLayout)$(R.id.coupon_tabs);

        // The adapter is stored in mAdapter as it is attached, keeping a handle to the fragments
        // the pager shows.
        viewPager.setAdapter(mAdapter = new CommonPagerAdapter(getSupportFragmentManager(), buildPagers()));
        // Tab titles come from the adapter; the true flag makes the tabs repopulate when the
        // adapter's data changes.
        mTabLayout.setupWithViewPager(viewPager, true);

        // Runs after the tabs exist; 15dp is converted to pixels for the current screen density.
        Utils.adjustTabIndicator(mTabLayout, DensityUtil.dp2px(15.0F));
    }

    /**
     * List order is tab order: the single argument runs 0 to 3 for the all, cash, discount and
     * physical tabs.
     */
    public final List<CommonPagerAdapter.CommonPager> buildPagers(){
        List<CommonPagerAdapter.CommonPager> pagers = new ArrayList<>();

        pagers.add(new CommonPagerAdapter.CommonPager("全部",CouponListFragment.newInstance(0)));
        pagers.add(new CommonPagerAdapter.CommonPager("现金券",CouponListFragment.newInstance(1)));
        pagers.add(new CommonPagerAdapter.CommonPager("折扣券",CouponListFragment.newInstance(2)));
        pagers.add(new CommonPagerAdapter.CommonPager("实物券",CouponListFragment.newInstance(3)));
        return pagers;
    }

}
