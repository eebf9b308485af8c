/*
 * Runs the home screen of the shop app. On its first visit, `autoRefresh` fires the refresh
 * listener, which calls `requestHome` and then the presenter's `getHome`. `showMain` fills the
 * search hint, the top banner and the two advert grids. It then groups floor adverts under the
 * dynamic position titles and hands that one list to both the category grid and the floor list. A
 * scroll listener fades the top bar in as the page scrolls, and category taps scroll the page to
 * the matching floor row. The banner lists, `couponShown` and `scrollOffset` are the state kept
 * between loads and scrolls.
 */
package com.selrolin.aiyingdao.module_home.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bertsir.zbar.CustomCaptureActivity;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.widget.SelectCouponDialog;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.actions.HomeAction;
import com.selrolin.aiyingdao.module_home.adapter.BannerAdapter;
import com.selrolin.aiyingdao.module_home.adapter.CaregoryTopAdapter;
import com.selrolin.aiyingdao.module_home.adapter.MainHotAdapter;
import com.selrolin.aiyingdao.module_home.adapter.MainRootAdapter;
import com.selrolin.aiyingdao.module_home.adapter.MainSplikAdapter;
import com.selrolin.aiyingdao.module_home.entity.CheckGoodsDto;
import com.selrolin.aiyingdao.module_home.entity.HomeNewDto;
import com.selrolin.aiyingdao.module_home.entity.MainDto;
import com.selrolin.aiyingdao.module_home.entity.MainFloorDto;
import com.selrolin.aiyingdao.module_home.entity.NameDto;
import com.selrolin.aiyingdao.module_home.entity.RecommendGoodsDto;
import com.selrolin.aiyingdao.module_home.ui.impl.HomeView;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.model.SearchDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.listener.RootMainListener;
import com.syrator.garylianglib.util.sp.MySp;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that acts as the HomeView for a HomeAction presenter. It is also the click listener for
 * the search text and the two "more" links.
 */
public class HomeMainFragment extends BaseLazyFragment<HomeAction> implements HomeView, View.OnClickListener {
    public BGABanner bannerView;
    public ImageView scanIcon;
    public TextView searchText;
    public EditText searchEdit;
    public ImageView messageIcon;
    public LinearLayout searchLayout;
    public LinearLayout topBarLayout;
    public TextView foodTab;
    public TextView paperTab;
    public TextView articlesTab;
    public TextView toysTab;
    public RecyclerView floorList;
    public TextView splikTitle;
    public TextView splikSubtitle;
    public TextView splikMore;
    public RecyclerView splikList;
    public TextView hotTitle;
    public TextView hotSubtitle;
    public TextView hotMore;
    public RecyclerView hotList;
    public BannerAdapter banner;

    public LinearLayout dataLayout;
    public EmptyView emptyView;

    public RecyclerView topTypeList;

    public SmartRefreshLayout refreshLayout;
    public MainRootAdapter floorAdapter;
    public CaregoryTopAdapter topTypeAdapter;
    public MainSplikAdapter splikAdapter;
    public MainHotAdapter hotAdapter;
    public LinearLayoutManager floorLayoutManager;
    public NestedScrollView scrollView;
    public View topView2;
    /**
     * Banner image paths from the last non-empty top-advert list. They are kept so that onError
     * can restart the banner with the previous adverts after a failed refresh.
     */
    public List<String> topAdvertPaths = new ArrayList<>();
    /**
     * Parallel to topAdvertPaths with one empty string per path, so both lists passed to the
     * banner have the same size.
     */
    public List<String> topAdvertTitles = new ArrayList<>();
    public boolean loadFlag = false;
    /**
     * Becomes true once a non-empty coupon dialog has been shown; after that, showMain stops
     * asking the presenter for overdue vouchers.
     */
    public boolean couponShown;

    /**
     * Screen Y of the scroll view's top edge, measured on the first scrollToY call and then
     * cached. A value of 0 means it has not been measured yet.
     */
    public int scrollOffset;

