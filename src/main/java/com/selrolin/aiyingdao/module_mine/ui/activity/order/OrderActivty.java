/*
 * Shows the user's orders in tabs by status: a horizontal title strip and a ViewPager of
 * OrderFragment pages, one per status, sharing a single pull-to-refresh layout and an EmptyView
 * for loading and errors. Taps on a title and swipes both lead to onPageSelected. It maps the tab
 * to a status code through setOrderStatus and asks OrderAction for page one the first time a tab
 * is shown. Results come back through the OrderView callbacks and go to the fragment at
 * selectedPosition. So orderStatus, pageIndex and isRefresh, which every tab shares, must match
 * the selected tab when a response arrives. Order actions open a loading dialog that the result
 * callbacks dismiss.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.order;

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
import com.selrolin.aiyingdao.module_mine.actions.OrderAction;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.selrolin.aiyingdao.module_mine.ui.impl.OrderView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.adapter.OrderTitleAdapter;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.StoreTypeDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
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

/**
 *
 *description:订单的Activity
 */
@Route(path = "/module_mine/ui/activity/order/OrderActivty")
public class OrderActivty extends UserBaseActivity<OrderAction> implements OrderView {

    public Toolbar toolbar;
    public TextView titleText;
    public SmartRefreshLayout refreshLayout;
    /**
     * Adapter of the tab titles; the selected flag of each tab lives in its mList entries.
     */
    public OrderTitleAdapter titleAdapter;
    public CustomViewPager viewPager;
    /**
     * Holds the same fragments as fragmentList, in the same order; this list goes to the pager
     * adapter, while fragmentList serves the OrderFragment calls that route results.
     */
    public ArrayList<Fragment> fragments;
    public MyFragmentPagerAdapter pagerAdapter;
    public EmptyView emptyView;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance of this screen shares it and it outlives the activity; init sets
     * it from the "Position" intent extra, and every response goes to the fragment at this index.
     */
    public static int selectedPosition=0;

    public List<OrderFragment> fragmentList;
    public OrderFragment allFragment,unpaidFragment,refundFragment,toShipFragment,
            toReceiveFragment,completedFragment,evaluatedFragment;

    /**
     * Status code sent with each list request; setOrderStatus derives it from the tab index, for
     * example tab 2 gives 11.
     */
    public int orderStatus=0;//订单状态

    /**
     * Tab indexes; as final constants they serve as the case labels in initViewPager and
     * setOrderStatus.
     */
    public final int indexAll=0;
    public final int indexUnpaid=1;
    public final int indexRefund=2;
    public final int indexToShip=3;
    public final int indexToReceive=4;
    public final int indexCompleted=5;
    public final int indexEvaluated=6;
    /**
     * Overwritten by getOrderStatus with the length of the order_status string array before
     * initViewPager builds that many pages.
     */
    public int tabCount=7;//Tab的数量
    /**
     * One page counter for all tabs; onPageSelected resets or recomputes it on each tab change.
     */
    public int pageIndex=1;//第几页
    /**
     * True when the next response should be treated as a first page; only loadMore sets it false,
     * and showOrderList and onError set it back.
     */
    public boolean isRefresh=true;//是否是刷新与加载的标志


    @Override
    public OrderAction initAction() {
        return new OrderAction(this, this);
    }


