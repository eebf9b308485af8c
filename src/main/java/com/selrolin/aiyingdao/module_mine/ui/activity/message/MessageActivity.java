/*
 * Lists messages page by page with pull-to-refresh and pull-up loading. refresh and loadMore set
 * pageNum, refreshing and loadingMore before calling MessageAction.loadMessageList. The answer
 * arrives in showMessageList or onError, which read those flags to replace rows, append rows or
 * undo the page step. An empty first page, or a missing network, swaps the list for EmptyView, the
 * latter with a retry button. Tapping a row opens MessageDetailsActivity with that message's id.
 * The action's bus is registered in init and unregistered in finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.message;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.MessageAction;
import com.selrolin.aiyingdao.module_mine.adapter.MessageAdapter;
import com.selrolin.aiyingdao.module_mine.entity.MessageDetailsDto;
import com.selrolin.aiyingdao.module_mine.entity.MessageListDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.MessageView;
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

/**
 * @describe：消息
 */
@Route(path = "/module_mine/ui/activity/message/MessageActivity")
public class MessageActivity extends UserBaseActivity<MessageAction> implements MessageView {
    public Toolbar toolbar;
    public TextView titleTv;
    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public RecyclerView recyclerView;

    public MessageAdapter adapter;
    /**
     * Decides whether showMessageList replaces the rows (true) or appends them (false).
     */
    public boolean refreshing = false;
    /**
     * The 1-based number of the page most recently requested.
     */
    public int pageNum = 1;
    /**
     * True while a load-more request is unanswered. Errors of other requests reach onError too
     * (the detail screen's MessageAction shares the bus), so only this one gives its page back.
     */
    public boolean loadingMore = false;

    @Override
    public void finish() {
        super.finish();
        // Pairs with registerBus in init, so bus events stop reaching this screen.
        baseAction.unregisterBus();
    }

    @Override
    public void init() {
        super.init();
        // Registered before autoRefresh, so the first page's answer has a receiver.
        baseAction.registerBus();
        initViews();
        // autoRefresh shows the refresh header and fires onRefresh, which asks for page 1.
        refreshLayout.autoRefresh();
    }

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        refreshLayout = $(R.id.refreshLayout);
        recyclerView = $(R.id.rv_message);
        emptyView = $(R.id.emptyView);

        adapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("MessageActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.module_mine_tip_16));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_message;
    }

    @Override
    public void loadView() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) { //加载更多
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) { //下拉刷新
                refresh();
            }
        });
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Navigates only when isFastClick returns true; the id comes from the adapter row
                // at the clicked position.
                if (IsFastClick.isFastClick()){
                    ARouter.getInstance().build("/module_mine/ui/activity/message/MessageDetailsActivity").withInt("id",adapter.getAllData().get(position).getId()).navigation();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(final int errorCode, String message) {
        loadDiss();
        if (loadingMore) {
            loadingMore = false;
            // Example: loading page 3 fails, pageNum drops back to 2, and the next pull-up asks
            // for page 3 again.
            pageNum--;
        }
        // Both are finished because the failed request may have been either kind.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showNormalToast(message);
    }

    @Override
    public MessageAction initAction() {
        return new MessageAction(this,this);
    }

    @Override
    public void showMessageDetails(MessageDetailsDto messageDto) {

    }

    @Override
    public void showMessageList(MessageListDto messageListDto) {
        // Any list answer clears the flag, so a later error for another request leaves pageNum
        // alone.
        loadingMore = false;
        if (refreshing){
            // Returning here skips finishLoading, so the empty view stays shown and the list stays
            // hidden.
            if (messageListDto.getRows().size() ==0){
                showEmptyData();
                refreshLayout.finishRefresh();
                return;
            }else {
                adapter.refresh(messageListDto.getRows());
            }
        }else {
            // getTotal is compared with the page number. With a total of 4, the answer to page 4
            // shows the no-more-data footer. Only the load-more path makes this check.
            if (messageListDto.getTotal() == pageNum){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            adapter.loadMore(messageListDto.getRows());
        }
        // Stops whichever indicator is running and shows the list again if an empty or error view
        // had replaced it.
        finishLoading();
    }

    //没有获取到数据的情况
    public void showEmptyData() {
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(R.drawable.icon_shop_null,
                ResUtil.getString(R.string.module_mine_order_tip_nodata));
    }

    //加载失败
    public void showNetworkError() {
        refreshLayout.setVisibility(View.GONE);

        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle),
                ResUtil.getString(R.string.lib_common_main_net_error),
                ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a network the retry button does nothing.
                        if (!CheckNetwork.checkNetwork2(mActicity)){
                            return;
                        }
                        if (IsFastClick.isFastClick()) {
                            emptyView.setLoadingShowing(true);
                            refreshLayout.setVisibility(View.GONE);
                            // Retry repeats a refresh by hand. The answer for page 1 goes through
                            // showMessageList, whose finishLoading hides the empty view and shows
                            // the list again.
                            pageNum = 1;
                            refreshing=true;
                            baseAction.loadMessageList(pageNum);
                        }
                    }
                });
    }

    //下拉刷新请求
    public final void refresh() {
        if (CheckNetwork.checkNetwork2(mContext)){
            refreshing = true;
            loadingMore = false;
            pageNum = 1;
            baseAction.loadMessageList(pageNum);
        }else {
            // No request is sent; the list is replaced by the retry view.
            showNetworkError();
        }
    }

    //上拉加载更多请求
    public final void loadMore() {
        if (CheckNetwork.checkNetwork2(mContext)){
            refreshing = false;
            loadingMore = true;
            // pageNum goes up before the request, and onError lowers it again if this page fails.
            pageNum++;
            baseAction.loadMessageList(pageNum);
        }else {
            showNetworkError();
        }
    }

    //隐藏刷新框，显示列表
    public final void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        emptyView.hide();
        refreshLayout.setVisibility(View.VISIBLE);
    }
}
