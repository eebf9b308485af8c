/*
 * Shows the user's points screen: three point totals, a two-tab pager of income and expense record
 * lists, a date chooser that filters both lists, and a link to the coupon market. initView looks
 * up the views, builds the pager from buildPagers, gives each tab an inflated custom view and
 * keeps the tab colors and indicator lines in step with selection through updateTabIndicators. A
 * chosen date is written into timePickerTv as text, and only the confirm button pushes that text
 * into every page through applyTimeFilter; the delete icon clears it. The totals are filled only
 * when setIntegralData is called with a result.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.integral;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.CommonPagerAdapter;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpIntegralResult;
import com.selrolin.aiyingdao.module_mine.ui.fragment.IntegralListFragment;
import com.selrolin.aiyingdao.module_mine.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：用户中心，我的积分
 */
@Route(path = "/module_mine/ui/activity/integral/MineIntegralActivity")
public class MineIntegralActivity extends UserBaseActivity {

    public Toolbar toolbar;
    public TextView titleTv;
    public TextView integralTv;
    public TextView totalIntegralTv;
    public TextView incomeIntegralTv;
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    public CommonPagerAdapter mAdapter;
    public TextView timePickerTv;
    public ImageView deleteIv;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_mine_integral;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in the shared activity stack through a weak reference, so being
        // held there does not by itself keep the activity alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {
    }

    @Override
    public BaseAction initAction() {
        return null;
    }

    @Override
    public void initTitlebar(){
        // Pads the status bar with the top_view placeholder, tints it with color_ec3493 (the same
        // color updateTabIndicators gives the selected tab text) and switches to dark status bar
        // icons.
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarColor(R.color.color_ec3493).statusBarDarkFont(true, 0.2f).addTag("MineIntegralActivity").init();
    }

    @Override
    public void initView(){
        toolbar = (Toolbar) $(R.id.toolbar);
        titleTv = (TextView) $(R.id.f_title_tv);
        integralTv = (TextView) $(R.id.tv_integral);
        incomeIntegralTv = (TextView) $(R.id.tv_income_integral);
        totalIntegralTv = (TextView) $(R.id.tv_total_integral);

        titleTv.setText(R.string.mine_integral);
        toolbar.setNavigationOnClickListener(view -> finish());

        mViewPager = (ViewPager) $(R.id.integral_pager);
        mTabLayout = ((TabLayout) $(R.id.integral_tabs));

        mAdapter = new CommonPagerAdapter(getSupportFragmentManager(), buildPagers());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        //显示自定义indicator
        for(int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                // Index 0 gets the income label and every later tab gets the expense label, which
                // matches the page order built in buildPagers.
                tab.setCustomView(createTabView(this, i == 0 ? "收入" : "支出"));
            }
        }
        // Paints the starting state by hand: tab 0 is already selected before the listener below
        // is added, so no selection event would color it. This must come after the custom view
        // loop, because updateTabIndicators returns at the first tab that has no custom view.
        updateTabIndicators(mTabLayout.getTabAt(0) );

        $(R.id.rl_integral_coupon).setOnClickListener(view -> ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponMarketActivity").navigation());
        // Only this button applies the filter; picking or clearing a date just changes the text of
        // timePickerTv.
        $(R.id.btn_confirm).setOnClickListener(view -> applyTimeFilter());

        timePickerTv = (TextView) $(R.id.tv_time_picker);
        timePickerTv.setOnClickListener(view -> showDatePicker(timePickerTv));

        deleteIv = (ImageView) findViewById(R.id.iv_delete);
        deleteIv.setOnClickListener((View.OnClickListener) view -> {
            // Clearing sets the text to an empty string and hides the icon again; the lists keep
            // their current filter until confirm sends that empty string.
            deleteIv.setVisibility(View.GONE);
            timePickerTv.setText("");
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only selection needs handling, because this one pass recolors every tab,
                // including the one that was just left.
                updateTabIndicators(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 构建PagePager
     */
    public final List<CommonPagerAdapter.CommonPager> buildPagers() {
        List<CommonPagerAdapter.CommonPager> pagers = new ArrayList<>();
        // Page order fixes tab order: page 0, created with argument 1, must stay first to match
        // the income label set in initView.
        pagers.add(new CommonPagerAdapter.CommonPager("收入", IntegralListFragment.newInstance(1)));
        pagers.add(new CommonPagerAdapter.CommonPager("支出", IntegralListFragment.newInstance(2)));
        return pagers;
    }

    public final void applyTimeFilter() {
        if(mAdapter != null){
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // Assumes every page is an IntegralListFragment; any other fragment here would
                // throw ClassCastException. Every page gets the same text, which is either empty
                // or a yyyy-MM-dd date.
                IntegralListFragment mFragment = (IntegralListFragment) mAdapter.getItem(i);
                mFragment.setTimeFilter(timePickerTv.getText().toString());
            }
        }
    }

    public final void updateTabIndicators(TabLayout.Tab tab) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            View view = mTabLayout.getTabAt(i).getCustomView();
            // Stops at the first tab without a custom view and leaves later tabs untouched, so
            // before initView sets the custom views this call does nothing.
            if (view == null) {
                return;
            }

            TextView mTextView = (TextView) view.findViewById(R.id.tab_item_text);
            View mDivider = view.findViewById(R.id.tab_item_indicator);

            if (i == tab.getPosition()) {
                mTextView.setTextColor(getResources().getColor(R.color.color_ec3493));
                mDivider.setVisibility(View.VISIBLE);
            } else {
                mTextView.setTextColor(getResources().getColor(R.color.textcolor_1));
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab text does not
                // shift when the selection moves.
                mDivider.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setIntegralData(HttpIntegralResult bean){
        // A null result is ignored and the previous numbers stay shown. Each number becomes text
        // by concatenation with an empty string, and getTotayIntegral fills the income view.
        if(bean != null){
            integralTv.setText(bean.getUserIntegral() + "");
            totalIntegralTv.setText(bean.getTotalIntegral() + "");
            incomeIntegralTv.setText(bean.getTotayIntegral() + "");
        }
    }

    public final View createTabView(Context context, String tabText){
        // Inflated with no parent; the tab takes it later through setCustomView.
        View v = LayoutInflater.from(context).inflate(R.layout.mine_layout_integral_tab, null);
        TextView textView = (TextView) v.findViewById(R.id.tab_item_text);
        textView.setText(tabText);
        return v;
    }

    public final void showDatePicker(TextView pickerTextView) {
        //选择日期后显示清除按钮
        TimePickerBuilder bu = new TimePickerBuilder(this, (date, v) -> {
            // Writes the formatted date and reveals the delete icon; this is the only place that
            // makes the icon visible.
            pickerTextView.setText(formatDate(date));
            deleteIv.setVisibility(View.VISIBLE);
        });
        // No lower bound, and the upper bound comes from Utils.getToday(), so later dates cannot
        // be picked.
        bu.setRangDate(null, Utils.getToday());
        bu.build().show();
    }

    /**
     * 时间转换函数，将Date类型的时间转换为字符串类型的时间
     */
    public final String formatDate(Date date) {
        // The pattern gives a four-digit year and a zero-padded month and day joined by hyphens,
        // in the default locale. applyTimeFilter passes this same text on to the lists.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
