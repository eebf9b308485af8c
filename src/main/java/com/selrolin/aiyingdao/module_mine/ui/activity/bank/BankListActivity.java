/*
 * Lists the user's bound cards in a RecyclerView and shows an EmptyView in place of the list for
 * loading, no-data, network-error and service-error states. getData is the shared load path. It
 * calls loadBankCards when online, and the result arrives in showBankList. Unbinding from a row
 * goes through unbindBankCard, and showBankStatus reloads the list when the reply succeeds.
 * onResume also reloads the list when AddBankActivity has set MineConstanst.isUpdate after a bind.
 * The add icon opens AddBankActivity through ARouter.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.BankAction;
import com.selrolin.aiyingdao.module_mine.adapter.BankListAdapter;
import com.selrolin.aiyingdao.module_mine.entity.BankInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BankListDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.BankView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 银行卡列表
 */
@Route(path = "/module_mine/ui/activity/bank/BankListActivity")
public class BankListActivity extends UserBaseActivity<BankAction> implements BankView {

    public Toolbar toolbar;
    public TextView titleTv;
    public ImageView addBankIv;
    public RecyclerView rv_bank;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Its item count decides whether a failed or offline load replaces the screen with an error
     * view or keeps the cards already shown.
     */
    public BankListAdapter adapter;

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        addBankIv = $(R.id.f_right_iv);
        refreshLayout = $(R.id.refreshLayout);
        emptyView = $(R.id.emptyView);
        rv_bank = $(R.id.rv_bank);
    }

    /**
     * Hides the list and offers a retry. The retry acts only when the network check passes and
     * IsFastClick.isFastClick() returns true.
     */
    public void showNetError() {
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(false, "", getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    getData();
                }
            }
        });
    }

    /**
     * Shown when the server returns an empty list.
     */
    public void showEmptyState() {
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.mine_balance_card_nodata));
    }

    @Override
    public void finish() {
        super.finish();
        // Paired with registerBus in init.
        baseAction.unregisterBus();
    }

    /**
     * Offline, the network-error view appears only when the adapter holds no cards; otherwise the
     * current list stays on screen.
     */
    public final void getData() {
        emptyView.setLoadingShowing(true);
        if (CheckNetwork.checkNetwork(this)) {
            baseAction.loadBankCards();
        } else {
            if (adapter.getAllData().size() == 0) {
                showNetError();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        binding(this);
        loadView();
    }

    @Override
    public void init() {
        super.init();
        this.mActicity = this;
        this.mContext = this;
        baseAction.registerBus();
        initViews();
        // The adapter must exist before getData below, because the offline path reads
        // adapter.getAllData().
        adapter = new BankListAdapter(R.layout.mine_layout_item_bank, this);
        rv_bank.setLayoutManager(new LinearLayoutManager(this));
        rv_bank.setAdapter(adapter);
        getData();
    }


    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarDarkFont(true, 0.2f).addTag("BalanceManagementActivity").init();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_bank_management;
    }


    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.module_mine_tip_18));
        addBankIv.setImageResource(R.drawable.icon_mine_add_bank);
        addBankIv.setBackgroundColor(ResUtil.getColor(R.color.module_mine_color_e24c91));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addBankIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/module_mine/ui/activity/bank/AddBankActivity").navigation();
            }
        });

        // Unbind requests start from a row's click. The result reaches showBankStatus, not
        // showBankList.
        adapter.setUserClickListener(new BankListAdapter.UserClickListener() {
            @Override
            public void onUnbindClick(BankListDto bankListDto) {
                if (CheckNetwork.checkNetwork2(mContext)) {
                    loadDialog(mContext, getString(R.string.lib_common_main_process));
                    baseAction.unbindBankCard(bankListDto);
                }
            }
        });
    }


    /**
     * Every error is toasted, but the service-error view replaces the screen only when no cards
     * are loaded. For example, a failed reload after cards were shown keeps those cards visible.
     */
    @Override
    public void onError(int code, final String error) {
        loadDiss();
        showNormalToast(error);
        if (adapter.getAllData().size() == 0) {
            setError();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        this.mActicity = this;
        this.mContext = this;
        // The flag is cleared before reloading, so one bind leads to one reload however often the
        // page resumes.
        if (MineConstanst.isUpdate) {
            MineConstanst.isUpdate = false;
            getData();
        }
    }

    /**
     * Same guard and retry as showNetError, but with the service-error texts and title.
     */
    public void setError() {
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    getData();
                }
            }
        });
    }

    @Override
    public void showBankStatus(BaseStatusDto baseStatusDto) {
        loadDiss();
        // On "0" the list is fetched again so the unbound card disappears. Other statuses show a
        // generic failure text rather than a server message.
        if (baseStatusDto.getStatus().equals("0")) {
            showNormalToast(getString(R.string.lib_common_main_process_success));
            baseAction.loadBankCards();
        } else {
            showNormalToast(getString(R.string.lib_common_main_process_fail));
        }
    }

    @Override
    public void showBankList(List<BankListDto> bankInfo) {
        // Ends any pull-to-refresh and marks that there are no more pages, since the whole list
        // comes in one reply.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMoreWithNoMoreData();
        // An empty reply switches to the no-data view. Otherwise the list is shown again and the
        // adapter's content is replaced by the new cards.
        if (bankInfo.size() == 0) {
            showEmptyState();
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
            adapter.refresh(bankInfo);
        }
    }

    /**
     * 以下方法未使用
     */
    @Override
    public void showBankInfo(BankInfoDto bankInfoDto) {

    }

    @Override
    public void showBankNotice(String time) {

    }


    @Override
    public void showBankEmpty() {

    }

    @Override
    public void showBankOperationStatus(BaseStatusDto baseStatusDto) {

    }

    @Override
    public void loadView() {

    }

    @Override
    public BankAction initAction() {
        return new BankAction(this, this);
    }
}
