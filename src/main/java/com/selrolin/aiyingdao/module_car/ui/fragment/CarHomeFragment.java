/*
 * Shows the user's paged cart list and handles select-all, quantity changes, deletion and
 * checkout. loadData sets isRefresh and pageNum and asks the CarAction presenter for a page; the
 * presenter answers through the CarView callbacks. showCarInfo either replaces or appends rows,
 * and onError rolls the page back. Successful count updates and deletes reload from page 1. The
 * commit button stores the selected ids in pendingCartIds and requests a preview; showPayPreview
 * validates the result and opens the order preview with those stored ids. The presenter's bus is
 * registered on first display and unregistered in onDestroyView.
 */
package com.selrolin.aiyingdao.module_car.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.actions.CarAction;
import com.selrolin.aiyingdao.module_car.adapter.OrderCartAdapter;
import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.entity.CarSubmitDto;
import com.selrolin.aiyingdao.module_car.entity.CarTransportDto;
import com.selrolin.aiyingdao.module_car.entity.CouPondto;
import com.selrolin.aiyingdao.module_car.ui.impl.CarView;
import com.selrolin.aiyingdao.module_car.widget.UpdateCountDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.sp.MySp;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 订单购物车列表
 */
public class CarHomeFragment extends BaseLazyFragment<CarAction> implements CarView {
    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public RecyclerView recyclerView;
    public TextView priceText;
    public ImageView selectAllIcon;
    public OrderCartAdapter orderCartAdapter;
    /**
     * True when the latest list request reloads page 1; showCarInfo reads it to choose between
     * replacing and appending, and onError reads it to decide on a rollback.
     */
    public boolean isRefresh = true;
    /**
     * One-based number of the page last requested.
     */
    public int pageNum = 1;
    public UpdateCountDialog updateCountDialog;
    public RelativeLayout bottomLayout;
    /**
     * Ids sent with the last confirmOrderCart call, read later by showPayPreview.
     */
    private String pendingCartIds;
    /**
     * True only from a loadHomeCar request until its showCarInfo or onError, so onError changes
     * pageNum only for a list request.
     */
    private boolean isLoadingPage;

    @Override
    public int getLayoutId() {
        return R.layout.car_fragment_order_car;
    }

