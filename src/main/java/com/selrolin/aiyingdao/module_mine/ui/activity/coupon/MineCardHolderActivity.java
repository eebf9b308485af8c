/*
 * Shows the user's coupons in three swipeable tabs: unused, used and expired. Each tab is a
 * CouponListFragment created with status 1, 2 or 3 in that order, and the TabLayout takes its
 * titles from the pager adapter. There is no action (initAction returns null), so this screen
 * makes no requests itself. updateTabTitles rewrites the labels with counts by tab position, so it
 * must keep the same order as buildPagers.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.coupon;

import android.os.Bundle;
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
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的卡券，按未使用、已使用、已过期分页显示
 */
@Route(path = "/module_mine/ui/activity/coupon/MineCardHolderActivity")
public class MineCardHolderActivity extends UserBaseActivity {

    public Toolbar toolbar;
    public TextView titleTv;
    public CommonPagerAdapter mAdapter;
    public TabLayout mTabLayout;
    public ViewPager viewPager;

    @Override
    public BaseAction initAction() {
        // Returning null leaves baseAction unset, so nothing here may call it.
        return null;
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_card_holder;
    }

    @Override
    public void initTitlebar() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.addTag("MineCardHolderActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        titleTv.setText(R.string.mine_card_holder);
        toolbar.setNavigationOnClickListener(v -> finish());
        viewPager = $(R.id.coupon_pager);
        mTabLayout = $(R.id.coupon_tabs);
        mAdapter = new CommonPagerAdapter(getSupportFragmentManager(), buildPagers());
        viewPager.setAdapter(mAdapter);
        // With auto-refresh on, the TabLayout rebuilds its tabs from the adapter titles when the
        // adapter's data changes, which would drop counts set by updateTabTitles.
        mTabLayout.setupWithViewPager(viewPager, true);
        // Sets the tab indicator from a width of 25dp, converted to pixels for the current screen
        // density.
        Utils.adjustTabIndicator(mTabLayout, DensityUtil.dp2px(25.0F));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {
    }

    public final List<CommonPagerAdapter.CommonPager> buildPagers(){
        List<CommonPagerAdapter.CommonPager> pagerList = new ArrayList<>();
        // The status numbers 1, 2 and 3 match the tab order used by updateTabTitles (positions 0,
        // 1 and 2).
        pagerList.add(new CommonPagerAdapter.CommonPager("未使用", CouponListFragment.newInstanceByStatus(1)));
        pagerList.add(new CommonPagerAdapter.CommonPager("已使用", CouponListFragment.newInstanceByStatus(2)));
        pagerList.add(new CommonPagerAdapter.CommonPager("已过期", CouponListFragment.newInstanceByStatus(3)));
        return pagerList;
    }

    /**
     * Arguments are unused, used and expired counts in tab order, e.g. (3, 0, 1) gives "未使用(3)",
     * "已使用(0)" and "已过期(1)"; call it only after initView has built mTabLayout.
     */
    public void updateTabTitles(int num1, int num2, int num3){
        Utils.updateTabText(mTabLayout, 0, String.format("未使用(%d)", num1));
        Utils.updateTabText(mTabLayout, 1, String.format("已使用(%d)", num2));
        Utils.updateTabText(mTabLayout, 2, String.format("已过期(%d)", num3));
    }
}
