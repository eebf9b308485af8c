/*
 * Base for paged list screens: it wires a SmartRefreshLayout, a RecyclerView and an EmptyView, and
 * turns pull-to-refresh and load-more into calls to the subclass's loadPage with a page index
 * starting at 1. Replies arrive in showList, which appends a page or replaces the list, then calls
 * bindItems, after a background DiffUtil pass if createDiffCallback returns one. isRefreshing and
 * loadingMore record which kind of request is pending, so showList and onError can handle its
 * reply. Subclasses supply loadPage, getAdapter and bindItems, and getAdapter must return the same
 * adapter each time.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.branch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.impl.BaseListView;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class UserBaseListActivity<P extends BaseAction> extends UserBaseActivity<P> implements BaseListView {

    public EmptyView mEmptyView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page last requested. It starts at 1, rises by one per load-more and drops back if that load
     * fails.
     */
    public int pageIndex = 1;
    public RecyclerView mRecyclerView;
    public boolean isRefreshing;//是否正在刷新
    /**
     * True while a load-more request is unanswered. Errors of other requests reach onError too,
     * so only this one gives its page back.
     */
    public boolean loadingMore = false;

    /**
     * Items currently shown. A load-more builds a new list from it plus the new page.
     */
    public List mDatas = new ArrayList();
    /**
     * Returning null skips diffing, and showList binds the new list directly. A subclass can
     * return a callback comparing old and new lists to get item-level adapter notifications.
     */
    public DiffUtil.Callback createDiffCallback(List mNewDatas1, List mNewDatas2) {
        return null;
    }

    /**
     * List built by showList and waiting to become mDatas. The handler reads it once the diff is
     * done.
     */
    public List mNewDatas;
    /**
     * Created with the activity on the UI thread. The diff computed on a worker thread is
     * therefore applied to the adapter back on the UI thread.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                DiffUtil.DiffResult result= (DiffUtil.DiffResult) msg.obj;
                // Notifications go out before the new list is bound. mDatas is swapped only here,
                // so until this message arrives it still holds the old items.
                result.dispatchUpdatesTo(getAdapter());
                mDatas = mNewDatas;
                bindItems(mDatas);
            }
        }
    };


    /**
     * Closes whichever indicator was showing: the pull, the load-more, the empty view's spinner
     * and the dialog closed by loadDiss.
     */
    public void stopLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        mEmptyView.setLoadingShowing(false);
        loadDiss();
    }

    public abstract void loadPage(int pageIndex);

    public abstract RecyclerView.Adapter getAdapter();

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarDarkFont(true, 0.2f).addTag(getClass().getSimpleName()).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held through a weak reference, so the stack does not keep the screen alive.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    @Override
    public void loadView() {

    }



    @Override
    public void initView() {
        initListView();
    }

    @Override
    public void showList(List data) {
        // Shown again because showNetError hides it.
        refreshLayout.setVisibility(View.VISIBLE);
        loadingMore = false;
        if (!isRefreshing) {
            // 加载数据
            if (data.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Copied so mDatas keeps the old contents for the diff. With 20 shown and 10 new,
            // mNewDatas holds 30.
            mNewDatas = new ArrayList(mDatas);
            mNewDatas.addAll(data);
        } else {
            refreshLayout.finishRefresh();
            // 刷新数据
            if (data.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // An empty first page shows the empty state and swaps in an empty list. Otherwise the
            // reply replaces everything shown before.
            if (data.isEmpty()) {
                mNewDatas = new ArrayList();
                showEmptyState();
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                mEmptyView.hide();
                mNewDatas = data;
            }
        }
        final DiffUtil.Callback callback = createDiffCallback(mDatas, mNewDatas);
        // With a callback the diff runs off the UI thread and mHandler applies it. Without one the
        // list is bound at once.
        if (callback != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // true lets DiffUtil detect moved items.
                    DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback, true);
                    Message message = mHandler.obtainMessage(1);
                    message.obj = result;
                    message.sendToTarget();
                }
            }).start();
        } else {
            mDatas = mNewDatas;
            bindItems(mDatas);
        }
        // Reset so the next reply counts as an appended page unless refresh sets the flag again.
        isRefreshing = false;
    }

    public abstract void bindItems(List mDatas);

    public void showEmptyState() {
        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.lib_common_tip_dialog_4));
    }

    public void showNetError() {
        isRefreshing = false;
        refreshLayout.setVisibility(View.GONE);
        mEmptyView.show(false, "", getString(R.string.lib_common_main_net_error),
                ResUtil.getString(R.string.lib_common_btn_refresh_1),
                R.drawable.icon_null_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retries only when CheckNetwork reports a connection and
                        // IsFastClick.isFastClick returns true.
                        if (CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()) {
                            mEmptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            // Nothing is listed yet, so the reply is shown as a first load.
                            isRefreshing = true;
                            loadPage(pageIndex);
                        }
                    }
                });
    }

    public void autoRefresh() {
        // The layout's own refresh triggers the onRefresh listener below, which calls refresh.
        refreshLayout.autoRefresh();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public void initListView() {
        refreshLayout = $(R.id.refreshLayout);
        mRecyclerView = $(R.id.recyclerView);
        mEmptyView = $(R.id.emptyView);

        // Subclasses may override getLayoutManager, but the scroll checks below only recognise
        // LinearLayoutManager.
        mRecyclerView.setLayoutManager(getLayoutManager());
        mRecyclerView.setAdapter(getAdapter());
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

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is allowed only with the first item on screen, and load-more
                // only with the last. Both are recomputed on every scroll.
                refreshLayout.setEnableRefresh(isFirstItemVisible());
                refreshLayout.setEnableLoadMore(isLastItemVisible());
            }
        });

        mEmptyView.setLoadingShowing(true);
        pageIndex = 1;

        // The first load starts 1200 ms after setup, behind the empty view's spinner. Without a
        // connection the network-error view appears instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CheckNetwork.checkNetwork(mContext)) {
                    refresh();
                } else showNetError();
            }
        }, 1200);
    }

    public boolean isLastItemVisible() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null)
            return false;
        int lastVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // With 10 items the last visible position must be 9. With no items
            // findLastVisibleItemPosition gives -1, which also matches.
            if (lastVisibleItemPosition == getAdapter().getItemCount() - 1) {
                return true;
            }
        }
        return false;
    }

    public boolean isFirstItemVisible() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null)
            return false;
        int topVisibleItemPosition;
        if (layoutManager instanceof LinearLayoutManager) {
            topVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (topVisibleItemPosition == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 刷新
     */
    public void refresh() {
        if (CheckNetwork.checkNetwork(this)) {
            // Clears an earlier no-more-data state so load-more works again after reloading.
            refreshLayout.resetNoMoreData();
            isRefreshing = true;
            loadingMore = false;
            pageIndex = 1;
            loadPage(pageIndex);
        } else {
            // Without a network only the pull indicator is closed, and the current list stays.
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 加载下一页
     */
    public final void loadNextPage() {
        if (CheckNetwork.checkNetwork(this)) {
            isRefreshing = false;
            loadingMore = true;
            // The page is advanced before the request. On page 3, a failed load-more puts
            // pageIndex back to 3 in onError, so the next attempt asks for page 4 again.
            pageIndex++;
            loadPage(pageIndex);
        } else refreshLayout.finishLoadMore();
    }

    public void setError() {
        isRefreshing = false;
        mEmptyView.show(false, ResUtil.getString(
                R.string.lib_common_ok_notifyTitle),
                ResUtil.getString(R.string.lib_common_main_service_error),
                ResUtil.getString(R.string.lib_common_btn_refresh),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()) {
                            mEmptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            // Nothing is listed yet, so the reply is shown as a first load.
                            isRefreshing = true;
                            loadPage(pageIndex);
                        }
                    }
                });
    }

    @Override
    public void onError(int type, String msg) {
        stopLoading();
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        showNormalToast(msg);
        // The full error view replaces the list only when nothing is shown yet. Otherwise the
        // toast alone reports the failure and the items stay.
        if (mDatas.isEmpty()) {
            setError();
        }
    }
}
