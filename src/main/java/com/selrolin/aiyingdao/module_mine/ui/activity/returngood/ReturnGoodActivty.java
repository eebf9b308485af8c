/*
 * Shows the user's return-goods orders in status tabs: a horizontal title strip above a swipeable
 * pager of list fragments, with a choice in either one moving both. Each tab index maps to a
 * status code in list. Loads go through baseAction.getReturnOrderList(status, pageNumber), and
 * replies arrive in showReturnGoodList or onError, which write into the fragment of the currently
 * selected tab. The static selectedIndex and status, plus pageNumber and isRefreshing, are shared
 * by all tabs, so a tab change cancels pending requests and resets the paging state.
 * Pull-to-refresh reloads page 1 and load-more appends the next page.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.returngood;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ReturnGoodAction;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodListDto;
import com.selrolin.aiyingdao.module_mine.ui.fragment.ReturnGoodFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.ReturnGoodView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.syrator.garylianglib.adapter.OrderTitleAdapter;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.StoreTypeDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/module_mine/ui/activity/returngood/ReturnGoodActivty")
public class ReturnGoodActivty extends UserBaseActivity<ReturnGoodAction> implements ReturnGoodView {

    public Toolbar toolbar;
    public TextView titleText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public CustomViewPager viewPager;

    public OrderTitleAdapter titleAdapter;
    /**
     * Static, so it outlives one instance; getOrderStatus and initViewPager read it to choose the
     * first tab shown, and onDestroy puts it back to 0.
     */
    public static int selectedIndex = 0;//当前导航定位的下标

    /**
     * Status code sent with every list request, kept equal to list.get(selectedIndex); onDestroy
     * resets it to -1.
     */
    public static int status = -1;//当前状态
    /**
     * Holds the same fragments as fragmentList at the same positions, typed as Fragment for the
     * pager adapter.
     */
    public ArrayList<Fragment> fragments;
    public final int firstTabIndex = 0;
    public final int secondTabIndex = 1;
    public final int thirdTabIndex = 2;
    public final int fourthTabIndex = 3;
    public final int fifthTabIndex = 4;
    public final int sixthTabIndex = 5;
    public final int seventhTabIndex = 6;

    /**
     * Starts at 7, but getOrderStatus sets it to the size of the status string array before
     * initViewPager loops over it; the switch there has cases only for indices 0 to 6.
     */
    public int tabCount = 7;

    public ReturnGoodFragment firstFragment;
    public ReturnGoodFragment secondFragment;
    public ReturnGoodFragment thirdFragment;
    public ReturnGoodFragment fourthFragment;
    public ReturnGoodFragment fifthFragment;
    public ReturnGoodFragment sixthFragment;
    public ReturnGoodFragment seventhFragment;
    public MyFragmentPagerAdapter pagerAdapter;

    /**
     * One-based page of the latest request, shared by all tabs.
     */
    public int pageNumber = 1;
    public List<ReturnGoodFragment> fragmentList;
    /**
     * True means the next reply replaces the selected tab's list and false means it is appended;
     * only loadNextPage sets it false, and a reply or a failed load-more sets it back.
     */
    public boolean isRefreshing = true;

    public EmptyView emptyView;

    /**
     * Status code for each tab index, filled by initStatusList.
     */
    public List<Integer> list = new ArrayList<>();

    @Override
    public ReturnGoodAction initAction() {
        return new ReturnGoodAction(this, this);
    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.module_mine_tip_15));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Position matters: entry i is the code for tab i, so tab 0 sends -1, tab 2 sends 20 and tab 5
     * sends 50.
     */
    public final void initStatusList() {
        list = new ArrayList<>();
        list.add(-1);
        list.add(0);
        list.add(20);
        list.add(30);
        list.add(60);
        list.add(50);
        list.add(40);

    }

    /**
     * getOrderStatus must run before initViewPager because it sets the tabCount that the pager
     * loop uses.
     */
    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        refreshLayout = $(R.id.refreshLayout);
        recyclerView = $(R.id.rv_title);
        viewPager = $(R.id.my_pager);
        emptyView = $(R.id.emptyView);
        //状态栏导航
        titleAdapter = new OrderTitleAdapter(mContext, 7, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager); //布局管理器
        recyclerView.setAdapter(titleAdapter);
        titleAdapter.refresh(getOrderStatus());
        initViewPager();

    }

    public final void initViewPager() {

        fragments = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Each case creates one fragment, marks it not visible unless it is the starting tab, and
        // adds it to both lists at the same index.
        for (int i = 0; i < tabCount; i++) {
            switch (i) {
                case firstTabIndex:

                    firstFragment = new ReturnGoodFragment();
                    if (selectedIndex != firstTabIndex) {
                        firstFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(firstFragment);
                    fragments.add(firstFragment);
                    break;

                case secondTabIndex:

                    secondFragment = new ReturnGoodFragment();
                    if (selectedIndex != secondTabIndex) {
                        secondFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(secondFragment);
                    fragments.add(secondFragment);
                    break;

                case thirdTabIndex:

                    thirdFragment = new ReturnGoodFragment();
                    if (selectedIndex != thirdTabIndex) {
                        thirdFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(thirdFragment);
                    fragments.add(thirdFragment);
                    break;

                case fourthTabIndex:
                    fourthFragment = new ReturnGoodFragment();
                    if (selectedIndex != fourthTabIndex) {
                        fourthFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(fourthFragment);
                    fragments.add(fourthFragment);
                    break;

                case fifthTabIndex:

                    fifthFragment = new ReturnGoodFragment();
                    if (selectedIndex != fifthTabIndex) {
                        fifthFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(fifthFragment);
                    fragments.add(fifthFragment);
                    break;

                case sixthTabIndex:

                    sixthFragment = new ReturnGoodFragment();
                    if (selectedIndex != sixthTabIndex) {
                        sixthFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(sixthFragment);
                    fragments.add(sixthFragment);
                    break;

                case seventhTabIndex:

                    seventhFragment = new ReturnGoodFragment();
                    if (selectedIndex != seventhTabIndex) {
                        seventhFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(seventhFragment);
                    fragments.add(seventhFragment);
                    break;

                default:
                    break;
            }
        }

        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        // Every tab change ends here, whether from a swipe or from a title tap that calls
        // setCurrentItem, and brings the shared state in line with the new tab.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                L.e("xx", "onPageSelected " + position);
                if (selectedIndex != position) {
                    // Requests still running belong to the tab being left, and their replies would
                    // be written into the new selectedIndex, so they are dropped.
                    baseAction.cancelAllNet();
                }
                recyclerView.scrollToPosition(position);
                selectedIndex = position;
                status = list.get(selectedIndex);
                // A tab that has not loaded yet starts at page 1 behind the loading view; a tab
                // that has loaded keeps its list and only has its paging recomputed. With a page
                // size of 10, a tab holding 25 items resumes at (25 + 9) / 10 = 3, and one holding
                // none resumes at max(1, 0) = 1.
                if (fragmentList.get(selectedIndex).isFirst()) {
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    pageNumber = 1;
                    if (CheckNetwork.checkNetwork(mActicity)) {
                        isRefreshing = true;
                        baseAction.getReturnOrderList(status, pageNumber);
                    } else {
                        refreshLayout.finishRefresh();
                        showNetError();
                    }
                } else {
                    // pageNumber is shared by all tabs, so it is set from the pages this tab holds.
                    pageNumber = Math.max(1, (fragmentList.get(selectedIndex).getDataCount()
                            + MineConstanst.pageSize - 1) / MineConstanst.pageSize);
                    // A load-more of the tab left was cancelled with the tab change, so none is pending.
                    isRefreshing = true;
                    // Its list shows again, even if the tab left had failed to load.
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.hide();
                }

                // 更改选择字体颜色，靠齐导航联动
                for (int i = 0; i < titleAdapter.mList.size(); i++) {
                    // Only the item at the new position is marked clicked, so the strip highlights
                    // the same tab as the pager.
                    titleAdapter.mList.get(i).setClick(i == position ? true : false);
                }
                titleAdapter.notifyDataSetChanged();
            }
        });
        pagerAdapter.setFragments(fragments);
        viewPager.setPagingEnabled(true);
        // The adapter is attached after 500 ms. Setting the offscreen limit to tabCount keeps
        // every page alive, so a tab's fragment and its data are still there when the user
        // returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(selectedIndex, true);
                viewPager.setOffscreenPageLimit(tabCount);
            }
        }, 500);
    }

    @Override
    public void initTitlebar() {

        // Sets up the status bar through mImmersionBar against top_view, with dark status bar
        // text.
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("OrderActivty").init();
    }

    @Override
    public void init() {
        // The status list is built before initViews because the page listener reads it; the event
        // bus registered here is unregistered in finish.
        super.init();
        initStatusList();
        mActicity = this;
        mContext = this;
        baseAction.registerEventBus();
        initViews();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_order;
    }

    @Override
    public void loadView() {
        // Needs titleAdapter and refreshLayout from initViews. A title tap sets selectedIndex
        // before it moves the pager, so onPageSelected then finds no index change and skips its
        // own cancel; that is why the cancel happens here.
        titleAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectedIndex != position) {
                    baseAction.cancelAllNet();
                }
                selectedIndex = position;
                status = list.get(selectedIndex);
                L.e("lgh_status", "status  = " + status);
                viewPager.setCurrentItem(selectedIndex, true);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Stops both pull indicators and dismisses the loading dialog, whichever of them is showing.
     */
    public final void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadDiss();
    }

    /**
     * With isRefreshing false the reply is appended. The page number goes up before the request,
     * and onError takes it back if the request fails. Offline, only the load-more indicator is
     * stopped.
     */
    public final void loadNextPage() {
        if (CheckNetwork.checkNetwork(this)) {
            isRefreshing = false;
            pageNumber++;
            baseAction.getReturnOrderList(status, pageNumber);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Restarts the selected tab at page 1 and clears any no-more-data mark so load-more works
     * again; offline, only the refresh indicator is stopped.
     */
    public void refresh() {
        if (CheckNetwork.checkNetwork(this)) {
            refreshLayout.resetNoMoreData();
            isRefreshing = true;
            pageNumber = 1;
            baseAction.getReturnOrderList(status, pageNumber);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * A page shorter than pageSize is taken as the last: with a page size of 10, a reply of 7
     * items stops further load-more, while a reply of 10 allows another.
     */
    public void updateLoadMoreState(int size) {
        if (size < MineConstanst.pageSize) {
            L.e("xx", "设置为没有加载更多....");
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            L.e("xx", "设置为可以加载更多....");
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * Shows a loading dialog and sends the audit request only when checkNetwork2 passes; otherwise
     * no request is sent.
     */
    public void requestReturnGoods(int returnOrderId) {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext, ResUtil.getString(R.string.module_mine_order_list_14));
            baseAction.auditCompensation(returnOrderId);
        }
    }

    /**
     * Builds one title per entry of the return_good_status array, marks the entry at selectedIndex
     * as chosen with a 30 dp size converted to pixels, and sets tabCount to the array size.
     */
    public final List<StoreTypeDto> getOrderStatus() {
        List<StoreTypeDto> tags = new ArrayList<>();
        List<String> statuses = Arrays.asList(getResources().getStringArray(R.array.return_good_status));
        tabCount = statuses.size();
        for (int i = 0; i < statuses.size(); i++) {
            tags.add(new StoreTypeDto(statuses.get(i), i == selectedIndex ? true : false, DensityUtil.dpToPx(30)));
        }
        return tags;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
        // The loading view covers the hidden list until the first reply or error.
        emptyView.setLoadingShowing(true);
        refreshLayout.setVisibility(View.GONE);
        pageNumber = 1;
        // Only tab 0 is loaded here, after 1200 ms; when a different tab starts selected, its load
        // comes from the page listener once setCurrentItem moves to it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedIndex == 0) {
                    if (CheckNetwork.checkNetwork(mContext)) {
                        refresh();
                    } else {
                        showNetError();
                    }
                }
            }
        }, 1200);

    }

    /**
     * 全部埋上错误
     */
    public void setError() {
        // Retry repeats the request for the current status at the current pageNumber, not page 1,
        // and only when both the network check and the IsFastClick check pass.
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle),
                ResUtil.getString(R.string.lib_common_main_service_error),
                ResUtil.getString(R.string.lib_common_btn_refresh),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()) {
                            emptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            baseAction.getReturnOrderList(status, pageNumber);
                        }
                    }
                });
    }

    public void showNetError() {
        refreshLayout.setVisibility(View.GONE);
        // Hides the list and shows the network error with the same retry behaviour as setError.
        emptyView.show(false, "", getString(R.string.lib_common_main_net_error),
                ResUtil.getString(R.string.lib_common_btn_refresh_1),
                R.drawable.icon_null_data,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()) {
                            emptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            baseAction.getReturnOrderList(status, pageNumber);
                        }
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are static, so they are reset here so that the next instance opens on the
        // first tab.
        selectedIndex = 0;
        status = -1;
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with the registerEventBus call in init.
        baseAction.unregisterEventBus();
    }

    @Override
    public void showReturnGoodList(ReturnGoodListDto dto) {
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.hide();
        // The reply goes to whichever tab is selected now, which relies on the cancel at each tab
        // change. isRefreshing is then set back so that the next reply replaces the list unless
        // loadNextPage clears it again.
        fragmentList.get(selectedIndex).updateList(dto.getReturnOrders(), isRefreshing);
        isRefreshing = true;
        finishLoading();
        updateLoadMoreState(dto.getReturnOrders().size());
    }

    @Override
    public void onError(int type, String msg) {
        finishLoading();
        showNormalToast(msg);
        // A tab with no items gets the full error view. A tab that already has data keeps it and
        // only shows the toast, and a failed refresh there leaves pageNumber unchanged.
        if (fragmentList.get(selectedIndex).getDataCount() == 0) {
            setError();
        } else if (!isRefreshing) {
            // A failed next page is asked for again on the next pull.
            pageNumber--;
            isRefreshing = true;
        }
    }

    @Override
    public void showReturnCancel(BaseStatusDto dto) {
        loadDiss();
        // On success the tab reloads from page 1; any other status is shown as the toast text
        // itself.
        if (dto.getStatus().equals("success")) {
            showNormalToast(mContext.getString(R.string.mine_order_cancel_success_tip));
            refresh();
        } else {
            showNormalToast(dto.getStatus());
        }
    }
}
