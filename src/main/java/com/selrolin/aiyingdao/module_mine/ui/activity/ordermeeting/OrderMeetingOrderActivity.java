/*
 * Shows meeting orders split into status tabs, each tab an OrderMeetingFragment in a paged view,
 * with a horizontal title list and a pull-to-refresh layout shared by all tabs. A tab change from
 * the title list or a swipe ends in onPageSelected, which maps the position to a server status
 * code in orderStatus and decides whether to load. Loading goes through
 * baseAction.loadOrderList(orderStatus, pageNo), and results come back through the
 * OrderMeetingView callbacks, which hand them to the fragment at currentPosition. The fields
 * currentPosition, orderStatus, pageNo, isRefresh and loadMorePending are shared by every request
 * and callback, so they must always describe the tab that is showing.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.ordermeeting;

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
import com.selrolin.aiyingdao.module_mine.actions.OrderMeetingAction;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.entity.SupplementMsgDto;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderMeetingFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.OrderMeetingView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.adapter.OrderTitleAdapter;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.StoreTypeDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DateUtils;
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

@Route(path = "/module_mine/ui/activity/OderMeetingActivity")
public class OrderMeetingOrderActivity extends UserBaseActivity<OrderMeetingAction> implements OrderMeetingView {
    public final int tabIndex0 = 0;
    public final int tabIndex1 = 1;
    public final int tabIndex2 = 2;
    public final int tabIndex3 = 3;
    public final int tabIndex4 = 4;
    public final int tabIndex5 = 5;
    public final int tabIndex6 = 6;
    public final int tabIndex7 = 7;
    public final int tabIndex8 = 8;
    /**
     * Static, so its value is shared across instances and outlives this one; init overwrites it
     * from the "Position" intent extra, default 0.
     */
    public static int currentPosition;
    /**
     * Starts at 6 but getOrderStatus replaces it with the size of the title array before
     * initViewPager uses it as the loop bound.
     */
    public int tabCount = 6;
    public CustomViewPager viewPager;
    public EmptyView emptyView;
    public RecyclerView recyclerView;
    public Toolbar toolbar;
    public List<OrderMeetingFragment> fragmentList;
    public OrderMeetingFragment firstFragment;
    public OrderMeetingFragment secondFragment;
    public OrderMeetingFragment thirdFragment;
    public OrderMeetingFragment fourthFragment;
    public OrderMeetingFragment fifthFragment;
    public OrderMeetingFragment sixthFragment;
    public OrderMeetingFragment seventhFragment;
    public OrderMeetingFragment eighthFragment;
    public OrderMeetingFragment ninthFragment;

    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    public TextView titleView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Last page requested for the current tab; 1 after a refresh, raised by loadMore and lowered
     * again by onError if that request fails.
     */
    public int pageNo = 1;
    /**
     * True for page-1 loads and false for loadMore; showMeetingOrders passes it to the fragment's
     * updateList.
     */
    public boolean isRefresh = true;
    public int orderStatus = 0;
    public OrderTitleAdapter statusAdapter;
    public String orderIds;
    /**
     * Set only while a loadMore request is in flight, so onError knows whether pageNo was raised
     * and must be rolled back.
     */
    private boolean loadMorePending = false;

    @Override
    public void initTitlebar() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("OrderMeetingOrderActivity");
        mImmersionBar.init();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_meeting_order;
    }

    @Override
    public OrderMeetingAction initAction() {
        return new OrderMeetingAction(this, this);
    }

    @Override
    public void initView() {
        titleView.setText(getResources().getString(R.string.module_mine_tip_39));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        baseAction.unsubscribeEvents();
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        baseAction.subscribeEvents();
        // Starting tab; getOrderStatus and initViewPager both read it, so it must be set before
        // initViews runs.
        currentPosition = getIntent().getIntExtra("Position", 0);
        initViews();
    }

    public final void initViews() {
        toolbar = (Toolbar) $(R.id.toolbar);//Toolbar
        titleView = (TextView) $(R.id.f_title_tv);//自定title的标题
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        recyclerView = (RecyclerView) $(R.id.rv_title);
        viewPager = (CustomViewPager) $(R.id.my_pager);
        emptyView = (EmptyView) $(R.id.emptyView);

        // getOrderStatus runs before initViewPager, because it sets tabCount, which that method's
        // loop relies on.
        statusAdapter = new OrderTitleAdapter(mContext, 7, false);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager1);
        recyclerView.setAdapter(statusAdapter);
        statusAdapter.refresh(getOrderStatus());
        initViewPager();
    }

    public final void initViewPager() {
        fragments = new ArrayList<>();
        fragmentList = new ArrayList<>();
        for (int i = 0; i < tabCount; i++) {
            switch (i) {
                case tabIndex0:
                    firstFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex0)
                        firstFragment.setUserVisibleHint(false);
                    orderStatus = 0;
                    fragmentList.add(firstFragment);
                    fragments.add(firstFragment);
                    break;
                case tabIndex1:
                    secondFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex1)
                        secondFragment.setUserVisibleHint(false);
                    orderStatus = 1;
                    fragmentList.add(secondFragment);
                    fragments.add(secondFragment);
                    break;
                case tabIndex2:
                    thirdFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex2)
                        thirdFragment.setUserVisibleHint(false);
                    orderStatus = 15;
                    fragmentList.add(thirdFragment);
                    fragments.add(thirdFragment);
                    break;
                case tabIndex3:
                    fourthFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex3)
                        fourthFragment.setUserVisibleHint(false);
                    orderStatus = 16;
                    fragmentList.add(fourthFragment);
                    fragments.add(fourthFragment);
                    break;
                case tabIndex4:
                    fifthFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex4)
                        fifthFragment.setUserVisibleHint(false);
                    orderStatus = 11;
                    fragmentList.add(fifthFragment);
                    fragments.add(fifthFragment);
                    break;
                case tabIndex5:
                    sixthFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex5)
                        sixthFragment.setUserVisibleHint(false);
                    orderStatus = 2;
                    fragmentList.add(sixthFragment);
                    fragments.add(sixthFragment);
                    break;
                case tabIndex6:
                    seventhFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex6)
                        seventhFragment.setUserVisibleHint(false);
                    orderStatus = 3;
                    fragmentList.add(seventhFragment);
                    fragments.add(seventhFragment);
                    break;
                case tabIndex7:
                    eighthFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex7)
                        eighthFragment.setUserVisibleHint(false);

                    orderStatus = 4;
                    fragmentList.add(eighthFragment);
                    fragments.add(eighthFragment);
                    break;
                case tabIndex8:
                    ninthFragment = new OrderMeetingFragment();
                    if (currentPosition != tabIndex8)
                        ninthFragment.setUserVisibleHint(false);
                    orderStatus = 5;
                    fragmentList.add(ninthFragment);
                    fragments.add(ninthFragment);
                    break;
            }
        }
        //关联Fragment
        pagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        //滑动监听
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                L.e("xx", "onPageSelected " + position);
                // The title click handler may already have set currentPosition to this position;
                // cancelling only on a real change keeps the request for the tab being opened.
                if (currentPosition != position) {
                    baseAction.cancelAllNet();
                }
                recyclerView.scrollToPosition(position);
                currentPosition = position;

                // Tab positions map to server status codes that are not in order:
                // 0,1,15,16,11,2,3,4,5 for positions 0 to 8. This mapping must stay the same as
                // the one in the fragment-building loop.
                switch (position) {
                    case tabIndex0:
                        orderStatus = 0;
                        break;
                    case tabIndex1:
                        orderStatus = 1;
                        break;
                    case tabIndex2:
                        orderStatus = 15;
                        break;
                    case tabIndex3:
                        orderStatus = 16;
                        break;
                    case tabIndex4:
                        orderStatus = 11;
                        break;
                    case tabIndex5:
                        orderStatus = 2;
                        break;
                    case tabIndex6:
                        orderStatus = 3;
                        break;
                    case tabIndex7:
                        orderStatus = 4;
                        break;
                    case tabIndex8:
                        orderStatus = 5;
                        break;
                }
                viewPager.setCurrentItem(currentPosition, true);

                refreshLayout.autoRefresh();
                // A tab switch cancels any load-more, so the flag must not survive and make a
                // later onError lower pageNo.
                loadMorePending = false;
                // Each tab loads from page 1 only the first time it is shown. Later visits keep
                // the list the fragment already holds and continue from the pages it contains.
                if (fragmentList.get(currentPosition).isFirst()) {
                    // Shows the loading screen in place of the list until showMeetingOrders or an
                    // error replaces it.
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);

                    pageNo = 1;
                    if (CheckNetwork.checkNetwork(mActicity)) {
                        isRefresh = true;
                        refresh();
                    } else {
                        refreshLayout.finishRefresh();
                        showNetError();
                    }
                } else {
                    // Rounds up the number of orders the fragment holds to a whole page count, so
                    // the next loadMore asks for the following page. For example, with a page size
                    // of 10 and 25 orders, (25+9)/10 = 3; with no orders, 0 is raised to 1.
                    pageNo = Math.max(1, (fragmentList.get(currentPosition).getOrderCount()
                            + MineConstanst.pageSize - 1) / MineConstanst.pageSize);
                }

                // Highlights only the title at the selected position and redraws the title list.
                for (int i = 0; i < statusAdapter.mList.size(); i++) {
                    statusAdapter.mList.get(i).setClick(i == position ? true : false);
                }
                statusAdapter.notifyDataSetChanged();
            }
        });
        viewPager.setPagingEnabled(true);

        pagerAdapter.setFragments(fragments);
        orderStatus = 0;
        //延迟设置适配器
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(currentPosition, true);
                viewPager.setOffscreenPageLimit(tabCount);
            }
        }, 500);
    }

    //获取不同状态
    public final List<StoreTypeDto> getOrderStatus() {
        List<StoreTypeDto> list = new ArrayList<>();
        List<String> titleList = Arrays.asList(getResources().getStringArray(R.array.order_meeting_status));
        tabCount = titleList.size();
        for (int i = 0; i < titleList.size(); i++) {
            list.add(new StoreTypeDto(titleList.get(i), i == currentPosition ? true : false, DensityUtil.dpToPx(30)));
        }
        return list;
    }

    @Override
    public void loadView() {
        statusAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (currentPosition != position) {
                    baseAction.cancelAllNet();
                }
                currentPosition = position;
                viewPager.setCurrentItem(currentPosition, true);
            }
        });
        // The refresh and load-more gestures on the one layout always act on the tab at
        // currentPosition, using the current orderStatus.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//上拉加载更多
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                refresh();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers this activity in the activity stack through a weak reference.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
        //显示加载中，隐藏列表
        emptyView.setLoadingShowing(true);
        refreshLayout.setVisibility(View.GONE);
        pageNo = 1;
        //加载订单
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (currentPosition == 0) {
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
     * Opens a progress dialog and asks the action to ship with the given courier; loadDiss in the
     * result callbacks closes the dialog.
     */
    public void sendGoods(String courier) {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext, ResUtil.getString(R.string.module_mine_order_list_15));
            baseAction.sendGoods(courier);
        }
    }

    public void loadUnPayInfo(String orderIds) {
        // Kept so that showMeetingSupplement can pass the same ids to the payment screen; this
        // must be called before that callback arrives.
        this.orderIds = orderIds;
        if (CheckNetwork.checkNetwork2(mContext)) {
            baseAction.loadUnPayInfo(orderIds);
        }
    }

    /**
     * Opens a progress dialog before asking the action to cancel the order; showMeetingCancel
     * closes it, shows the server message and reloads page 1.
     */
    public void cancelOrder(int orderId) {
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext, ResUtil.getString(R.string.module_mine_order_list_14));
            baseAction.cancelOrder(orderId);
        }
    }

    /**
     * Raises pageNo before the request is sent and marks it pending, so a failure can undo it. For
     * example, if loading page 3 fails, onError returns pageNo to 2. Without a network it only
     * stops the load-more animation.
     */
    public final void loadMore() {
        if (CheckNetwork.checkNetwork(this)) {
            isRefresh = false;
            pageNo += 1;
            loadMorePending = true;
            baseAction.loadOrderList(orderStatus, pageNo);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    public void refresh() {
        if (CheckNetwork.checkNetwork(this)) {
            // Re-enables the load-more footer that updateLoadMoreState may have closed after a
            // short page.
            refreshLayout.resetNoMoreData();
            isRefresh = true;
            loadMorePending = false;
            pageNo = 1;
            baseAction.loadOrderList(orderStatus, pageNo);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showMeetingOrders(List<OrderListDto> list) {
        // Results always go to the fragment at currentPosition; the request cancels on tab changes
        // keep a late reply for an old tab from landing here.
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.hide();
        loadMorePending = false;
        fragmentList.get(currentPosition).updateList(list, isRefresh);
        finishLoading();
        // Decides from this page's size alone whether more pages may exist.
        updateLoadMoreState(list.size());
    }

    @Override
    public void showMeetingCancel(BaseStatusDto dto) {
        loadDiss();
        showNormalToast(dto.getMessage());
        refresh();
    }

    @Override
    public void showMeetingSupplement(SupplementMsgDto dto) {
        // Opens the payment screen only when the server reports state true. It passes the ids
        // saved by loadUnPayInfo, the unpaid price and the formatted order creation time.
        if (dto.isState()) {
            ARouter.getInstance().build("/module_shop/ui/plash/pay/PayChoiceActivity")
                    .withString("orderIds", orderIds)
                    .withDouble("price", dto.getUnPayPrice())
                    .withInt("from", 1)
                    .withString("createTime", DateUtils.longToDate(dto.getCreateOrderDate(),
                            "yyyy.MM.dd HH:mm:ss")).navigation();
        }
    }

    @Override
    public void setMeetingRefreshing(boolean isSuccess) {
        // Closes the dialog and reports success or failure only with a toast; the list is not
        // reloaded here.
        loadDiss();
        if (isSuccess) {
            showNormalToast(mContext.getString(R.string.module_mine_order_list_11));
        } else {
            showNormalToast(mContext.getString(R.string.module_mine_order_list_12));
        }
    }

    @Override
    public void onError(int status, String errorMsg) {
        // Undoes the increment from loadMore so a retry asks for the same page again.
        if (loadMorePending) {
            loadMorePending = false;
            pageNo -= 1;
        }
        finishLoading();
        showNormalToast(errorMsg);
        // The error screen is shown only when the tab has nothing to display; otherwise the
        // existing list stays and the toast is the only sign of the failure.
        if (fragmentList.get(currentPosition).getOrderCount() == 0){
            setError();
        }
    }

    public void updateLoadMoreState(int size) {
        // A full page suggests more may follow, and a shorter one ends paging. For example, with a
        // page size of 10, 10 results keep load-more open and 7 results show no more data.
        if (size >= MineConstanst.pageSize) {
            L.e("xx", "设置为可以加载更多....");
            refreshLayout.resetNoMoreData();
        } else {
            L.e("xx", "设置为没有加载更多....");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    //有网，无数据
    public void setError() {
        // Shown when the request failed and the tab has no orders. The retry button reloads the
        // current orderStatus and pageNo, and only if the network is up and IsFastClick allows the
        // click.
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle),
                ResUtil.getString(R.string.lib_common_main_service_error),
                ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(mActicity)&&IsFastClick.isFastClick()) {
                            emptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            baseAction.loadOrderList(orderStatus, pageNo);
                        }
                    }
                });
    }

    //网络异常，无网情况
    public void showNetError() {
        // Hides the list and shows the offline message. Its retry reloads the same status and page
        // as setError's retry, with the same network and click checks.
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(false, "", getString(R.string.lib_common_main_net_error),
                ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(mActicity)&&IsFastClick.isFastClick()) {
                            emptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            baseAction.loadOrderList(orderStatus, pageNo);
                        }
                    }
                });
    }

    /**
     * Shared by success and error paths; it stops both the refresh and load-more animations and
     * closes any progress dialog, whichever operation started them.
     */
    public final void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadDiss();
    }
}
