/*
 * Shows the coupon center: a toolbar, plus a tab strip bound to a pager of four coupon-list
 * fragments built by buildPagers, with links to the coupon market and card-holder screens. The
 * pager adapter is kept in mAdapter, which initView sets and refreshFragments reads to reload
 * matching tabs from outside. Until initView has set that adapter, refreshFragments does nothing.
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
 * 优惠劵中心
 */
@Route(path = "/module_mine/ui/activity/coupon/CouponCenterActivity")
public class CouponCenterActivity extends UserBaseActivity{
    public Toolbar toolbar;
    public TextView titleView;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Null until initView builds the pager; refreshFragments checks for null before walking its
     * pages.
     */
    public CommonPagerAdapter mAdapter;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_coupon_center;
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
        mImmersionBar.addTag("CouponCenterActivity");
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
        titleView.setText(R.string.coupon_center);
        toolbar.setNavigationOnClickListener(view -> finish());

        tabLayout = (TabLayout) $(R.id.coupon_tabs);
        viewPager = (ViewPager) $(R.id.coupon_category_pager);
        // The adapter is stored in mAdapter in the same step so refreshFragments can reach the
        // same fragment instances the pager shows.
        viewPager.setAdapter(mAdapter = new CommonPagerAdapter(getSupportFragmentManager(), buildPagers()));
        // Tab titles come from the pager adapter; the true flag makes the tabs repopulate when the
        // adapter's data changes.
        tabLayout.setupWithViewPager(viewPager, true);

        // Runs after setupWithViewPager so the tabs already exist; 15dp is converted to pixels for
        // the current screen density.
        Utils.adjustTabIndicator(tabLayout, DensityUtil.dp2px(15.0F));

        $(R.id.iv_coupon_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponMarketActivity").navigation();
            }
        });
        $(R.id.f_menu_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/module_mine/ui/activity/coupon/MineCardHolderActivity")
                        .navigation();
            }
        });
    }

    /**
     * 刷新列表
     * @param type 优惠券类型
     */
    public void refreshFragments(int fromSource, int type){
        // Guards calls made before initView has created the adapter.
        if (null != mAdapter){
            for (int i=0; i<mAdapter.getCount(); i++){
                // The cast holds because buildPagers puts only CouponListFragment pages in the
                // adapter.
                CouponListFragment itemFragment = (CouponListFragment) mAdapter.getItem(i);
                // A page reloads when its coupon type equals type or is 0; for example, type 2
                // reloads the page reporting 2 and any page reporting 0.
                if (itemFragment.getCouponType() == type || itemFragment.getCouponType() == 0)
                    itemFragment.autoRefresh();
            }
        }
    }

    /**
     * List order is tab order: index 0 to 3 map to the all, cash, discount and physical tabs.
     */
    public final List<CommonPagerAdapter.CommonPager> buildPagers(){
        List<CommonPagerAdapter.CommonPager> pagers = new ArrayList<>();

        // The second argument runs 0 to 3 in tab order, while the first is 0 for every page.
        pagers.add(new CommonPagerAdapter.CommonPager("全部",CouponListFragment.newInstanceBySender(0, 0)));
        pagers.add(new CommonPagerAdapter.CommonPager("现金券",CouponListFragment.newInstanceBySender(0, 1)));
        pagers.add(new CommonPagerAdapter.CommonPager("折扣券",CouponListFragment.newInstanceBySender(0, 2)));
        pagers.add(new CommonPagerAdapter.CommonPager("实物券",CouponListFragment.newInstanceBySender(0, 3)));

        return pagers;
    }

}
