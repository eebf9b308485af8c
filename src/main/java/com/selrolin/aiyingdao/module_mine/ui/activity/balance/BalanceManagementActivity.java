/*
 * Shows the user's balance figures and a paged, pull-to-refresh list of balance log rows. onCreate
 * registers the activity, calls binding and then loadView to hook up the refresh listener. init
 * registers the action's bus, binds the views and requests the balance plus page 1. BalanceAction
 * answers through the BalanceView callbacks: showBalance fills the four amount labels,
 * showBalanceLogs replaces or appends rows, and showBalanceError rolls the page back. Each request
 * sets page and isRefresh before calling loadBalanceLog, and the callbacks read them to decide
 * whether to replace or append.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.BalanceAction;
import com.selrolin.aiyingdao.module_mine.adapter.BankLogAdapter;
import com.selrolin.aiyingdao.module_mine.entity.BalanceDto;
import com.selrolin.aiyingdao.module_mine.entity.BanlanceLogDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.BalanceView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.List;

@Route(path = "/module_mine/ui/activity/BalanceManagementActivity")
public class BalanceManagementActivity extends UserBaseActivity<BalanceAction> implements View.OnClickListener, BalanceView {

    /**
     * Set by whichever path starts a request and read by both log callbacks to choose between
     * replacing the list and appending to it.
     */
    private boolean isRefresh = false;
    /**
     * Page of the log list, starting at 1. Refresh resets it to 1, load more raises it by one, and
     * a failed later page lowers it by one again.
     */
    private int page = 1;
    private BalanceDto balanceDto;
    BankLogAdapter adapter;

    RelativeLayout balanceRootLayout;
    TextView allAmountTv;                  //总金额
    TextView freezenAmountTv;              //冻结金额
    TextView availableBalanceTv;           //可用余额
    TextView settlementBalanceTv;          //结算余额
    RelativeLayout getBalanceLayout;

    SmartRefreshLayout refreshLayout;
    RecyclerView rv_bank;

    //标题栏
    Toolbar toolbar;
    TextView titleTv;

    /**
     * Checked and cleared in onResume, where true reloads the balance and the logs from page 1.
     * Being static, it is shared by every instance of this activity.
     */
    public static boolean isNeedReload = false;

    @Override
    protected void init() {
        super.init();
        // Paired with unregisterBus in finish, so registration lasts from init until the activity
        // finishes.
        baseAction.registerBus();
        bindViews();

        // Offline, nothing is requested, no loading dialog opens and page stays at 1.
        if (CheckNetwork.checkNetwork2(this)) {
            // The dialog is dismissed by showBalance or onError.
            loadDialog(this, getString(R.string.lib_common_main_loading));
            baseAction.loadBalanceInfo();
            baseAction.loadBalanceLog(page);
        }
    }

    @Override
    protected BalanceAction initAction() {
        return new BalanceAction(this, this);
    }

    @Override
    protected void initTitlebar() {
        //设置
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BalanceManagementActivity")
                .init();
    }

    @Override
    protected void initView() {
        //标题栏
        titleTv.setText(getResources().getString(R.string.module_mine_tip_14));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int intiLayout() {
        return R.layout.mine_activity_balance_management;
    }

    @Override
    public void loadView() {
        // One listener serves both refresh and load more. When offline, each branch stops both
        // animations itself, because no callback will arrive to stop them.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                 isRefresh = true;
                 if(CheckNetwork.checkNetwork2(BalanceManagementActivity.this)){
                     // Clears a no-more-data state left by an earlier short page, so load more
                     // works again after a refresh.
                     refreshLayout.resetNoMoreData();
                     page = 1;
                     baseAction.loadBalanceInfo();
                     baseAction.loadBalanceLog(page);//展示
                 }else{
                     refreshLayout.finishRefresh();
                     refreshLayout.finishLoadMore();
                 }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isRefresh = false;
                if (CheckNetwork.checkNetwork2(BalanceManagementActivity.this)) {
                    // Page is raised before the request, and showBalanceError lowers it again on
                    // failure. Example: page 2 becomes 3 and 3 is requested; if that fails, page
                    // is 2 again.
                    page ++;
                    baseAction.loadBalanceInfo();
                    baseAction.loadBalanceLog(page);
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        binding(this);
        loadView();
    }

    private void bindViews() {
        //标题
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);

        allAmountTv = $(R.id.mine_allAmount_tv);      //总金额
        balanceRootLayout = $(R.id.mine_balcnce_root);
        freezenAmountTv = $(R.id.balance_freezenAmount_tv);//冻结金额
        availableBalanceTv = $(R.id.balance_availableBalance_tv);//可用
        settlementBalanceTv = $(R.id.balance_settlementbalance_tv);
        getBalanceLayout = $(R.id.balance_balance_get_tv);
        getBalanceLayout.setOnClickListener(this);

        balanceRootLayout.setOnClickListener(this);

        refreshLayout = this.$(R.id.refreshLayout);
        rv_bank = $(R.id.rv_bank);
        adapter = new BankLogAdapter(R.layout.mine_layout_item_balance_log, this);
        rv_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_bank.setAdapter(adapter);
    }


    @Override
    public void onError(int code, String errorMessage) {
        loadDiss();
        showNormalToast(errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before reloading, so a later resume does not reload a second time.
        if(isNeedReload){
            isNeedReload = false;
            reloadLogs(this, true);
        }
    }

    /**
     * Runs the same steps as the two listener branches for a given instance. isRefresh true resets
     * to page 1, and false requests the next page.
     */
    public static void reloadLogs(BalanceManagementActivity act,boolean isRefresh){
        act.isRefresh = isRefresh;
        //判断网络
        if (CheckNetwork.checkNetwork2(act)) {
            if (act.isRefresh) {
                act.refreshLayout.resetNoMoreData();
                act.page = 1;
            } else {
                act.page = act.page + 1;
            }
            act.baseAction.loadBalanceInfo();
            act.baseAction.loadBalanceLog(act.page);
        } else{
            act.refreshLayout.finishRefresh();
            act.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        // A click acts only when IsFastClick.isFastClick returns true; otherwise it is dropped.
        if(IsFastClick.isFastClick()){
            if(v.getId() == R.id.mine_balcnce_root){
                // The root layout only shows a fixed toast and opens nothing.
                showNormalToast("该功能维护中");
            }else if(v.getId() == R.id.balance_balance_get_tv){
                ARouter.getInstance().build("/module_mine/ui/activity/ApplyWithdrawalActivity").navigation();
            }
        }
    }


    @Override
    public void showBalance(BalanceDto balanceDto) {
        loadDiss();
        this.balanceDto = balanceDto;
        // Each label is its resource prefix followed by the string form of the matching amount.
        allAmountTv.setText(getString(R.string.mine_balance_1)+balanceDto.getAllAmount());
        freezenAmountTv.setText(getString(R.string.mine_balance_2)+balanceDto.getFreezenAmount());
        availableBalanceTv.setText(getString(R.string.mine_balance_3)+balanceDto.getAvailableBalance());
        settlementBalanceTv.setText(getString(R.string.mine_balance_4)+balanceDto.getSettlementBalance());
    }

    @Override
    public void showBalanceLogs(List<BanlanceLogDto> banlanceLogDtoList) {
        // Both animations are stopped first, whichever one started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (isRefresh) {
            //判断size设置占位图
            if (banlanceLogDtoList.size() == 0) {
                //显示缺省页
                refreshLayout.setVisibility(View.GONE);
            } else {
                // Shown again: an earlier empty or failed load hid it.
                refreshLayout.setVisibility(View.VISIBLE);
                adapter.refresh(banlanceLogDtoList);
            }
            // On a refresh, fewer than 5 rows marks the end of the list. Example: with 3 rows, the
            // rows are shown and the footer is set to no more data. An empty page is hidden and
            // also marked, since 0 < 5.
            if (banlanceLogDtoList.size() < 5) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (banlanceLogDtoList.size() == 0) {
            // On load more, an empty page only marks the end, and the rows already shown stay.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //数据填充
            adapter.loadMore(banlanceLogDtoList);
        }
    }

    @Override
    public void showBalanceError(int status, String description) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Example: load more fails on page 3, so page becomes 2 and the next pull asks for 3
        // again. A failed refresh, or a failure on page 1, hides the list instead.
        if (!isRefresh && page > 1) {
            // A failed next page keeps the rows shown and is asked for again on the next pull.
            page--;
        } else {
            refreshLayout.setVisibility(View.GONE);
        }
        showNormalToast(description);
    }

    @Override
    public void finish() {
        super.finish();
        // The bus is unregistered after super.finish, while baseAction is still held.
        baseAction.unregisterBus();
    }
}