    public HomeMainFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;

    }

    @Override
    public void init(View view) {
        //设置沉浸式状态栏
        ImmersionBar.b(getActivity(), $(R.id.top_view));
        bannerView = (BGABanner) $(R.id.banner_main);
        scanIcon = (ImageView) $(R.id.main_scan_iv);
        searchText = (TextView) $(R.id.search_tv);
        searchEdit = (EditText) $(R.id.search_et);
        messageIcon = (ImageView) $(R.id.main_message_iv);
        searchLayout = (LinearLayout) $(R.id.search_ll);
        topBarLayout = (LinearLayout) $(R.id.main_topbar_rl);

        foodTab = (TextView) $(R.id.home_food_tv);
        paperTab = (TextView) $(R.id.home_paper_tv);
        articlesTab = (TextView) $(R.id.home_articles_tv);
        toysTab = (TextView) $(R.id.home_toys_tv);
        floorList = (RecyclerView) $(R.id.rv_floor);
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);

        splikTitle = (TextView) $(R.id.home_splik_title_tv);
        splikSubtitle = (TextView) $(R.id.home_splik_title_secend_tv);
        splikMore = (TextView) $(R.id.home_splik_more_tv);
        splikList = (RecyclerView) $(R.id.rv_splik);
        hotTitle = (TextView) $(R.id.home_hot_title_tv);
        hotSubtitle = (TextView) $(R.id.home_hot_title_secend_tv);
        hotMore = (TextView) $(R.id.home_hot_more_tv);
        hotList = (RecyclerView) $(R.id.rv_hot);
        hotMore.setOnClickListener(this);
        splikMore.setOnClickListener(this);

        scrollView = (NestedScrollView) $(R.id.home_scrollview);

        topView2 = $(R.id.top_view2);

        dataLayout = (LinearLayout) $(R.id.data_ll);
        emptyView = (EmptyView) $(R.id.emptyView);

        topTypeList = (RecyclerView) $(R.id.rv_toptype);

        searchText.setOnClickListener(this);

        // Only pull-to-refresh is used; the footer never loads more.
        refreshLayout.setEnableLoadMore(false);

        //九宫格适配器
        topTypeAdapter = new CaregoryTopAdapter(R.layout.item_content_type, mContext);
        // Four-column grid. Its positions line up with the floor list because showMain gives both
        // adapters the same list.
        topTypeList.setLayoutManager(new GridLayoutManager(mContext, 4));
        topTypeList.setAdapter(topTypeAdapter);

        splikList.setLayoutManager(new GridLayoutManager(mContext, 4));
        splikAdapter = new MainSplikAdapter(R.layout.home_item_one_content, mContext);
        splikList.setAdapter(splikAdapter);

        hotList.setLayoutManager(new GridLayoutManager(mContext, 4));

        hotAdapter = new MainHotAdapter(R.layout.home_item_one_content, mContext);
        hotList.setAdapter(hotAdapter);

        floorLayoutManager = new LinearLayoutManager(mContext);
        floorList.setLayoutManager(floorLayoutManager);
        floorAdapter = new MainRootAdapter(R.layout.home_item_tabtwo, mContext);
        floorList.setAdapter(floorAdapter);
        // Must run after all adapters are created, because it attaches item listeners to them.
        bindListeners();
        loadView();
    }

    public final void loadView() {
        // The bar starts fully transparent over the banner and only becomes opaque through the
        // scroll listener below.
        topBarLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The fade distance is the top bar's bottom edge. For example, with bottom 200 and
                // scrollY 50, scale is 0.25 and alpha is 63 (63.75 truncated by the int cast).
                int maxHeight = topBarLayout.getBottom();
                // Back at the top: transparent bar, oval search background and white icons.
                if (scrollY <= 0) {
                    topBarLayout.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    searchLayout.setBackgroundResource(R.drawable.shape_search_oval_bg);
                    scanIcon.setImageResource(R.drawable.icon_scan_white);
                    messageIcon.setImageResource(R.drawable.icon_messsage_white);
                } else if (scrollY > 0 && scrollY <= maxHeight) {
                    // Partly scrolled: opacity grows linearly with scrollY, and the icons switch
                    // to black so they stay visible on the lighter bar.
                    float scale = (float) scrollY / maxHeight;
                    float alpha = (255 * scale);
                    topBarLayout.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    searchLayout.setBackgroundResource(R.drawable.shape_search_gray_bg);
                    scanIcon.setImageResource(R.drawable.icon_scan_black);
                    messageIcon.setImageResource(R.drawable.icon_messsage_black);
                } else {
                    // Scrolled past the bar: fully opaque white, matching the partial state's
                    // look.
                    topBarLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    searchLayout.setBackgroundResource(R.drawable.shape_search_gray_bg);
                    scanIcon.setImageResource(R.drawable.icon_scan_black);
                    messageIcon.setImageResource(R.drawable.icon_messsage_black);
                }

                // Dark status bar text is reapplied on every scroll event.
                ImmersionBar immersionBar = ImmersionBar.with(mActivity);
                immersionBar.statusBarDarkFont(true);
                immersionBar.init();
            }
        });
        refreshLayout.m(150f);
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderReleased(RefreshHeader refreshHeader, int i, int i1) {
                // Hides the bar while the released header refreshes, so it does not overlap the
                // header.
                topBarLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState refreshState, @NonNull RefreshState refreshState1) {
                // The third argument is the new state; the bar comes back once refreshing has
                // fully ended.
                if (refreshState1 == RefreshState.None) {
                    topBarLayout.setVisibility(View.VISIBLE);
                }
            }

            // The remaining callbacks are left empty; the data request is made by the
            // OnRefreshListener set in bindListeners.
            @Override
            public void onHeaderMoving(RefreshHeader refreshHeader, boolean b, float v, int i, int i1, int i2) {

            }

            @Override
            public void onFooterMoving(RefreshFooter refreshFooter, boolean b, float v, int i, int i1, int i2) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footerLayout, int height, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader headerLayout, int height, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footerLayout, int height, int extendHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader refreshHeader, boolean b) {

            }

            @Override
            public void onFooterFinish(RefreshFooter refreshFooter, boolean b) {

            }
        });
    }

    @Override
    public void onError(int code, String des) {
        // Shows the error text and ends the refresh spinner.
        showNormalToast(des);
        refreshLayout.finishRefresh();
        // Only a previous successful load fills these paths. On a first failure the banner is left
        // as it is, with autoplay still off if the refresh turned it off.
        if (!topAdvertPaths.isEmpty()) {
            bannerView.setAutoPlayAble(true);
            bannerView.setData(topAdvertPaths, topAdvertTitles);
            bannerView.startAutoPlay();
        }
    }


    public final void initData() {

    }


    @Override
    public HomeAction createPresenter() {
        // The presenter gets the host activity plus this fragment for its view callbacks.
        return new HomeAction(mActivity, this);
    }

    public void requestHome() {
        // Without a network the refresh is ended at once, because no request is made that could
        // end it later.
        if (CheckNetwork.checkNetwork2(mContext))
            getPresenter().getHome();
        else
            refreshLayout.finishRefresh();
    }

    public final void bindListeners() {

        // Puts the footer in its no-more-data state; load-more is disabled anyway.
        refreshLayout.finishLoadMoreWithNoMoreData();

        banner = new BannerAdapter(getActivity());
        bannerView.setAdapter(banner);

        // Both the pull gesture and autoRefresh in onFragmentFirst end up here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Autoplay is turned back on in showMain when top adverts arrive, or in onError
                // when adverts are already shown.
                bannerView.setAutoPlayAble(false);
                requestHome();
            }
        });

        messageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation happens only when isFastClick returns true.
                if (IsFastClick.isFastClick()) {
                    ARouter.getInstance().build("/module_mine/ui/activity/message/MessageActivity").navigation();
                }

            }
        });

        scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        foodTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four tabs map to floor rows 0 to 3. A row that does not exist gives a null
                // view, and scrollToPosition catches the resulting exception.
                scrollToPosition(0);

            }
        });
        paperTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition(1);

            }
        });
        articlesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition(2);

            }
        });
        toysTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition(3);

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                L.e("LGH_ED", "i  = " + i);
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput();
                    String keyWord = searchEdit.getText().toString().trim();
                    // An empty box falls back to the displayed search text, which showMain also
                    // sets as the hint, so pressing search with no input searches the suggested
                    // term.
                    if (keyWord.length() == 0) {
                        keyWord = searchText.getText().toString().trim();
                    }
                    // The two class filters are passed as empty strings.
                    ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                            .withString("keyWord", keyWord)
                            .withString("goodsClassStr2", "")
                            .withString("goodsClassStr3", "")
                            .navigation();
                    return true;
                }
                return false;
            }
        });

        splikAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {
                    try {
                        // The goods id is the part of info before the first '&', e.g. "123&x"
                        // gives "123". Any exception, such as null info, is swallowed and the tap
                        // does nothing.
                        String gid = splikAdapter.getAllData().get(position).getInfo();
                        String array[] = gid.split("&");
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                                .withString("goodsId", array[0])
                                .navigation();
                    }catch (Exception e){

                    }
                }
            }
        });

        hotAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {
                    try {
                        // Same id extraction and handling as the everyday-advert grid above.
                        String gid = hotAdapter.getAllData().get(position).getInfo();
                        String array[] = gid.split("&");
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                                .withString("goodsId", array[0])
                                .navigation();
                    }catch (Exception e){

                    }
                }
            }
        });

        topTypeAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid position equals a floor index, since both adapters hold the same merged
                // list.
                scrollToPosition(position);
            }
        });

        $(R.id.iv_coupon_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other navigations, this one has no fast-click check.
                ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponCenterActivity").navigation();
            }
        });

    }

    /**
     * 扫码
     */
    public final void startScan() {
        Intent intent = new Intent(getActivity(), CustomCaptureActivity.class);
        // Started through the host activity, so request code 101 comes back to that activity's
        // onActivityResult, not to this fragment.
        mActivity.startActivityForResult(intent, 101);
    }

    public final void scrollToPosition(int position) {
        try {
            // Finds the floor row's on-screen Y. A row without a view yields null, and the
            // exception is caught and printed.
            View view = floorLayoutManager.findViewByPosition(position);
            int location[] = new int[2];
            view.getLocationOnScreen(location);
            scrollToY(location[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void scrollToY(int pY) {
        // A measured top of 0 looks the same as "not measured", so in that case it is measured
        // again on each call.
        if (scrollOffset == 0) {
            int[] mTwoLocation = new int[2];
            scrollView.getLocationOnScreen(mTwoLocation);
            scrollOffset = mTwoLocation[1];
        }

        // Converts a screen Y into a distance inside the scroll view. Example: row at 1400 and
        // offset 100 give y = 1300.
        int y = pY - scrollOffset;
        scrollView.fling(y);
        // Stops 90dp short of the row so it lands below the overlaid top bar. At density 3 that is
        // 270px, so the scroll is 1030 in the example above.
        int height = DensityUtil.dpToPx(90);
        scrollView.smoothScrollBy(0, y - height);

    }


    @Override
    public void showMain(MainDto m) {
        // Ends both the refresh spinner and the footer on every successful load.
        refreshLayout.finishLoadMoreWithNoMoreData();
        refreshLayout.finishRefresh();
        searchText.setText(m.getSearchText());
        searchEdit.setHint(m.getSearchText());

        List<MainDto.TopAdvertBean> topAdvertBeens = m.getTopAdvert();
        // An empty list keeps the previous paths and banner content, and autoplay stays however
        // the refresh left it.
        if (topAdvertBeens.size() != 0) {
            // New lists replace the old ones instead of adding to them, so repeated refreshes do
            // not grow the banner.
            topAdvertPaths = new ArrayList<>();
            topAdvertTitles = new ArrayList<>();
            for (int i = 0; i < topAdvertBeens.size(); i++) {
                MainDto.TopAdvertBean topAdvertBean = topAdvertBeens.get(i);
                topAdvertPaths.add(topAdvertBean.getPath());
                topAdvertTitles.add("");
            }
            bannerView.setAutoPlayAble(true);
            bannerView.setData(topAdvertPaths, topAdvertTitles);
            bannerView.startAutoPlay();
        }

        List<MainDto.EverydayAdvertBean> everydayAdvertBeans = m.getEverydayAdvert();
        // The first bean supplies the section title and subtitle; the whole list goes to the grid.
        if (everydayAdvertBeans.size() > 0) {
            MainDto.EverydayAdvertBean bean = everydayAdvertBeans.get(0);
            splikTitle.setText(bean.getAp_title());
            splikSubtitle.setText(bean.getAp_text());
            splikAdapter.refresh(everydayAdvertBeans);
        }

        List<MainDto.TiantianAdvertBean> tiantianAdvertBeans = m.getTiantianAdvert();
        if (tiantianAdvertBeans.size() > 0) {
            MainDto.TiantianAdvertBean bean = tiantianAdvertBeans.get(0);
            hotTitle.setText(bean.getAp_title());
            hotSubtitle.setText(bean.getAp_text());
            hotAdapter.refresh(tiantianAdvertBeans);
        }
        // Each dynamic position becomes a floor holding every floor advert with an equal ap_title.
        // For positions [A, B] and adverts A1(A), B1(B), A2(A), floor A gets [A1, A2] and floor B
        // gets [B1]. Adverts whose title matches no position are dropped, and a repeated position
        // title gets the same adverts again.
        List<MainFloorDto> listMergeFloor = new ArrayList<>();
        for (int i = 0; i < m.getListAdVertPositionDyimic().size(); i++) {
            MainDto.ListAdVertPositionDyimicBean listAdVertPositionDyimicBean
                    = m.getListAdVertPositionDyimic().get(i);

            MainFloorDto mainFloorDto = new MainFloorDto();
            mainFloorDto.setTitle(listAdVertPositionDyimicBean.getAp_title());
            List<MainDto.FloorsAdvertBean> floorsAdvertBeanList = new ArrayList<>();
            for (int j = 0; j < m.getFloorsAdvert().size(); j++) {
                MainDto.FloorsAdvertBean floorsAdvertBean = m.getFloorsAdvert().get(j);
                if (floorsAdvertBean.getAp_title().equals(listAdVertPositionDyimicBean.getAp_title())) {
                    floorsAdvertBeanList.add(floorsAdvertBean);
                }
            }
            mainFloorDto.setFloorsAdvert(floorsAdvertBeanList);
            listMergeFloor.add(mainFloorDto);
        }
        // The same list goes to both adapters so that grid indices and floor indices match.
        topTypeAdapter.refresh(listMergeFloor);
        floorAdapter.refresh(listMergeFloor);

        // Saves the account and store name to preferences, then notifies any name and role
        // listeners registered on the RootMainListener singleton.
        MySp.setAccount(mContext, m.getUser().getUserName());
        MySp.setStoreName(mContext, m.getUser().getStoreName());
        if (RootMainListener.getInstance().getNameListener() != null) {
            RootMainListener.getInstance().getNameListener().onUpdateName(m.getUser().getStoreName());
        }
        if (RootMainListener.getInstance().getRoleListener() != null) {
            RootMainListener.getInstance().getRoleListener().onUpdateRole(m.getUser().getStoreRole());
        }

        // Overdue vouchers are requested after each successful load until a coupon dialog has
        // actually been shown.
        if (!couponShown) {
            getPresenter().loadOverdueVouchers();
        }
    }

    @Override
    public void showHomeNew(HomeNewDto m) {


    }

    @Override
    public void showName(NameDto m) {

    }


    @Override
    public void showCheckGoods(CheckGoodsDto m) {
        // Hides the loading indicator before acting on the barcode check result.
        loadDiss();
        // "1" opens the product page using the barcode held in AppConstant.barCode; any other
        // value shows the code-error toast.
        if (m.getIsExist().equals("1")) {
            if (IsFastClick.isFastClick()) {
                try {
                    ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                            .withString("barCode", AppConstant.barCode)
                            .navigation();
                } catch (Exception e) {
                }
            }
        } else {
            showNormalToast(mContext.getString(R.string.lib_common_code_error));
        }


    }

    @Override
    public void showRecommendGoods(RecommendGoodsDto m) {

    }

    @Override
    public void showSearchResult(SearchDto m) {
    }

    @Override
    public void showMoreSearchResult(SearchDto m) {
    }


    @Override
    public void showCoupons(List<CouponDto> coupons) {
        // A null or empty list shows nothing and leaves couponShown false, so the next showMain
        // asks again.
        if (coupons != null && !coupons.isEmpty()) {
            SelectCouponDialog couponDialog = new SelectCouponDialog(getActivity(), coupons, false);
            couponDialog.show();
            couponShown = true;
        }
    }

    /**
     * Toggles between the static search label and the editable field, and keeps the cursor at the
     * end of the text. Focus and the keyboard are requested only when activating.
     */
    public final void setSearchActive(boolean active) {
        searchText.setVisibility(active ? View.GONE : View.VISIBLE);
        searchEdit.setVisibility(active ? View.VISIBLE : View.GONE);
        searchEdit.setFocusable(active);
        searchEdit.setFocusableInTouchMode(active);
        searchEdit.setSelection(searchEdit.getText().toString().length());
        if (active) {
            searchEdit.requestFocus();
            showInput(searchEdit, mActivity);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the search label switches to the editable field; both "more" links show the same
        // toast.
        if (id == R.id.search_tv) {
            setSearchActive(true);
        } else if (id == R.id.home_splik_more_tv || id == R.id.home_hot_more_tv) {
            showNormalToast(mContext.getString(R.string.home_search_11));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerEventBus in onFragmentFirst.
        getPresenter().unregisterEventBus();
    }

    /**
     * 可见状态
     */
    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        L.e("HomeMainFragment", "-----> 子fragment每次可见时的操作");
        // Resumes the banner and collapses the search field each time the fragment becomes
        // visible.
        bannerView.startAutoPlay();
        setSearchActive(false);

    }

    /**
     * 不可见状态
     */
    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
        L.e("HomeMainFragment", "-----> 子fragment每次不可见时的操作");
        // Stops banner autoplay while the fragment is hidden; onFragmentVisble restarts it.
        bannerView.stopAutoPlay();

    }

    /**
     * 第一次初始化
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Starts the first data load by triggering the refresh listener, which calls requestHome.
        refreshLayout.autoRefresh();
        initData();
        L.e("HomeMainFragment", "-----> 子fragment进行初始化操作");
        // Registered once here and unregistered in onDestroyView.
        getPresenter().registerEventBus();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

}
