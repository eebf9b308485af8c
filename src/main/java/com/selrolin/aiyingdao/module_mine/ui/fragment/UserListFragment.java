/*
 * Base for paged list fragments: subclasses supply the adapter, loadData(page), updateAdapter and
 * optionally a DiffUtil callback. Pull-to-refresh calls refresh for page 1 and the load-more
 * gesture calls triggerLoadMore for the next page, and each reply comes back through showList or
 * onError. showList either replaces the shown list or appends to it, then hands the result to
 * updateAdapter directly or after a diff computed on a worker thread. page, isRefreshing and
 * loadingMore carry state from request to reply, so they are set before loadData is called. Views
 * are built in init, and the first load runs when the fragment is first shown.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.impl.BaseListView;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public abstract class UserListFragment<P extends BaseAction> extends BaseLazyFragment<P> implements BaseListView {
    /**
     * One-based number of the last page requested.
     */
    public int page = 1;
    public boolean isRefreshing;
    /**
     * True while a load-more request is unanswered. Errors of other requests reach onError too,
     * so only this one gives its page back.
     */
    public boolean loadingMore = false;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView mRecyclerView;
    public EmptyView mEmptyView;
    /**
     * List waiting to become mDatas once a pending diff has been applied.
     */
    public List mNewDatas;
    /**
     * List currently shown; showList compares new replies against it.
     */
    public List mDatas =new ArrayList();
    public boolean scrollToTop = false;

    @Override
    public void init(View view) {
        onViewsReady();
        initViews();
    }

    /**
     * Hook run before initViews.
     */
    public void onViewsReady() {
    }



    /**
     * With a manager other than LinearLayoutManager, both visibility checks return false, so
     * scrolling turns off both refresh and load more.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * Called again for each diff and visibility check, so it must return the same instance that
     * initViews set on the RecyclerView.
     */
    public abstract RecyclerView.Adapter getAdapter();

    /**
     * If the first item is already visible, autoRefresh() is called at once. Otherwise the list scrolls to
     * 0, and scrollToTop lets the scroll listener call it once the top is reached. Does nothing
     * before initViews has run.
     */
    public void scrollOrRefreshTop() {
        if (mRecyclerView == null || refreshLayout == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        // With no children laid out, as with an empty list, it refreshes at once.
        if (layoutManager instanceof LinearLayoutManager && layoutManager.getChildCount() > 0) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0)//判断顶部的item是否可见
                refreshLayout.autoRefresh();
            else {
                scrollToTop = true;
                linearLayoutManager.scrollToPosition(0);
            }
        } else refreshLayout.autoRefresh();
    }

    public void initViews() {
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) $(R.id.recyclerView);
        mEmptyView = (EmptyView) $(R.id.emptyView);
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(getAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                triggerLoadMore();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the first item is visible, and load more
                // only while the last one is.
                boolean isTop = isFirstItemVisible();
                refreshLayout.setEnableRefresh(isTop);
                refreshLayout.setEnableLoadMore(isLastItemVisible());
                // Completes scrollOrRefreshTop: the refresh fires after the requested scroll has
                // brought item 0 into view.
                if (scrollToTop && isTop) {
                    scrollToTop = false;
                    if (refreshLayout != null)
                        refreshLayout.autoRefresh();
                }
            }
        });
        // The loading indicator stays until the first reply, when finishLoading hides it.
        mEmptyView.setLoadingShowing(true);
        page = 1;
    }

    public boolean isLastItemVisible() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            // With 20 items, last visible position 19 gives true. With an empty adapter both sides
            // are -1 (NO_POSITION and 0 - 1), which also gives true.
            return lastVisibleItemPosition == getAdapter().getItemCount() - 1;
        }
        return false;
    }

    public boolean isFirstItemVisible() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            return firstVisibleItemPosition == 0;
        }
        return false;
    }

    /**
     * Ends both the refresh and the load-more animation, since the caller does not know which one
     * was running.
     */
    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mEmptyView.setLoadingShowing(false);
        loadDiss();
    }

    @Override
    public void onError(int typeCode, String msg) {
        finishLoading();
        // Example: on page 2 a load more sets page to 3, and its failure brings it back to 2, so
        // the next attempt asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        showNormalToast(msg);
        // With rows already listed, the failure is only toasted and the list stays. With none, the
        // error view replaces it.
        if (mDatas.isEmpty())
            setError();
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        refresh();
    }

    public void refresh() {
        if (CheckNetwork.checkNetwork(getActivity())) {
            // Clears a no-more-data state left by an earlier short page, so load more works again
            // after the refresh.
            refreshLayout.resetNoMoreData();
            isRefreshing = true;
            loadingMore = false;
            page = 1;
            loadData(page);
        } else {
            showNetError();
            // With no network the page number and flags stay unchanged.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Refreshes through the refresh layout, as a pull would. A page whose views are not built yet
     * loads when it is first shown.
     */
    public void autoRefresh() {
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }

    public final void triggerLoadMore() {
        if (CheckNetwork.checkNetwork(getActivity())) {
            isRefreshing = false;
            loadingMore = true;
            // page is advanced before the request and given back if it fails. With no network it
            // stays unchanged.
            page++;
            loadData(page);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Created as a field, so it binds to the looper of the thread that builds the fragment. It
     * applies diffs computed off that thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                DiffUtil.DiffResult diffResult = (DiffUtil.DiffResult) msg.obj;
                // The diff is dispatched before mDatas is swapped, and updateAdapter then receives
                // the new list.
                diffResult.dispatchUpdatesTo(getAdapter());
                mDatas = mNewDatas;
                updateAdapter(mDatas);
            }
        }
    };

    public abstract void updateAdapter(List newDatas);

    @Override
    public void showList(@NonNull List lists) {
        refreshLayout.setVisibility(View.VISIBLE);
        loadingMore = false;
        // Load-more reply. Example: 20 shown and 7 received gives fewer than 10, so no more data
        // is flagged and mNewDatas holds 27.
        if (!isRefreshing) {
            // 10 is the page-size threshold: a shorter page takes the finishLoadMoreWithNoMoreData() branch.
            if (lists.size() < 10) refreshLayout.finishLoadMoreWithNoMoreData();
            else refreshLayout.finishLoadMore();
            // Copied so that mDatas still holds the old rows for the diff.
            mNewDatas = new ArrayList(mDatas);
            mNewDatas.addAll(lists);
        } else {
            refreshLayout.finishRefresh();
            // A first page of 7 rows also marks the end, while 10 or more leaves load more
            // enabled.
            if (lists.size() < 10) refreshLayout.finishLoadMoreWithNoMoreData();
            if (lists.isEmpty()) {
                mNewDatas = new ArrayList<>();
                showEmpty();
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.hide();
                // The caller's list is kept as given and becomes mDatas.
                mNewDatas = lists;
            }
        }

        // The default createDiffCallback returns null, so subclasses that do not override it skip
        // the diff and get updateAdapter at once.
        DiffUtil.Callback callback = createDiffCallback(mDatas, mNewDatas);
        if (callback != null)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // detectMoves is true. The result is posted as message 1 to mHandler, so
                    // mDatas changes only after this thread finishes.
                    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(callback, true);
                    Message message = mHandler.obtainMessage(1);
                    message.obj = diffResult;
                    message.sendToTarget();
                }
            }).start();
        else {
            mDatas = mNewDatas;
            updateAdapter(mDatas);
        }
        // Cleared at once. The deferred handler path does not read it, so the next reply is
        // treated as a load more unless a refresh sets it again.
        isRefreshing = false;
    }

    /**
     * Override to return a callback comparing oldDatas with newDatas, which turns on the
     * background diff path in showList.
     */
    public DiffUtil.Callback createDiffCallback(final List oldDatas, final List newDatas) {
        return null;
    }

    /**
     * Hides the whole refresh layout and shows a retry button. A retry runs only when the network
     * is up and isFastClick() returns true.
     */
    public void showNetError() {
        isRefreshing = false;
        refreshLayout.setVisibility(View.GONE);
        mEmptyView.show(false, "", getString(R.string.lib_common_main_net_error),
                ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(getActivity())) {
                            if (IsFastClick.isFastClick()) {
                                mEmptyView.setLoadingShowing(true);
                                refreshLayout.setVisibility(View.GONE);
                                // Retries with the current page number rather than page 1. The
                                // reply replaces the list, as the first load or refresh would have.
                                isRefreshing = true;
                                loadData(UserListFragment.this.page);
                            }
                        }
                    }
                });
    }

    /**
     * Shown only when no rows are listed, and it leaves the refresh layout's visibility as it is.
     */
    public void setError() {
        isRefreshing = false;
        mEmptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error),
                ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(getActivity())) {
                            if (IsFastClick.isFastClick()) {
                                mEmptyView.setLoadingShowing(true);
                                refreshLayout.setVisibility(View.GONE);
                                // Nothing is listed yet, so the reply is shown as a first load.
                                isRefreshing = true;
                                loadData(page);
                            }
                        }
                    }
                });
    }

    /**
     * Only the RecyclerView is hidden, so the refresh layout stays visible around the empty view.
     */
    public void showEmpty() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.lib_common_tip_dialog_4));
    }

    /**
     * Must answer through showList or onError. page starts at 1, and the flags for the kind of
     * request are already set when it runs.
     */
    public abstract void loadData(int page);
}
