/*
 * Shows the after-sales claim list as four swipeable ClaimFragment pages under a horizontal title
 * strip, and keeps the selected title and the visible page in step. init reads the starting tab
 * from the "Position" extra into currentPosition, then initViews builds the title strip and
 * initViewPager builds the pages. onCreate then calls loadView, which uses titleAdapter, so init
 * must already have run. A title tap moves the pager, and the pager's onPageSelected updates
 * currentPosition, the strip's scroll and the one highlighted title. The pager gets its adapter
 * only after a 500 ms delay, so it shows no page until then.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.claim;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ClaimAction;
import com.selrolin.aiyingdao.module_mine.ui.fragment.ClaimFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.ClaimView;
import com.syrator.garylianglib.adapter.OrderTitleAdapter;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.StoreTypeDto;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 申请售后 列表 界面
 */
@Route(path = "/module_mine/ui/activity/ClaimActivity")
public class ClaimActivity extends UserBaseActivity<ClaimAction> implements ClaimView {

    public Toolbar toolbar;
    public TextView titleText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public OrderTitleAdapter titleAdapter;

    public CustomViewPager viewPager;

    public ClaimFragment firstFragment;
    public ClaimFragment secondFragment;
    public ClaimFragment thirdFragment;
    public ClaimFragment fourthFragment;
    public List<ClaimFragment> claimFragments;
    public MyFragmentPagerAdapter pagerAdapter;

    public ArrayList<Fragment> fragments;

    /**
     * Page indices that initViewPager compares with its loop counter; they are also the positions
     * in fragments and claimFragments.
     */
    public final int tabFirst = 0, tabSecond = 1, tabThird = 2, tabFourth = 3;
    /**
     * Starts at 4 but buildTitleList replaces it with the length of the claim_status array, and
     * the page loop and the offscreen limit use that value; only indices 0 to 3 create a fragment.
     */
    public int tabCount = 4;

    //加载
    public EmptyView emptyView;
    /**
     * Reset to 1 each time the loading indicator is hidden, in onCreate and on selecting a page
     * whose fragment reports isFirst.
     */
    public int loadStatus = 1;
    /**
     * Static, so every instance of this activity shares one value, and each init overwrites it.
     */
    public static int currentPosition = 0;
    public boolean initialized = true;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void init() {
        super.init();
        mActicity=this;
        mContext=this;
        // A missing extra falls back to 0, which opens the first tab.
        currentPosition = getIntent().getIntExtra("Position", 0);
        initViews();
    }

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        refreshLayout = $(R.id.refreshLayout);
        recyclerView = $(R.id.rv_title);
        viewPager = $(R.id.my_pager);
        emptyView = $(R.id.emptyView);

        refreshLayout.setVisibility(View.VISIBLE);
        // tabCount is still 4 at this point because buildTitleList runs only on the refresh below.
        titleAdapter = new OrderTitleAdapter(mContext, tabCount, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(titleAdapter);

        // Must run before initViewPager, because it sets the tabCount that the page loop reads.
        titleAdapter.refresh(buildTitleList());

        initViewPager();
    }

    /**
     * 初始化views viewpager
     */
    public final void initViewPager() {
        fragments = new ArrayList<>();
        claimFragments = new ArrayList<>();

        // Each index gets a new ClaimFragment, and every page except the starting one is marked
        // not visible; with currentPosition 2, the first, second and fourth fragments get
        // setUserVisibleHint(false).
        for (int i = 0; i < tabCount; i++) {
            if (i == tabFirst) {
                firstFragment = new ClaimFragment();
                if (currentPosition != 0) {
                    firstFragment.setUserVisibleHint(false);
                }
                claimFragments.add(firstFragment);
                fragments.add(firstFragment);
            } else if (i == tabSecond) {
                secondFragment = new ClaimFragment();
                if (currentPosition != 1) {
                    secondFragment.setUserVisibleHint(false);
                }
                claimFragments.add(secondFragment);
                fragments.add(secondFragment);
            } else if (i == tabThird) {
                thirdFragment = new ClaimFragment();
                if (currentPosition != 2) {
                    thirdFragment.setUserVisibleHint(false);
                }
                claimFragments.add(thirdFragment);
                fragments.add(thirdFragment);
            } else if (i == tabFourth) {
                fourthFragment = new ClaimFragment();
                if (currentPosition != 3) {
                    fourthFragment.setUserVisibleHint(false);
                }
                claimFragments.add(fourthFragment);
                fragments.add(fourthFragment);
            }

        }
        // fragments and claimFragments hold the same instances in the same order, so
        // claimFragments.get(i) is the fragment shown on page i.
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                L.e("xx", "onPageSelected " + i);
                int last = currentPosition;
                //滑动标题到当前页
                recyclerView.scrollToPosition(i);

                currentPosition = i;
                // The loading indicator is hidden only when the newly selected fragment reports
                // isFirst.
                if (claimFragments.get(currentPosition).isFirst()) {
                    emptyView.setLoadingShowing(false);
                    loadStatus = 1;
                }

                //设置标题栏选中
                for (int j = 0; j < titleAdapter.mList.size(); j++) {
                    // Marks only the title whose index equals the new page as clicked; for page 1,
                    // item 1 becomes true and the others false, and notifyDataSetChanged then
                    // redraws the whole strip.
                    titleAdapter.mList.get(j).setClick(j == i);
                }
                titleAdapter.notifyDataSetChanged();

            }
        });

        viewPager.setPagingEnabled(true);
        pagerAdapter.setFragments(fragments);
        // The adapter, the starting item and the offscreen limit are applied together after 500 ms
        // on a main-thread Handler. setCurrentItem comes after setAdapter because it needs the
        // pages, and a limit of tabCount keeps every page alive while swiping.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(currentPosition, true);
                viewPager.setOffscreenPageLimit(tabCount);
            }
        }, 500);
    }

    public final List<StoreTypeDto> buildTitleList() {
        List<StoreTypeDto> list = new ArrayList<>();
        // Each title becomes one StoreTypeDto; only the entry whose index equals currentPosition
        // starts selected, and the third argument is 30 dp converted to pixels.
        String[] ss = getResources().getStringArray(R.array.claim_status);
        List<String> strings = Arrays.asList(ss);
        tabCount = strings.size();
        for (int i = 0; i < strings.size(); i++) {
            list.add(new StoreTypeDto(strings.get(i), i == currentPosition, DensityUtil.dpToPx(30)));
        }
        return list;
    }

    /**
     * 沉浸式状态栏设置
     */
    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ClaimActivity")
                .init();
    }

    /**
     * @return 布局资源 id
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_claim;
    }

    @Override
    public ClaimAction initAction() {
        return new ClaimAction(this, this);
    }

    /**
     * 初始化 视图  设置相应的数据
     */
    @Override
    public void initView() {
        // Sets the screen title and makes the toolbar's navigation button close the activity.
        titleText.setText(getResources().getString(R.string.module_mine_tip_35));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     *生命周期函数  在onCreate 里完成
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack holds this activity only through a WeakReference, so the entry alone does not
        // keep the activity in memory.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
        // Starts with the loading indicator hidden.
        emptyView.setLoadingShowing(false);
        loadStatus = 1;
    }

    /**
     * 加载事件
     */
    @Override
    public void loadView() {
        titleAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int last = currentPosition;
                // Only the pager is moved here; the title highlight changes when the pager's
                // onPageSelected fires.
                currentPosition = position;

                viewPager.setCurrentItem(currentPosition, true);
            }
        });
    }

    /**
     * Errors reported through ClaimView are ignored on this screen.
     */
    @Override
    public void onError(int flag, String msg) {

    }
}
