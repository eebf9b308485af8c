/*
 * Runs the shopping cart screen: it asks the CarAction presenter for pages of cart rows, feeds
 * them to a ShoppingCarAdapter shown in an expandable list, and switches between that list with
 * its bottom bar and an empty, error or no-network view. The presenter answers through the CarView
 * callbacks, and the paging fields isRefresh, page and isLoadingPage are set before each request
 * and settled when a response or error arrives. Checkout is a chain: the adapter's submit listener
 * stores cart ids in AppConstant.cartIDs and calls countTransport, showTransport then calls
 * submitOrder, and showSubmitResult either shows a rejection toast or routes to payment. Quantity
 * edits, coupon picking and deletion each start in the adapter or the CarMainUtils listener and
 * end in a presenter call whose result comes back here.
 */
package com.selrolin.aiyingdao.module_car.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.widget.SelectCouponDialog;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.actions.CarAction;
import com.selrolin.aiyingdao.module_car.adapter.CartOverdueAdapter;
import com.selrolin.aiyingdao.module_car.adapter.ShoppingCarAdapter;
import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.entity.CarSubmitDto;
import com.selrolin.aiyingdao.module_car.entity.CarTransportDto;
import com.selrolin.aiyingdao.module_car.entity.CouPondto;
import com.selrolin.aiyingdao.module_car.ui.impl.CarView;
import com.selrolin.aiyingdao.module_car.utils.listener.CarClickListener;
import com.selrolin.aiyingdao.module_car.utils.listener.CarMainUtils;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.utils.AppUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.PayPreViewDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CarMainFragment extends BaseLazyFragment<CarAction> implements CarView {

    /**
     * True means the next showCarInfo replaces the list rather than appending to it; showCarInfo
     * sets it back to false after every response.
     */
    public boolean isRefresh = true;
    /**
     * One-based page number sent to loadCar: a refresh resets it to 1 and a load-more adds 1.
     */
    public int page = 1;
    /**
     * True only while a load-more request is pending, so onError knows whether page must be
     * stepped back.
     */
    private boolean isLoadingPage;

    public CartOverdueAdapter overdueAdapter;
    public ShoppingCarAdapter shoppingCarAdapter;
    public boolean isDataLoaded = false;
    /**
     * Set when an order is routed to payment; while it is true, every onResume starts a
     * pull-to-refresh.
     */
    public boolean needRefreshOnResume = false;
    /**
     * When true, the keyboard listener hides userDoLayout even while the keyboard is showing.
     */
    public boolean bottomBarHidden = false; // 缓存底部栏隐藏状态

    public View           topView;
    public TextView       titleText;
    public Toolbar        toolbar;
    public SmartRefreshLayout refreshLayout;
    public EmptyView      emptyView;
    public ImageView      selectAllIcon;
    public TextView       calcPriceText;
    public TextView       commitText;
    public LinearLayout   calcAllRightLayout;
    public RelativeLayout bottomLayout;
    public ExpandableListView shoppingCarList;
    public LinearLayout   selectAllLayout;
    public LinearLayout   rootLayout;
    public RelativeLayout userDoLayout;
    public TextView       countCancelText;
    public TextView       countDoText;
    public RecyclerView   overdueRecycler;
    public RelativeLayout dataLayout;
    public TextView       calcCouponText;
    /**
     * count and goodsId hold the last quantity change sent to the server. onCountUpdated parses both
     * with Integer.parseInt, so they must be numeric strings.
     */
    public String         count;
    public String         goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.car_fragment_main;
    }

    /**
     * The adapter gets the select-all, commit, price and coupon views it updates, so this must run
     * after init has looked them up. The change-count listener stores count and goodsId before
     * calling updateCount, because onCountUpdated reads them back when the server answers.
     */
    public final void initAdapter() {
        shoppingCarAdapter = new ShoppingCarAdapter(mContext, selectAllLayout, selectAllIcon, commitText, calcPriceText, calcCouponText);
        shoppingCarList.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setChangeCountListener((cartid, count, goodsId) -> {
            CarMainFragment.this.count = count;
            CarMainFragment.this.goodsId = goodsId;
            getPresenter().updateCount(cartid, count, goodsId);
        });
        shoppingCarAdapter.setSelectCouponListener(this::showCouponDialog);
    }

    @Override
    public void init(View view) {
        ImmersionBar.b(getActivity(), $(R.id.top_view));
        topView = $(R.id.top_view);
        titleText = (TextView) $(R.id.f_title_tv);
        toolbar = (Toolbar) $(R.id.toolbar);
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        emptyView = (EmptyView) $(R.id.emptyView);
        selectAllIcon = (ImageView) $(R.id.car_all_select_tv);
        calcPriceText = (TextView) $(R.id.car_calc_price_tv);
        commitText = (TextView) $(R.id.car_commit_tv);
        calcAllRightLayout = (LinearLayout) $(R.id.calc_all_right_ll);
        bottomLayout = (RelativeLayout) $(R.id.car_bottom_rl);
        shoppingCarList = (ExpandableListView) $(R.id.elv_shopping_car);
        selectAllLayout = (LinearLayout) $(R.id.ll_select_all);
        rootLayout = (LinearLayout) $(R.id.root_view_ll);
        userDoLayout = (RelativeLayout) $(R.id.userdo_rl);
        countCancelText = (TextView) $(R.id.count_cancel_tv);
        countDoText = (TextView) $(R.id.count_do_tv);
        overdueRecycler = (RecyclerView) $(R.id.rv_overdue);
        dataLayout = (RelativeLayout) $(R.id.data_rl);
        calcCouponText = (TextView) $(R.id.car_calc_counp_tv);
        L.e("CarMainFragment", "-----> 网络问题 " + AppUtil.isNetworkConnected(RxRetrofitApp.getApplication()));

        overdueAdapter = new CartOverdueAdapter(mContext);
        overdueRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        overdueRecycler.setAdapter(overdueAdapter);
        // The overdue list is given two empty strings, so it always shows two rows; nothing else
        // in this class refreshes it.
        List<String> mLists = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            mLists.add("");
        }
        overdueAdapter.refresh(mLists);
        // Order matters: initAdapter needs the views found above, and initView's confirm button
        // calls into shoppingCarAdapter, which initAdapter creates.
        addKeyboardListener(mActivity);
        initAdapter();
        initView();
        loadView();
    }

    /**
     * Pull-down calls loadData(true) and pull-up calls loadData(false). The count bar's cancel
     * button only hides the keyboard; its confirm button hands the pending edit to the adapter's
     * submitCountEdit.
     */
    public final void initView() {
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
        countCancelText.setOnClickListener(v -> hideInput());
        countDoText.setOnClickListener(view -> shoppingCarAdapter.submitCountEdit());
    }

    /**
     * 显示优惠券选择弹窗
     */
    public final void showCouponDialog(CarInfoDto.RowsBean rowsBean) {
        // Nothing opens unless the adapter says the row can take a coupon and lists at least one.
        // A picked coupon is applied only if meetsThreshold passes; otherwise the dialog stays
        // open.
        if (shoppingCarAdapter != null && shoppingCarAdapter.canApplyCoupon(rowsBean)) {
            List<CouponDto> couponDtoList = shoppingCarAdapter.getAvailableCoupons(rowsBean);
            if (couponDtoList != null && !couponDtoList.isEmpty()) {
                SelectCouponDialog couponDialog = new SelectCouponDialog(getActivity(), couponDtoList);
                couponDialog.setOnSelectCouponListener(couponDto -> {
                    if (shoppingCarAdapter.meetsThreshold(rowsBean, couponDto)) {
                        shoppingCarAdapter.selectCoupon(rowsBean, couponDto);
                        couponDialog.dismiss();
                    }
                });
                couponDialog.show();
            }
        }
    }

    /**
     * With a network, page is set and the request is sent; for example on page 3 a load-more moves
     * to page 4 with isLoadingPage true, and if it fails onError steps back to 3. Without a
     * network, both spinners stop, page is unchanged, and the empty view shows only if the list
     * has no rows.
     */
    public final void loadData(boolean isRefre) {
        isRefresh = isRefre;
        if (CheckNetwork.checkNetwork(mContext)) {
            if (isRefresh) {
                page = 1;
            } else {
                page += 1;
            }
            isLoadingPage = !isRefresh;
            getPresenter().loadCar(page);
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (shoppingCarAdapter.getAllData().size() == 0) {
                showEmpty();
            }
        }
    }

    /**
     * The delete handler is registered on the CarMainUtils singleton. It hides the keyboard and
     * opens CustomPopup with the cart id; nothing is deleted until the popup's confirm button.
     */
    public final void loadView() {
        CarMainUtils.getInstance().setCarClickListener(new CarClickListener() {
            @Override
            public void onDelete(String cartid) {
                hideInput();
                new XPopup.Builder(mContext)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(new CustomPopup(mContext, cartid))
                        .show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerBus in onFragmentFirst.
        getPresenter().unregisterBus();
    }

    /**
     * On success a toast is shown and autoRefresh fires the pull-down listener, so the list
     * reloads from page 1; on failure only a toast is shown and the rows stay as they were.
     */
    @Override
    public void onCarDeleted(CarChangeDto carChangeDto) {
        loadDiss();
        if (carChangeDto.getResult().equals("success")) {
            showNormalToast(mContext.getString(R.string.car_status_1));
            refreshLayout.autoRefresh();
        } else {
            showNormalToast(mContext.getString(R.string.car_status_2));
        }
    }

    /**
     * On success, every item in every row whose id equals the stored goodsId takes the stored
     * count; for example goodsId "17" and count "3" set each item with id 17 to 3. Coupons are
     * then cleared and the adapter reset and redrawn. On failure counts are untouched, but the
     * adapter is still reset and redrawn after the toast.
     */
    @Override
    public void onCountUpdated(CarChangeDto carChangeDto) {
        loadDiss();
        if (carChangeDto.getResult().equals("success")) {
            for (CarInfoDto.RowsBean rowsBean : shoppingCarAdapter.getAllData()) {
                List<CarInfoDto.RowsBean.GcsBean> gcsBeanList = rowsBean.getGcs();
                for (CarInfoDto.RowsBean.GcsBean gcsBean : gcsBeanList) {
                    if (Integer.parseInt(goodsId) == gcsBean.getId()) {
                        gcsBean.setCount(Integer.parseInt(count));
                    }
                }
            }
            shoppingCarAdapter.clearCoupons();
            shoppingCarAdapter.onReset();
            shoppingCarAdapter.notifyDataSetChanged();
        } else {
            showNormalToast(mContext.getString(R.string.car_status_4));
            shoppingCarAdapter.onReset();
            shoppingCarAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both spinners stop and the message is shown as a toast. The error view replaces the list
     * only when it holds no rows; otherwise the rows already loaded stay visible.
     */
    @Override
    public void onError(int method, String msg) {
        loadDiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        showNormalToast(msg);
        if (isLoadingPage) {
            // A failed next page is asked for again on the next pull.
            isLoadingPage = false;
            page -= 1;
        }
        if (shoppingCarAdapter.getAllData().size() == 0) {
            setError();
        }
    }

    /**
     * The bus is registered before the first load. The list and bottom bar stay hidden behind the
     * loading view until showCarInfo or an error decides what to show.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        ImmersionBar.with(this).keyboardEnable(true, 16).init();
        getPresenter().registerBus();
        emptyView.setLoadingShowing(true);
        bottomLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
        if (CheckNetwork.checkNetwork(getContext())) {
            getPresenter().loadCar(page);
        } else {
            showNetError();
        }
        L.e("CarMainFragment", "-----> 子fragment进行初始化操作");
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        L.e("CarMainFragment", "-----> 子fragment每次不可见时的操作");
    }

    /**
     * On each visible event with a network, AppConstant.needRefresh is cleared and page 1 is
     * reloaded as a refresh behind the loading view. Without a network, the no-network view
     * appears only if the list is empty.
     */
    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        L.e("CarMainFragment", "-----> 子fragment每次可见时的操作");
        ImmersionBar.with(this).keyboardEnable(true, 16).statusBarDarkFont(true, 0.2f).init();
        if (CheckNetwork.checkNetwork(mContext)) {
            AppConstant.needRefresh = false;
            isRefresh = true;
            emptyView.setLoadingShowing(true);
            bottomLayout.setVisibility(View.GONE);
            dataLayout.setVisibility(View.GONE);
            this.page = 1;
            getPresenter().loadCar(page);
        } else {
            if (shoppingCarAdapter.getAllData().size() == 0) {
                showNetError();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Hides the list and bottom bar and shows the service-error view. Its button retries the
     * current page only when checkNetwork2 and isFastClick both return true, and it leaves
     * isRefresh as it is.
     */
    public void setError() {
        bottomLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork2(mActivity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    bottomLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.GONE);
                    getPresenter().loadCar(page);
                }
            }
        });
    }

    /**
     * Same retry flow as setError, with the network message and icon, and without stopping the
     * refresh spinners.
     */
    public void showNetError() {
        bottomLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
        emptyView.show(false, "", getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork2(mActivity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    bottomLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.GONE);
                    getPresenter().loadCar(page);
                }
            }
        });
    }

    public void showEmpty() {
        bottomLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.GONE);
        emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.car_havenotdata));
    }

    @Override
    public CarAction createPresenter() {
        return new CarAction(mActivity, this);
    }

    /**
     * Coupons are cleared on every response. On a refresh the rows are cleared before total is
     * read, so a total of 0 shows the empty view; on a load-more with total 0 the rows already
     * loaded stay. A total below 10 stops further load-more; for example a total of 7 gives one
     * page and no pull-up.
     */
    @Override
    public void showCarInfo(CarInfoDto carInfoDto) {
        shoppingCarAdapter.clearCoupons();
        isLoadingPage = false;
        if (isRefresh) {
            shoppingCarAdapter.getAllData().clear();
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (carInfoDto.getTotal() == 0) {
            if (shoppingCarAdapter.getAllData().size() == 0) {
                showEmpty();
            }
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            dataLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
            if (isRefresh) {
                shoppingCarAdapter.replaceData(carInfoDto.getRows());
            } else {
                shoppingCarAdapter.appendData(carInfoDto.getRows());
            }
            if (carInfoDto.getTotal() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Every group is expanded, and the click listener returns true to consume group
            // clicks, so groups cannot be collapsed.
            for (int i = 0; i < shoppingCarAdapter.getGroupCount(); i++) {
                shoppingCarList.expandGroup(i);
            }
            shoppingCarList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v,
                                            int groupPosition, long id) {
                    return true;
                }
            });
            // The submit listener is set again on every non-empty response. It stores the ids in
            // AppConstant.cartIDs, which showTransport reads and showSubmitResult clears, and the
            // loading dialog it opens stays up until one of those ends the chain.
            shoppingCarAdapter.setSubmitListener(new ShoppingCarAdapter.OnSubmitListener() {
                @Override
                public void onSubmit(String orderid) {
                    AppConstant.cartIDs = orderid;
                    L.e("onsubmit", orderid + " onsubmit  " + AppConstant.cartIDs);
                    if (CheckNetwork.checkNetwork2(mContext)) {
                        loadDialog(mContext.getString(R.string.lib_common_main_process));
                        getPresenter().countTransport(AppConstant.cartIDs);
                    }
                }
            });
        }
        // Later responses count as appends unless loadData or onFragmentVisble sets isRefresh to
        // true again.
        isRefresh = false;
        // An empty page of rows also triggers finishLoadMoreWithNoMoreData, whatever the total is.
        if (carInfoDto.getRows().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 监听软件盘的隐藏、显示
     */
    public void addKeyboardListener(Activity activity) {
        // The keyboard counts as shown when the visible frame is under 80% of the decor view's
        // height; for example with a height of 2000 and a visible frame of 1200 the ratio is 0.6,
        // so it is shown and keyboardHeight is 800. While it is shown and bottomBarHidden is
        // false, userDoLayout is made visible, returning early and skipping the log if it already
        // is; in every other case userDoLayout is hidden.
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                int height = decorView.getHeight();
                int keyboardHeight = height - visibleHeight;
                double percent = ((double) visibleHeight) / ((double) height);
                boolean visible = percent < 0.800000;
                if (visible) {
                    if (!bottomBarHidden) {
                        if (userDoLayout.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        userDoLayout.setVisibility(View.VISIBLE);
                    } else {
                        userDoLayout.setVisibility(View.GONE);
                    }
                } else {
                    userDoLayout.setVisibility(View.GONE);
                }
                L.e("xx", "visible..." + visible + " keyboardHeight " + keyboardHeight);
            }
        });
    }

    /**
     * AppConstant.cartIDs is cleared whatever the outcome. The flags are checked in a fixed order
     * and only the first true one gives a toast. If none is set, the order ids go to the payment
     * page and needRefreshOnResume makes the list reload when the user comes back.
     */
    @Override
    public void showSubmitResult(CarSubmitDto carSubmitDto) {
        loadDiss();
        AppConstant.cartIDs = "";
        if (carSubmitDto.isIllegalIneventory()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_1));
        } else if (carSubmitDto.isIllegalPrice()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_2));
        } else if (carSubmitDto.isIllegalGoods()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_3));
        } else if (carSubmitDto.isExpired()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_4));
        } else if (carSubmitDto.isIllegalCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_5));
        } else if (carSubmitDto.isOverUseCoupon()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_6));
        } else if (carSubmitDto.isIllegalAddress()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_10));
        } else if (carSubmitDto.isIllegalCancel()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_12));
        } else if (carSubmitDto.isError()) {
            showNormalToast(mContext.getString(R.string.car_submitstatus_11));
        } else {
            needRefreshOnResume = true;
            ARouter.getInstance()
                    .build("/module_mine/ui/activity/pay/PayCarActivity")
                    .withString("orderIds", carSubmitDto.getOrderIDs())
                    .navigation();
        }
    }

    @Override
    public void showPayPreview(PayPreViewDto payPreViewDto) {
    }

    /**
     * If the transport check rejects the cart, the loading dialog is closed here; otherwise it
     * stays up while submitOrder runs with the stored cart ids and the adapter's selected coupon
     * id.
     */
    @Override
    public void showTransport(CarTransportDto carTransportDto) {
        if (carTransportDto.isIllegalgoodsCart()) {
            loadDiss();
            showNormalToast(mContext.getString(R.string.car_status_8));
        } else {
            getPresenter().submitOrder(AppConstant.cartIDs, shoppingCarAdapter.getSelectedCouponId());
        }
    }

    /**
     * The loading dialog is closed in every case. When isExsit is false, only the three listed
     * error codes give a toast; any other code shows nothing.
     */
    @Override
    public void showCoupons(CouPondto couPondto) {
        loadDiss();
        if (couPondto.isExsit()) {
            showNormalToast(getString(R.string.car_status_9));
        } else {
            switch (couPondto.getError()) {
                case "501":
                    showNormalToast(getString(R.string.car_status_10));
                    break;
                case "502":
                    showNormalToast(getString(R.string.car_status_11));
                    break;
                case "503":
                    showNormalToast(getString(R.string.car_status_12));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 删除弹层
     */
    public class CustomPopup extends CenterPopupView {

        /**
         * Holds the cart id passed in by onDelete, not text to display; the popup's content text
         * is a fixed string resource.
         */
        public String message;

        public CustomPopup(@NonNull Context context, String message) {
            super(context);
            this.message = message;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.custom_popup;
        }

        // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        @Override
        public void onCreate() {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.content);
            tvTitle.setText(CarMainFragment.this.mContext.getString(R.string.car_status_5));
            findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Confirm does nothing without a network, so the popup stays open; with one, the popup
            // closes, a loading dialog opens and deleteCart runs, and onCarDeleted closes the
            // dialog.
            findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckNetwork.checkNetwork2(CarMainFragment.this.mContext)) {
                        dismiss();
                        loadDialog(mActivity.getString(R.string.lib_common_main_process));
                        getPresenter().deleteCart(message);
                    }
                }
            });
        }

        @Override
        public void onShow() {
            super.onShow();
        }
    }
}