    @Override
    public int intiLayout() {
        return R.layout.mine_activity_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        // loadView attaches listeners to titleAdapter and refreshLayout, so initViews must have
        // created them before this call.
        loadView();

        // Starts with the loading view showing and the list hidden until the first response
        // arrives.
        emptyView.setLoadingShowing(true);
        refreshLayout.setVisibility(View.GONE);

        pageIndex=1;//第几页
        //刷新请求数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only tab 0 is loaded here. The pager opens on item 0, so setCurrentItem(0) in
                // initViewPager does not change the page and onPageSelected does not fire. Any
                // other start tab is loaded by onPageSelected. This 1200 ms delay ends after the
                // 500 ms delay that sets the adapter.
                if(selectedPosition==0){
                    if(CheckNetwork.checkNetwork(mContext)){
                        refresh();
                    }else{
                        showNetError();
                    }
                }
            }
        },1200);
    }

    /**
     * Ties the status bar to the top_view placeholder with dark icons, tagging these settings with
     * this screen's name.
     */
    @Override
    public void initTitlebar() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("OrderActivty");
        mImmersionBar.init();
    }

    /**
     * Finds the views and builds the titles before the pages. getOrderStatus must run before
     * initViewPager because it sets tabCount, the number of pages built. The title adapter itself
     * is created with the earlier tabCount of 7.
     */
    public final void initViews() {
        toolbar=$(R.id.toolbar);
        titleText=$(R.id.f_title_tv);
        refreshLayout=$(R.id.refreshLayout);
        recyclerView=$(R.id.rv_title);
        viewPager=$(R.id.my_pager);
        emptyView=$(R.id.emptyView);

        titleAdapter=new OrderTitleAdapter(mContext,tabCount,false);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(titleAdapter);
        titleAdapter.refresh(getOrderStatus());
        initViewPager();
    }

    @Override
    public void initView() {
        // Sets the screen title and makes the toolbar's navigation button close the screen.
        titleText.setText(getResources().getString(R.string.module_mine_tip_2));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadView() {
        // A tap that changes tab cancels OrderAction's pending requests, so a reply for the old
        // tab cannot reach the new tab's fragment.
        titleAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(selectedPosition!=position){//如果点击的是不是同一个
                    baseAction.cancelAllNet();
                }
                selectedPosition=position;
                // Set before the page shows: an empty page refreshes itself as soon as it is visible.
                setOrderStatus(selectedPosition);
                // selectedPosition is already set when the pager moves, so onPageSelected finds
                // the same index and does not cancel again; it still does the first-time load.
                viewPager.setCurrentItem(selectedPosition,true);
            }
        });

        // Pull and load-more both act on the tab in view, with orderStatus already set for it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * Reload从最新的数据
     */
    public void refresh() {
        // Without network it only closes the pull-to-refresh indicator.
        if(CheckNetwork.checkNetwork(this)){
            // Clears any no-more-data state so load-more works again after reloading from page
            // one.
            refreshLayout.resetNoMoreData();
            isRefresh=true;
            pageIndex=1;
            baseAction.loadOrderList(orderStatus, pageIndex);
        }else{
            refreshLayout.finishRefresh();//关闭刷新
        }
    }

    /**
     * 加载下一页的数据。
     */
    public final void loadMore() {
        if(CheckNetwork.checkNetwork(this)){
            isRefresh = false;
            // The page number is advanced before the request and is restored only if it fails
            // while the tab shows orders. A retry from the error view therefore asks for this same page.
            pageIndex++;
            baseAction.loadOrderList(orderStatus, pageIndex);
        }else{
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Fragment的订单Item条数
     * 加载更多老数据置灰
     */
    public void updateLoadMoreState(int freeDoodsListDtoCount) {
        // A page shorter than MineConstanst.pageSize is taken as the last and disables load-more.
        // A full page keeps it enabled, so only a later shorter page disables it.
        if(freeDoodsListDtoCount<MineConstanst.pageSize){//没有数据,置灰
            L.e("xx","\u8bbe\u7f6e\u4e3a\u6ca1\u6709\u52a0\u8f7d\u66f4\u591a....");
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            L.e("xx","\u8bbe\u7f6e\u4e3a\u53ef\u4ee5\u52a0\u8f7d\u66f4\u591a....");
            refreshLayout.resetNoMoreData();
        }
    }

    /**
     * 初始化ViewPager.第一次进来显示进来的Fragment.
     * 其余的需要滑动过去才去加载数据。
     */
    public final void initViewPager(){
        // Builds one OrderFragment per tab in index order, marking each fragment that is not the
        // start tab as not visible to the user.
        fragments=new ArrayList<>();
        fragmentList=new ArrayList<>();

        for(int i=0;i<tabCount;i++){
            switch (i){
                case indexAll:
                    allFragment=new OrderFragment();
                    if(selectedPosition!=indexAll){
                        allFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(allFragment);
                    fragments.add(allFragment);
                    orderStatus=0;
                    break;
                case indexUnpaid:
                    unpaidFragment=new OrderFragment();
                    if(selectedPosition!=1){
                        unpaidFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(unpaidFragment);
                    fragments.add(unpaidFragment);
                    orderStatus=1;
                    break;
                case indexRefund:
                    refundFragment=new OrderFragment();
                    if(selectedPosition!=indexRefund){
                        refundFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(refundFragment);
                    fragments.add(refundFragment);
                    orderStatus=11;
                    break;

                case indexToShip:
                    toShipFragment=new OrderFragment();
                    if(selectedPosition!=indexToShip){
                        toShipFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(toShipFragment);
                    fragments.add(toShipFragment);
                    orderStatus=2;
                    break;

                case indexToReceive:
                    toReceiveFragment=new OrderFragment();
                    if(selectedPosition!=indexToReceive){
                        toReceiveFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(toReceiveFragment);
                    fragments.add(toReceiveFragment);
                    orderStatus=3;
                    break;

                case indexCompleted:
                    completedFragment=new OrderFragment();
                    if(selectedPosition!=indexCompleted){
                        completedFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(completedFragment);
                    fragments.add(completedFragment);
                    orderStatus=4;
                    break;

                case indexEvaluated:
                    evaluatedFragment=new OrderFragment();
                    if(selectedPosition!=indexEvaluated){
                        evaluatedFragment.setUserVisibleHint(false);
                    }
                    fragmentList.add(evaluatedFragment);
                    fragments.add(evaluatedFragment);
                    orderStatus=5;
                    break;
                default:
                    break;
            }
        }

        pagerAdapter=new MyFragmentPagerAdapter(getSupportFragmentManager(),fragments);

        // Handles every page change, whether from a swipe or from a title tap.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                L.e("xx","onPageSelected "+position);
                if(selectedPosition!=position){//如果点击的是不是同一个
                    baseAction.cancelAllNet();
                }
                // Scrolls the title strip so the selected title is in view.
                recyclerView.scrollToPosition(position);
                selectedPosition=position;
                setOrderStatus(selectedPosition);
                // A tab loads only the first time it is shown. Revisited tabs keep their list
                // until pull-to-refresh and continue from the pages they hold.
                if(fragmentList.get(selectedPosition).isFirst()){
                    // First visit: shows the loading view and asks for page one; without network
                    // it shows the retry view instead.
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    pageIndex=1;//第几页
                    //刷新请求数据
                    if(CheckNetwork.checkNetwork(mActicity)){
                        isRefresh=true;
                        baseAction.loadOrderList(orderStatus,pageIndex);
                    }else{
                        refreshLayout.finishRefresh();//关闭刷新
                        showNetError();
                    }
                }else{
                    // pageIndex is shared by all tabs, so it is set from the pages this tab holds.
                    // A load-more of the tab left was cancelled with the tab change, so none is pending.
                    pageIndex=Math.max(1,(fragmentList.get(selectedPosition).getOrderCount()
                            +MineConstanst.pageSize-1)/MineConstanst.pageSize);
                    isRefresh=true;
                    // Its list shows again, even if the tab left had failed to load.
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyView.hide();
                }

                // Marks only the selected title as clicked and redraws the strip.
                for(int i=0;i<titleAdapter.mList.size();i++){
                    if(i==position){
                        titleAdapter.mList.get(i).setClick(true);
                    }else{
                        titleAdapter.mList.get(i).setClick(false);
                    }
                }
                titleAdapter.notifyDataSetChanged();
            }
        });

        viewPager.setPagingEnabled(true);
        // Replaces the orderStatus left by the loop (5, from the last tab) with the start tab's
        // code.
        setOrderStatus(selectedPosition);
        pagerAdapter.setFragments(fragments);
        // The adapter is set 500 ms later; setCurrentItem then opens the start tab and fires
        // onPageSelected unless that tab is 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The offscreen limit of tabCount keeps every page alive, so a revisited tab still
                // holds its list.
                viewPager.setAdapter(pagerAdapter);
                viewPager.setCurrentItem(selectedPosition,true);
                //设置预加载的页卡数。表示最邻近的XX个页面会在页面滚动时同时被加载与保存
                viewPager.setOffscreenPageLimit(tabCount);
            }
        },500);

    }

    /**
     * 结束刷新与加载的状态并关闭加载框
     */
    public final void stopLoading() {
        // Ends both the refresh and the load-more indicators and dismisses any loading dialog,
        // whichever was running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadDiss();
    }

    /**
     * 获取订单标题
     */
    public final List<StoreTypeDto> getOrderStatus(){
        // Builds one title entry per order_status string, marking the start tab selected, and
        // updates tabCount to the array length.
        List<StoreTypeDto> fls = new ArrayList<>();
        List<String> ll = Arrays.asList(getResources().getStringArray(R.array.order_status));
        tabCount=ll.size();
        for (int i = 0; i < ll.size(); i++) {
            fls.add(new StoreTypeDto(ll.get(i),i==selectedPosition, DensityUtil.dpToPx(30)));
        }
        return fls;
    }

    /**
     * 页面网络错误设置
     */
    public void showNetError() {
        // Hides the list and shows a network-error view. Its button, after a network and
        // fast-click check, retries the request for the current orderStatus and pageIndex.
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(false, "", getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()){
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    baseAction.loadOrderList(orderStatus,pageIndex);
                }
            }
        });
    }

    /**
     * Same retry as showNetError, but for a service error; this method does not hide the list
     * itself.
     */
    public void setError() {
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckNetwork.checkNetwork(mActicity) && IsFastClick.isFastClick()){
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    baseAction.loadOrderList(orderStatus,pageIndex);
                }
            }
        });
    }

    public final void setOrderStatus(int position){
        // Maps a tab index to the server status code; a position outside 0 to 6 leaves orderStatus
        // unchanged.
        switch (position){
            case indexAll:
                orderStatus=0;
                break;
            case indexUnpaid:
                orderStatus=1;
                break;
            case indexRefund:
                orderStatus=11;
                break;
            case indexToShip:
                orderStatus=2;
                break;
            case indexToReceive:
                orderStatus=3;
                break;
            case indexCompleted:
                orderStatus=4;
                break;
            case indexEvaluated:
                orderStatus=5;
                break;
        }
    }

    public void cancelOrder(String orderId) {
        // Only with network: opens a loading dialog and calls OrderAction.sendGoods with the order
        // id.
        if(CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext, ResUtil.getString(R.string.module_mine_order_list_15));
            baseAction.sendGoods(orderId);
        }
    }

    public void confirmReceive(int id) {
        // Only with network: opens a loading dialog and calls OrderAction.cancelOrder with the
        // numeric id.
        if(CheckNetwork.checkNetwork2(this)) {
            loadDialog(mContext, ResUtil.getString(R.string.module_mine_order_list_14));
            baseAction.cancelOrder(id);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unregisters from the bus that init registered, pairing the two calls.
        baseAction.unregisterBus();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Ends loading and shows the message. If the current tab holds no orders, the
        // service-error view replaces the list. If a load-more failed, the page counter steps back
        // so the next load-more asks for the same page again.
        stopLoading();
        showNormalToast(msg);
        if(fragmentList.get(selectedPosition).getOrderCount()==0){//没有数据则显示异常
            setError();
        }else if(!isRefresh){
            pageIndex--;
            isRefresh=true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("xx","\u53bb\u5237\u65b0");
    }

    @Override
    public void init() {
        // Sets the context fields and selectedPosition before initViews, which reads
        // selectedPosition for the titles and pages.
        super.init();
        mActicity=this;
        mContext=this;
        baseAction.registerBus();
        selectedPosition=getIntent().getIntExtra("Position",0);
        initViews();
    }

    @Override
    public void setOrderRefreshing(boolean result) {
        // Dismisses the loading dialog and toasts a success or failure message.
        loadDiss();
        if(result){//成功
            showNormalToast(mContext.getString(R.string.module_mine_order_list_11));
        }else{//失败
            showNormalToast(mContext.getString(R.string.module_mine_order_list_12));
        }
    }

    @Override
    public void showOrderCancelResult(BaseStatusDto dto) {
        // After an order action the current tab reloads from page one.
        loadDiss();
        showNormalToast(dto.getMessage());
        refresh();
    }

    @Override
    public void showOrderList(List<OrderListDto> dto) {
        // Shows the list and hands the orders to the selected tab's fragment, with isRefresh
        // telling it whether this is a first page. Then it resets isRefresh and enables or
        // disables load-more by the page size.
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.hide();
        fragmentList.get(selectedPosition).updateList(dto,isRefresh);
        isRefresh=true;
        stopLoading();
        updateLoadMoreState(dto.size());
    }

}
