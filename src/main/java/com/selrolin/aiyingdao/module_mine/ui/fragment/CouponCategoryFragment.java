/*
 * Hosts tabs over a view pager of four CouponListFragment pages, all for the sender type read from
 * the "type" argument. The pages cover coupon types 0 to 3, titled all, cash, discount and
 * physical coupons. The tabs take their titles from the pager adapter, and the market icon opens
 * CouponMarketActivity.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.CommonPagerAdapter;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.data.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponCategoryFragment extends BaseLazyFragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public int mType;
    public CommonPagerAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_coupon_category;
    }

    @Override
    public void init(View view) {
        tabLayout = (TabLayout) $(R.id.coupon_tabs);
        viewPager = (ViewPager) $(R.id.coupon_pager);
        // createPagers runs here, so mType is first set while the views are being initialised.
        viewPager.setAdapter(mAdapter = new CommonPagerAdapter(getChildFragmentManager(), createPagers()));
        // With autoRefresh true, the tabs rebuild their titles from the adapter whenever its
        // contents change.
        tabLayout.setupWithViewPager(viewPager, true);
        // 15 dp is converted to pixels for the current screen density before the indicator is
        // adjusted.
        Utils.adjustTabIndicator(tabLayout, DensityUtil.dp2px(15f));

        $(R.id.iv_coupon_market).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //优惠券集市
                ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponMarketActivity")
                        .navigation();

            }
        });
    }

    @Override
    public BaseAction createPresenter() {
        return null;
    }

    public final List<CommonPagerAdapter.CommonPager> createPagers() {
        // A missing "type" key reads as 0 through getInt, and that value is passed to every page.
        mType = getArguments().getInt("type");

        List<CommonPagerAdapter.CommonPager> list = new ArrayList<>();
        list.add(new CommonPagerAdapter.CommonPager("全部", CouponListFragment.newInstanceBySender(mType, 0)));
        list.add(new CommonPagerAdapter.CommonPager("现金券", CouponListFragment.newInstanceBySender(mType, 1)));
        list.add(new CommonPagerAdapter.CommonPager("折扣券", CouponListFragment.newInstanceBySender(mType, 2)));
        list.add(new CommonPagerAdapter.CommonPager("实物券", CouponListFragment.newInstanceBySender(mType, 3)));
        return list;
    }
}