    @Override
    public void init(View view) {
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        emptyView = (EmptyView) $(R.id.emptyView);
        recyclerView = (RecyclerView) $(R.id.rv_car);
        priceText = (TextView) $(R.id.car_calc_price_tv);
        selectAllIcon = (ImageView) $(R.id.iv_car_select);
        TextView goDoTv = (TextView) $(R.id.count_do_tv);
        TextView commitTv = (TextView) $(R.id.car_commit_tv);
        bottomLayout = (RelativeLayout) $(R.id.car_bottom_rl);
        LinearLayout selectAllLayout = (LinearLayout) $(R.id.ll_select_all);

        updateCountDialog = new UpdateCountDialog(mContext);

        // Creates the adapter, which the click listeners below dereference.
        initView();

        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles based on the adapter's current state and then reads that state back to
                // choose the icon.
                orderCartAdapter.setSelectAll(!orderCartAdapter.isSelect());
                selectAllIcon.setImageDrawable(ResUtil.getDrawable(orderCartAdapter.isSelect() ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
            }
        });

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

        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPayPreview navigates with the ids sent here.
                String cartIds = orderCartAdapter.getSelectedGoodsIds();
                // The request is sent only when the adapter returns non-null ids and the network
                // check passes; otherwise the click does nothing.
                if (cartIds != null && CheckNetwork.checkNetwork2(mContext)) {
                    // Stored before the request because showPayPreview needs these ids when the
                    // result arrives.
                    pendingCartIds = cartIds;
                    getPresenter().confirmOrderCart(cartIds, 0);
                }
            }
        });
    }

    public final void initView() {
        orderCartAdapter = new OrderCartAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(orderCartAdapter);
        orderCartAdapter.setCarListener(new OrderCartAdapter.CarListener() {

            @Override
            public void onAddClick(CarInfoDto.RowsBean.GcsBean goodBean) {
                // The update is sent only when IsFastClick.isFastClick() returns true.
                if (IsFastClick.isFastClick()) {
                    String ID = goodBean.getStoreNo();
                    // Requests the current count plus one, sent as a string, for example 3 becomes
                    // "4"; unlike the decrement, no loading dialog is shown.
                    String stockNb = String.valueOf(goodBean.getCount() + 1);
                    String cartId = goodBean.getId() + "";
                    getPresenter().updateCount(ID, stockNb, cartId);
                }
            }

            @Override
            public void onSubClick(CarInfoDto.RowsBean.GcsBean goodBean) {
                if (IsFastClick.isFastClick()) {
                    // At a count of 1 the decrement stops with a toast, so this path never
                    // requests 0.
                    if (goodBean.getCount() == 1) {
                        ToastUtils.show(ResUtil.getString(R.string.car_status_6));
                        return;
                    }
                    String ID = goodBean.getStoreNo();
                    String stockNb = String.valueOf(goodBean.getCount() - 1);
                    String cartId = goodBean.getId() + "";
                    loadDialog("正在修改数量");
                    getPresenter().updateCount(ID, stockNb, cartId);
                }
            }

            @Override
            public void onNumClick(CarInfoDto.RowsBean.GcsBean gcsBean) {
                showUpdateCountDialog(gcsBean);
            }

            @Override
            public void onDeleteClick(CarInfoDto.RowsBean.GcsBean item) {
                showDeleteConfirm(item);
            }

            @Override
            public void onTotalPriceChanged(double totalPrice) {
                // The adapter reports the total as a double, which is turned into a string and
                // formatted with a unit.
                priceText.setText(PriceUtils.formatPriceAndUnit(String.valueOf(totalPrice)));
            }

            @Override
            public void onSelectAllChanged(boolean allSelected) {
                selectAllIcon.setImageDrawable(ResUtil.getDrawable(allSelected ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
            }
        });
    }

    /**
     * 更新数量
     */
    public final void showUpdateCountDialog(CarInfoDto.RowsBean.GcsBean goodBean) {

        // The dialog opens preset to the row's current count.
        updateCountDialog.setCount(goodBean.getCount());
        updateCountDialog.setListener(new UpdateCountDialog.OnUpdateCountListener() {
            @Override
            public void onUpdateCount(int count) {
                String ID = goodBean.getStoreNo();
                String stockNb = String.valueOf(goodBean.getCount() + 1);
                String cartId = goodBean.getId() + "";
                // Sends whatever count the dialog reports, for example 5 becomes "5", and then
                // closes the dialog.
                getPresenter().updateCount(ID, String.valueOf(count), cartId);
                updateCountDialog.dismiss();
            }
        });
        updateCountDialog.show();
    }

    /**
     * 加载数据
     */
    public final void loadData(boolean flag) {
        // Set before the login check, so isRefresh changes even when no request is made.
        isRefresh = flag;
        // When the user is not logged in, the spinners are stopped and no request is sent; pageNum
        // stays unchanged.
        if (!MySp.isLoginInAiYingDao(mActivity)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        if (CheckNetwork.checkNetwork(mContext)) {
            if (flag) {
                // A refresh restarts at page 1, while load-more advances, for example from 2 to 3;
                // onError reverses that advance if the request fails.
                pageNum = 1;
            } else {
                pageNum = pageNum + 1;
            }
            loadDialog("正在加载数据");
            isLoadingPage = true;
            getPresenter().loadHomeCar(pageNum);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // When offline, the empty state appears only if no rows are shown yet; existing rows
            // stay visible.
            if (orderCartAdapter.getData().size() == 0) {
                showEmptyState(true);
            }
        }
    }

    public final void finishRefreshing(boolean hasMoreData) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!hasMoreData) {
            // Marks the list as exhausted so the SmartRefreshLayout footer stops offering
            // load-more.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // 显示空状态
    public void showEmptyState(boolean show) {
        // The list and the bottom price bar are hidden together whenever the empty view is shown,
        // and restored when it is not.
        refreshLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.car_havenotdata));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerBus in onFragmentFirst.
        getPresenter().unregisterBus();
    }

    @Override
    public void onFragmentFirst() {
        // Registered before the first load is requested.
        getPresenter().registerBus();
        super.onFragmentFirst();
        loadData(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Every time the fragment becomes visible, the list is reloaded from page 1.
        loadData(true);
    }

    @Override
    public void showCarInfo(CarInfoDto carInfoBean) {
        loadDiss();
        isLoadingPage = false;
        if (carInfoBean != null) {
            if (CollectionsUtils.isNotEmpty(carInfoBean.getRows())) {
                showEmptyState(false);
                // Pages are treated as 10 rows: 7 rows marks the end of the data, while exactly 10
                // leaves load-more enabled.
                if (carInfoBean.getRows().size() < 10) {
                    finishRefreshing(false);
                } else {
                    finishRefreshing(true);
                }

                refreshLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);

                if (isRefresh) {
                    orderCartAdapter.setItems(carInfoBean.getRows());
                } else {
                    // On load-more with an empty adapter, the page is set rather than appended.
                    if (CollectionsUtils.isNotEmpty(orderCartAdapter.getItems())) {
                        orderCartAdapter.addItems(carInfoBean.getRows());
                    } else {
                        orderCartAdapter.setItems(carInfoBean.getRows());
                    }
                }
            } else {
                // An empty refresh shows the empty state. An empty later page keeps the rows already
                // shown.
                finishRefreshing(false);
                if (isRefresh || !CollectionsUtils.isNotEmpty(orderCartAdapter.getItems())) {
                    showEmptyState(true);
                }
            }
        }
    }

    @Override
    public void onCarDeleted(CarChangeDto dto) {
        loadDiss();
        // Only a result of "success" triggers a reload from page 1, which brings back the server's
        // counts and totals; any other result leaves the list as it is.
        if (dto.getResult().equals("success")) {
            loadData(true);
        }
    }

    @Override
    public void onCountUpdated(CarChangeDto dto) {
        loadDiss();
        if (dto.getResult().equals("success")) {
            loadData(true);
        }
    }

    @Override
    public void showTransport(CarTransportDto dto) {
    }

    @Override
    public void showSubmitResult(CarSubmitDto dto) {
    }

    @Override
    public void showCoupons(CouPondto couPondto) {

    }

    @Override
    public void showPayPreview(PayPreViewDto dto) {
        // When validation fails, a toast has already been shown and no navigation happens.
        if (!validatePayPreview(dto)) {
            return;
        }

        ARouter.getInstance().build("/module_shop/ui/plash/pay/OrderPreviewActivity")
                .withString("cartIds", pendingCartIds)
                .withInt("source", 0).navigation();
    }

    public final boolean validatePayPreview(PayPreViewDto previewDto) {
        // The checks run in a fixed order and the first flag that is set shows its own message and
        // returns false, so only one toast appears even when several flags are true.
        if (previewDto.isSubsidiaryNoExist()) {
            showNormalToast("你没有权限购买此商品");
            return false;
        }
        if (previewDto.isIllegalIneventory()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_1));
            return false;
        }
        if (previewDto.isIllegalPrice()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_2));
            return false;
        }
        if (previewDto.isIllegalGoods()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_3));
            return false;
        }
        if (previewDto.isExpired()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_4));
            return false;
        }
        if (previewDto.isIllegalCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_5));
            return false;
        }
        if (previewDto.isOverUseCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_6));
            return false;
        }
        if (previewDto.isIllegalAddress()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_10));
            return false;
        }
        if (previewDto.isIllegalCancel()) {
            showNormalToast("订单提交失败!您已取消订单超过三次!");
            return false;
        }
        if (previewDto.isOthers()) {
            // For the catch-all case, the server-supplied message is shown directly.
            showNormalToast(previewDto.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public void onError(int stateCode, String err) {
        loadDiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Only a failed list request undoes the page advance: if load-more for page 3 fails,
        // pageNum goes back to 2 so the next load-more asks for page 3 again. Errors that arrive
        // while no list request is pending leave pageNum unchanged.
        if (isLoadingPage) {
            isLoadingPage = false;
            if (!isRefresh) {
                pageNum = pageNum - 1;
            }
        }
    }

    @Override
    public CarAction createPresenter() {
        return new CarAction(mActivity, this);
    }

    public final void showDeleteConfirm(CarInfoDto.RowsBean.GcsBean item) {
        AlertDialog dialog = new AlertDialog(mActivity);
        dialog.setMessage(mContext.getString(R.string.car_status_5));
        dialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        dialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        dialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View v) {
                // The delete is sent only when IsFastClick.isFastClick() returns true, but the
                // dialog is dismissed in either case.
                if (IsFastClick.isFastClick()) {
                    String cartId = item.getId() + "";
                    loadDialog("正在修改数量");
                    getPresenter().deleteCart(cartId);
                }
                dialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
