/*
 * Shows the shopping cart as a paged, pull-to-refresh list where the user can change quantities,
 * delete items, select all and submit the selection for an order preview. User actions call the
 * presenter, whose answers come back through the OrderCarView callbacks: showCarInfo fills the
 * list, onCarChanged and onCarRemoved reload page one after a success, onError undoes paging
 * state, and showPayPreview checks the preview answer and navigates. loadData and these callbacks
 * share isRefresh, currentPage and isLoadingPage to track which page request is in flight, and
 * pendingCartIds carries the submitted ids from the commit tap to navigation. The presenter's bus
 * is registered on first display and unregistered when the view is destroyed.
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
import com.selrolin.aiyingdao.module_car.actions.OrderCarAction;
import com.selrolin.aiyingdao.module_car.adapter.OrderCartAdapter;
import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.ui.impl.OrderCarView;
import com.selrolin.aiyingdao.module_car.widget.UpdateCountDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderCarFragment extends BaseLazyFragment<OrderCarAction> implements OrderCarView {

    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public RecyclerView carRecycler;
    public TextView totalPriceText;
    public ImageView selectAllIcon;
    public RelativeLayout bottomLayout;
    public OrderCartAdapter cartAdapter;
    public UpdateCountDialog updateCountDialog;
    /**
     * True when the pending request replaces the list, false when it appends; set by loadData and
     * read by showCarInfo and onError.
     */
    public boolean isRefresh = true;
    /**
     * Page counter starting at 1, reset on refresh and raised on load-more.
     */
    public int currentPage = 1;
    /**
     * True only between a page request and its answer, so onError can tell a failed page load from
     * a failed count, delete or submit request.
     */
    private boolean isLoadingPage = false;
    /**
     * Ids sent with the last confirmOrderCart call, kept until showPayPreview passes them on.
     */
    private String pendingCartIds;
    public TextView doCountText;


    @Override
    public int getLayoutId() {
        return R.layout.car_fragment_order_car;
    }

    @Override
    public void init(View view) {
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        emptyView = (EmptyView)$(R.id.emptyView);
        carRecycler = (RecyclerView)$(R.id.rv_car);
        totalPriceText = (TextView)$(R.id.car_calc_price_tv);
        selectAllIcon = (ImageView)$(R.id.iv_car_select);
        bottomLayout = (RelativeLayout)$(R.id.car_bottom_rl);
        TextView commitText = (TextView)$(R.id.car_commit_tv);
        LinearLayout selectAllLayout = (LinearLayout)$(R.id.ll_select_all);
        doCountText = (TextView)$(R.id.count_do_tv);
        initView();
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the adapter's select-all state, then draws the icon from the new state
                // rather than the old one.
                cartAdapter.setSelectAll(!cartAdapter.isSelect());
                selectAllIcon.setImageDrawable(ResUtil.getDrawable(cartAdapter.isSelect() ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });
        commitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showPayPreview navigates with the ids sent here.
                String ids = cartAdapter.getSelectedGoodsIds();
                // Nothing is sent, and no message is shown, when the adapter returns null ids or
                // the network check fails.
                if(ids != null && CheckNetwork.checkNetwork2(mContext)) {
                    // Stored before the request so the answer in showPayPreview can reuse exactly
                    // these ids.
                    pendingCartIds = ids;
                    getPresenter().confirmOrderCart(ids,1);
                }
            }
        });
    }


    public final void initView() {
        // Created once and reused for every quantity edit.
        updateCountDialog = new UpdateCountDialog(mContext);
        cartAdapter = new OrderCartAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        carRecycler.setLayoutManager(linearLayoutManager);
        carRecycler.setAdapter(cartAdapter);
        cartAdapter.setCarListener(new OrderCartAdapter.CarListener() {
            @Override
            public void onTotalPriceChanged(double totalPrice) {
                // The total is turned into a string before formatting, so 12.5 is formatted from
                // "12.5".
                totalPriceText.setText(PriceUtils.formatPriceAndUnit(String.valueOf(totalPrice)));
            }

            @Override
            public void onAddClick(final CarInfoDto.RowsBean.GcsBean bean) {
                // The request proceeds only when IsFastClick.isFastClick() returns true.
                if (IsFastClick.isFastClick()) {
                    String storeNo = bean.getStoreNo();
                    // The new count is one above the current one, so a count of 3 sends "4".
                    String count = String.valueOf(bean.getCount() + 1);
                    String goodsId = bean.getId() + "";
                    getPresenter().updateCount(storeNo,count,goodsId);
                }
            }

            @Override
            public void onNumClick(CarInfoDto.RowsBean.GcsBean bean) {
                showUpdateCountDialog(bean);
            }

            @Override
            public void onDeleteClick(CarInfoDto.RowsBean.GcsBean bean) {
                confirmDelete(bean);
            }

            @Override
            public void onSelectAllChanged(boolean isSelectAll) {
                selectAllIcon.setImageDrawable(ResUtil.getDrawable(isSelectAll ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
            }

            @Override
            public void onSubClick(final CarInfoDto.RowsBean.GcsBean bean) {
                if (IsFastClick.isFastClick()) {
                    // A count of 1 cannot go lower; a toast is shown and nothing is sent. A count
                    // of 2 sends "1".
                    if (bean.getCount() == 1) {
                        ToastUtils.show(ResUtil.getString(R.string.car_status_6));
                        return;
                    }
                    String storeNo = bean.getStoreNo();
                    String count = String.valueOf(bean.getCount() - 1);
                    String goodsId = bean.getId() + "";
                    // The loading dialog is closed by loadDiss in onCarChanged or onError.
                    loadDialog("正在修改数量");
                    getPresenter().updateCount(storeNo,count,goodsId);
                }
            }
        });
    }

    public final void loadData(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Offline, both refresh indicators stop and the page counter is left alone; the empty
        // state appears only if nothing is listed yet.
        if (!CheckNetwork.checkNetwork(mContext)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if(cartAdapter.getData().size() == 0){
                updateEmptyState(true);
            }
        } else {
            if (isRefresh) {
                currentPage = 1;
            } else {
                // The counter moves before the request, so asking for page 3 after page 2; onError
                // moves it back if that request fails.
                currentPage++;
            }
            loadDialog("正在加载数据");
            // Set just before the request so the matching showCarInfo or onError clears it.
            isLoadingPage = true;
            getPresenter().loadOrderCar(currentPage);
        }
    }

    /**
     * Asks for confirmation and, on the positive button, deletes this single item by its id.
     */
    public final void confirmDelete(final CarInfoDto.RowsBean.GcsBean bean) {
        final AlertDialog alertDialog = new AlertDialog(mActivity);
        alertDialog.setMessage(mContext.getString(R.string.car_status_5));
        alertDialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        alertDialog.setNegative(ResUtil.getString(R.string.lib_common_btn_cancel));
        alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void onPositiveClick(View view) {
                if(IsFastClick.isFastClick()) {
                    String ids = bean.getId() + "";
                    loadDialog("正在修改数量");
                    getPresenter().deleteCart(ids);
                }
                // The dialog closes even when the fast-click check blocks the delete.
                alertDialog.dismiss();
            }

            @Override
            public void OnNegativeClic(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public final void showUpdateCountDialog(final CarInfoDto.RowsBean.GcsBean bean) {
        // The dialog opens showing the item's current count.
        updateCountDialog.setCount(bean.getCount());
        updateCountDialog.setListener(new UpdateCountDialog.OnUpdateCountListener() {
            @Override
            public void onUpdateCount(int count) {
                String storeNo = bean.getStoreNo();
                String count1 = String.valueOf(bean.getCount() + 1);
                String goodsId = bean.getId() + "";
                // Sends the count picked in the dialog, not one derived from the bean.
                getPresenter().updateCount(storeNo,String.valueOf(count),goodsId);
                updateCountDialog.dismiss();
            }
        });
        updateCountDialog.show();
    }
    /**
     * Shows either the list with its bottom bar or the empty view, never both; the empty view's
     * image and text are set only when it is shown.
     */
    public void updateEmptyState(boolean isEmpty) {
        refreshLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if(isEmpty) emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.car_havenotdata));
    }
    /**
     * Stops both indicators; with isMore false the layout is also told there is no more data, so
     * load-more stops offering new pages.
     */
    public final void finishRefresh(boolean isMore) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!isMore) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerBus in onFragmentFirst.
        getPresenter().unregisterBus();
    }

    @Override
    public void onError(int type, String value) {
        loadDiss();
        // A failed load-more steps the page counter back so the same page is requested again.
        if (isLoadingPage && !isRefresh && currentPage > 1) currentPage--;
        // Cleared here so a later error from a count, delete or submit request does not step the
        // page back again.
        isLoadingPage = false;
        // Passing true only stops the indicators and leaves load-more available for a retry.
        finishRefresh(true);
        showNormalToast(value);
    }

    @Override
    public OrderCarAction createPresenter() {
        return new OrderCarAction(mActivity,this);
    }

    @Override
    public void onFragmentFirst() {
        // The bus is registered before the first load so answers arriving through it are received.
        getPresenter().registerBus();
        super.onFragmentFirst();
        loadData(true);
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Reloads page one each time the page is shown, so changes made elsewhere appear.
        loadData(true);
    }

    @Override
    public void showCarInfo(CarInfoDto carInfoDto) {
        loadDiss();
        // A null answer changes only the dialog and this flag; the list and indicators are left as
        // they are.
        isLoadingPage = false;
        if (carInfoDto != null) {
            if (CollectionsUtils.isNotEmpty(carInfoDto.getRows())) {
                updateEmptyState(false);
                // Fewer than 10 rows counts as the last page: 7 rows ends paging, 10 rows keeps
                // load-more open.
                if(carInfoDto.getRows().size() < 10) finishRefresh(false); else finishRefresh(true);
                refreshLayout.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    cartAdapter.setItems(carInfoDto.getRows());
                } else {
                    // Load-more appends only when the list already holds items; otherwise the rows
                    // replace the empty list.
                    if (CollectionsUtils.isNotEmpty(cartAdapter.getItems())) cartAdapter.addItems(carInfoDto.getRows());else   cartAdapter.setItems(carInfoDto.getRows());
                }
            } else if (!isRefresh && CollectionsUtils.isNotEmpty(cartAdapter.getItems())) {
                finishRefresh(false);
            } else {
                // Reached for an empty refresh or an empty load-more on an empty list, both of
                // which show the empty state.
                updateEmptyState(true);
            }
        }
    }

    @Override
    public void onCarChanged(CarChangeDto carChangeDto) {
        loadDiss();
        // Only "success" reloads from page one; any other result leaves the list unchanged, with
        // no message.
        if (carChangeDto.getResult().equals("success")) {
            loadData(true);
        }
    }

    @Override
    public void onCarRemoved(CarChangeDto carChangeDto) {
        loadDiss();
        if (carChangeDto.getResult().equals("success")) {
            loadData(true);
        }
    }

    /**
     * Checks the error flags in a fixed order; the first one set shows its message and returns
     * false, and true comes back only when none is set.
     */
    public final boolean checkPayPreview(final PayPreViewDto dto) {
        if (dto.isError()) {
            showNormalToast("异常");
            return false;
        } else if (dto.isSubsidiaryNoExist()) {
            showNormalToast("你没有权限购买此商品");
            return false;
        } else if (dto.isIllegalIneventory()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_1));
            return false;
        } else if (dto.isIllegalPrice()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_2));
            return false;
        } else if (dto.isIllegalGoods()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_3));
            return false;
        } else if (dto.isExpired()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_4));
            return false;
        } else if (dto.isIllegalCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_5));
            return false;
        } else if (dto.isOverUseCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_6));
            return false;
        } else if (dto.isIllegalAddress()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_10));
            return false;
        } else if (dto.isIllegalCancel()) {
            showNormalToast("订单提交失败!您已取消订单超过三次!");
            return false;
        } else if (dto.isOthers()) {
            showNormalToast(dto.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public void showPayPreview(PayPreViewDto payPreViewDto) {
        // On a failed check nothing navigates and pendingCartIds keeps its value until the next
        // submit.
        if(!checkPayPreview(payPreViewDto)) return;
        // Opens the order preview route with the submitted cart ids and a source value of 1.
        ARouter.getInstance().build("/module_shop/ui/plash/pay/OrderPreviewActivity")
                .withString("cartIds",pendingCartIds)
                .withInt("source",1)
                .navigation();
    }
}
