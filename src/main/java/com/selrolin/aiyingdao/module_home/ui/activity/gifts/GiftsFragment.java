/*
 * Shows one tab of the gift-activity list inside GiftsHomeActivity, with refresh and load-more. It
 * keeps no paging state of its own. isRefresh and pageNo live on the host activity, and each load
 * goes through the host's requestData. The host sends the reply back to showData on the fragment
 * for the tab that asked. Every cast of mActivity assumes the host is a GiftsHomeActivity and
 * throws ClassCastException otherwise.
 */
package com.selrolin.aiyingdao.module_home.ui.activity.gifts;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.adapter.GiftsListAdapter;
import com.selrolin.aiyingdao.module_home.entity.GiftsParDto;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Objects;

public class GiftsFragment extends BaseLazyFragment {

    public RecyclerView recyclerView;
    public LinearLayout dataLayout;//空数据

    public SmartRefreshLayout refreshLayout; // 组合刷新控件
    public GiftsListAdapter listAdapter;
    public int screenWidth;


    @Override
    public void init(View view) {
        // The screen width is measured once and handed to the adapter when it is built.
        screenWidth = DensityUtil.getScreenWidth(mActivity);

        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        recyclerView = view.findViewById(R.id.recyclerView);
        dataLayout = view.findViewById(R.id.data_ll);

        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        initRecyclerView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gifts;
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        listAdapter = new GiftsListAdapter(mContext, screenWidth);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the tv_to_go child navigate. The item's id becomes "activityId",
                // and the host's from value becomes "type", which GiftsActActivity reads back.
                if (view.getId() == R.id.tv_to_go) {
                    ARouter.getInstance().build("/module_home/ui/activity/gifts/GiftsActActivity")
                            .withInt("activityId", Objects.requireNonNull(listAdapter.getItem(position)).getId())
                            .withInt("type", ((GiftsHomeActivity) mActivity).from).navigation();
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
    }

    public final void loadData(boolean isRefresh) {
        // The page counter lives on the host and both tabs share it. A refresh on either tab
        // resets it to 1, and a load-more on either tab advances it.
        if (CheckNetwork.checkNetwork2(mContext)) {
            ((GiftsHomeActivity) mActivity).isRefresh = isRefresh;
            if (isRefresh) ((GiftsHomeActivity) mActivity).pageNo = 1;
            else ((GiftsHomeActivity) mActivity).pageNo++;
            // The shown page's tab: a swipe shows the page before onPageSelected moves the index.
            GiftsHomeActivity.currentTabIndex = ((GiftsHomeActivity) mActivity).viewPager.getCurrentItem();
            ((GiftsHomeActivity) mActivity).requestData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Stops both indicators. When isLoadEnd is true it also disables load-more until the next
     * refresh.
     */
    public final void finishLoading(boolean isLoadEnd) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (isLoadEnd) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * No presenter is created here, because every request goes through the host activity's action.
     */
    @Override
    public BaseAction createPresenter() {
        return null;
    }

    public void showData(GiftsParDto data) {

        try {
            // Only status "0" counts as success. On any other status this shows the message and,
            // for a load-more, moves the host's shared pageNo back one so the page can be asked
            // for again.
            if (!data.getStatus().equals("0")) {
                showNormalToast(data.getMessage());
                if (!((GiftsHomeActivity) mActivity).isRefresh) ((GiftsHomeActivity) mActivity).pageNo--;
                finishLoading(false);
                return;
            }
            // The server's current time reaches the adapter before any items are set or added.
            listAdapter.setServerTime(data.getCurrentTime());
            // The same end-of-paging rule applies: a count below 10, for example 4, disables
            // further load-more.
            finishLoading(10 > data.getCount());
            if (((GiftsHomeActivity) mActivity).isRefresh) {
                if (data.getData().size() != 0) {
                    toggleEmptyView(false);
                    listAdapter.setItems(data.getData());
                } else {
                    toggleEmptyView(true);
                }
            } else {
                // Load-more appends, and the empty layout shows only if the adapter is still empty
                // afterwards.
                listAdapter.addItems(data.getData());
                toggleEmptyView(listAdapter.getData().size() == 0);
            }
        } catch (Exception e) {
            // Any exception while handling the reply is printed and not rethrown.
            e.printStackTrace();
        }
    }

    public final void toggleEmptyView(boolean b) {
        recyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
        dataLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the host as mActivity and caches the context. Later casts to GiftsHomeActivity
        // depend on this host.
        mActivity = (RxAppCompatActivity) activity;
        mContext = getContext();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Each of the two visibility callbacks from BaseLazyFragment becomes a refresh from page
        // 1.
        loadData(true);
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        loadData(true);
    }

    @Override
    public void onDestroy() {
        // Stops the adapter's countdowns before the fragment goes. The null check covers a
        // fragment whose init never ran.
        if (listAdapter != null) {
            listAdapter.cancelCountDowns();
        }
        super.onDestroy();
    }
}
