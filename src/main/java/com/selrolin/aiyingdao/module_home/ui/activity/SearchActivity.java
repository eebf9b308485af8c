/*
 * Shows a paged, sortable product search screen with a right-side category drawer. onCreate
 * injects the routed extras, init reads the other extras and builds the views, and loadView wires
 * the keyboard, pull-to-refresh and drawer listeners. Every search goes through refresh, loadMore
 * or a retry button, and each passes the same shared filter fields to searchGoods on the action:
 * keyword, both class strings, sort type and order, category name and page. Replies come back
 * through showSearch, showCategory or onError. The isRefresh, pageIndex and loadMorePending fields
 * tie each reply to its request, so a reply either replaces or appends rows, and a failed
 * load-more rolls its page back.
 */
package com.selrolin.aiyingdao.module_home.ui.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.actions.SearchAction;
import com.selrolin.aiyingdao.module_home.adapter.SearchAdapter;
import com.selrolin.aiyingdao.module_home.entity.CategoryDto;
import com.selrolin.aiyingdao.module_home.ui.impl.SearchView;
import com.selrolin.aiyingdao.module_home.utils.HomeConstanst;
import com.selrolin.aiyingdao.module_home.utils.popup.CustomDrawerPopupView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.SearchDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;

/**
 * @Description: 搜索
 */
@Route(path = "/module_home/ui/activity/SearchActivity")
public class SearchActivity extends UserBaseActivity<SearchAction> implements SearchView, View.OnClickListener {

    /**
     * Holds the trimmed search-box text from the last keyboard search, or the "keyWord" extra at
     * start; init turns a null extra into "".
     */
    public String keyWord = "";

    public String searchText="";

    /**
     * ARouter injection in onCreate fills this from the intent; the drawer's confirm sets it, and
     * a keyboard search or a drawer reset clears it.
     */
    @Autowired
    public String goodsClassStr2 = "";

    @Autowired
    public String goodsClassStr3 = "";

    public EditText searchEditText;
    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public RecyclerView recyclerView;
    public SearchAdapter searchAdapter;

    public LinearLayout salesLayout;
    public ImageView salesUpArrow;
    public ImageView salesDownArrow;
    public ImageView salesIcon;

    public LinearLayout newProductLayout;
    public ImageView newProductUpArrow;
    public ImageView newProductDownArrow;
    public ImageView newIconArrow;

    public LinearLayout priceLayout;
    public ImageView priceUpArrow;
    public ImageView priceDownArrow;
    public ImageView priceIconArrow;

    public LinearLayout screenLayout;

    public TextView salesText;
    public TextView newProductText;
    public TextView priceText;
    public TextView screenText;

    public ImageView saleIcon;
    public ImageView newIcon;
    public ImageView priceIcon;

    /**
     * Right-side XPopup drawer that wraps drawerPopupView; the screen tab shows it.
     */
    public BasePopupView popupView;
    public CustomDrawerPopupView drawerPopupView;

    public String sortTypeCache = "";
    /**
     * Holds HomeConstanst.CREATEDATE, PRICE or SALENUM. sortBy compares against it to decide
     * whether a tab tap flips the direction or switches the sort.
     */
    public String sortType = "";
    /**
     * Stays empty until the first sort-tab tap; updateSortOrder then sets it to ASC or DASC.
     */
    public String sortOrder = "";
    public String categoryFilter = "";
    /**
     * The 1-based page sent with each search. refresh and the retry buttons reset it to 1, and
     * loadMore raises it before sending.
     */
    public int pageIndex = 1;
    /**
     * Tells showSearch whether the reply replaces the adapter rows (true) or is appended to them
     * (false).
     */
    public boolean isRefresh = true;
    /**
     * True from a load-more request until its reply or error, so onError rolls back only a failed
     * load-more and not, say, a failed class load.
     */
    public boolean loadMorePending;
    /**
     * Read from the int extra "type" with a default of 0, and passed unchanged to every
     * searchGoods call.
     */
    public int type;
    /**
     * One flag shared by all three sort tabs, so switching tabs starts the new tab from an
     * explicit ascending value.
     */
    public boolean isAscending = true; // 升序

    public String goodsClassName = "";

    /**
     * The class id used for category loads. It comes from the intent extra, getType replaces it
     * and the drawer reset clears it.
     */
    public String goodsClassId = "";

    @Override
    public SearchAction initAction() {
        return new SearchAction(this, this);
    }

    /**
     * Looks up every view, builds the adapter and the drawer popup, and registers the click
     * handlers. Later methods dereference these fields, so this must run before loadView or any
     * sort or search call.
     */
    public final void initViews() {
        searchEditText = $(R.id.et_search);
        refreshLayout = $(R.id.refreshLayout);
        recyclerView = $(R.id.rv_search);
        emptyView = $(R.id.emptyView);

        salesLayout = $(R.id.ll_search_sales);
        salesUpArrow = $(R.id.iv_search_sales_top);
        salesDownArrow = $(R.id.iv_search_sales_bottom);

        newProductLayout = $(R.id.ll_search_new_product);
        newProductUpArrow = $(R.id.iv_search_new_product_top);
        newProductDownArrow = $(R.id.iv_search_new_product_bottom);

        priceLayout = $(R.id.ll_search_price);
        priceUpArrow = $(R.id.iv_search_price_top);
        priceDownArrow = $(R.id.iv_search_price_bottom);

        screenLayout = $(R.id.ll_search_screen);

        salesText = (TextView) findViewById(R.id.tv_search_sales);
        newProductText = (TextView) findViewById(R.id.tv_search_new_product);
        // The new-product text starts selected, matching the CREATEDATE sort type that init sets.
        newProductText.setSelected(true);
        priceText = (TextView) findViewById(R.id.tv_search_price);
        screenText = (TextView) findViewById(R.id.tv_search_screen);

        saleIcon = (ImageView) findViewById(R.id.iv_sale);
        newIcon = (ImageView) findViewById(R.id.iv_new);
        priceIcon = (ImageView) findViewById(R.id.iv_price);

        newIconArrow = (ImageView) findViewById(R.id.iv_search_new);
        priceIconArrow = (ImageView) findViewById(R.id.iv_search_price);
        salesIcon = (ImageView) findViewById(R.id.iv_search_sales);

        searchAdapter = new SearchAdapter(R.layout.home_item_search, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(searchAdapter);

        // All three arrow pairs start neutral; sortBy later overrides the pair of the tapped tab.
        setTabSelected(salesUpArrow, salesDownArrow);
        setTabSelected(newProductUpArrow, newProductDownArrow);
        setTabSelected(priceUpArrow, priceDownArrow);

        salesLayout.setOnClickListener(SearchActivity.this);
        newProductLayout.setOnClickListener(SearchActivity.this);
        priceLayout.setOnClickListener(SearchActivity.this);
        screenLayout.setOnClickListener(SearchActivity.this);

        // The drawer is built once and reused; its dto field keeps category data between openings,
        // as onClick relies on.
        drawerPopupView = new CustomDrawerPopupView(SearchActivity.this);
        popupView = new XPopup.Builder(SearchActivity.this)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .asCustom(drawerPopupView);

        searchAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Navigation happens only when IsFastClick.isFastClick() returns true. Any
                // exception while reading the tapped row or navigating is caught and ignored.
                if (IsFastClick.isFastClick()) {
                    try {
                        // Concatenating with "" sends the product id as the string extra
                        // "goodsId".
                        ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity").withString("goodsId", searchAdapter.getAllData().get(position).getId() + "").navigation();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Puts an arrow pair into its neutral look, with the up arrow unselected and the down arrow
     * selected. It leaves sortType and isAscending untouched.
     */
    public final void setTabSelected(ImageView upArrow, ImageView downArrow) {
        upArrow.setSelected(false);
        downArrow.setSelected(true);
    }

    /**
     * 排序
     * @param sortBy
     */
    public final void sortBy(int sortBy) {
        // Code 0 sorts by new product (CREATEDATE), 1 by price (PRICE) and 2 by sales (SALENUM).
        // Tapping the tab that already owns sortType flips isAscending, while tapping another tab
        // switches sortType and starts ascending. For example, init sets CREATEDATE with
        // isAscending true, so the first new-product tap moves to descending (DASC), but a first
        // price tap gives PRICE ascending.
        switch (sortBy) {
            case 0:
                if (sortType.equals(HomeConstanst.CREATEDATE)) {
                    updateSortOrder(!isAscending, newProductUpArrow, newProductDownArrow, newIconArrow);
                } else {
                    sortType = HomeConstanst.CREATEDATE;
                    updateSortOrder(true, newProductUpArrow, newProductDownArrow, newIconArrow);
                }
                setTabSelected(salesUpArrow, salesDownArrow);
                setTabSelected(priceUpArrow, priceDownArrow);
                break;
            case 1:
                if (sortType.equals(HomeConstanst.PRICE)) {
                    updateSortOrder(!isAscending, priceUpArrow, priceDownArrow, priceIconArrow);
                } else {
                    sortType = HomeConstanst.PRICE;
                    updateSortOrder(true, priceUpArrow, priceDownArrow, priceIconArrow);
                }
                setTabSelected(salesUpArrow, salesDownArrow);
                setTabSelected(newProductUpArrow, newProductDownArrow);
                break;
            case 2:
                if (sortType.equals(HomeConstanst.SALENUM)) {
                    updateSortOrder(!isAscending, salesUpArrow, salesDownArrow, salesIcon);
                } else {
                    sortType = HomeConstanst.SALENUM;
                    updateSortOrder(true, salesUpArrow, salesDownArrow, salesIcon);
                }
                setTabSelected(newProductUpArrow, newProductDownArrow);
                setTabSelected(priceUpArrow, priceDownArrow);
                break;
        }
        // Every code, including one no case matches, still shows the loading indicator and reloads
        // from page 1.
        emptyView.setLoadingShowing(true);
        refresh();
    }

    /**
     * The parameter shadows the field, so the field is assigned first. sortOrder, the arrow pair
     * and the tab icon then all follow that one value.
     */
    public final void updateSortOrder(boolean isAscending, ImageView upArrow, ImageView downArrow, ImageView iconArrow) {
        this.isAscending = isAscending;
        sortOrder = this.isAscending ? HomeConstanst.ASC : HomeConstanst.DASC;
        upArrow.setSelected(this.isAscending);
        downArrow.setSelected(!this.isAscending);

        iconArrow.setImageResource(isAscending ? R.drawable.icon_home_search_up : R.drawable.icon_home_search_down);
    }

    /**
     * Unregisters the event bus that init registered, and hides the keyboard on every way out,
     * including the back button.
     */
    @Override
    public void finish() {
        super.finish();
        hideInput();
        baseAction.unregisterEventBus();
    }

    @Override
    public void init() {
        super.init();

        goodsClassName = getIntent().getStringExtra("goodsClassName");
        goodsClassId = getIntent().getStringExtra("goodsClassId");
        type = getIntent().getIntExtra("type", 0);

        // The default sort is by creation date, while sortOrder stays empty until a tab is tapped.
        sortType = HomeConstanst.CREATEDATE;
        if (goodsClassName == null) goodsClassName = "";
        if (goodsClassId == null) goodsClassId = "";

        // Registered before any request below is sent; finish unregisters it.
        baseAction.registerEventBus();
        // Must come before the searchEditText calls that follow, because initViews assigns that
        // field.
        initViews();
        keyWord = getIntent().getStringExtra("keyWord");
        if (keyWord == null) keyWord = "";
        searchEditText.setText(keyWord);

        // Puts the cursor after the restored keyword.
        searchEditText.setSelection(searchEditText.getText().length());

        emptyView.setLoadingShowing(true);

        // Only one start-up path runs. A goodsClassName extra only puts the name in the search
        // box, without a request here. A goodsClassId extra with no name loads that class through
        // the action. Otherwise page 1 of the search is requested.
        if (getIntent().hasExtra("goodsClassName")) {
            searchEditText.setText(goodsClassName);
        } else if (getIntent().hasExtra("goodsClassId")) {
            baseAction.loadGoodsByClass(goodsClassId);
        } else {
            refresh();
        }
        hideInput();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SearchActivity")
                .init();
    }

    @Override
    public void initView() {
        // Back goes through finish, so it also hides the keyboard and unregisters the event bus.
        $(R.id.back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.home_activity_search;
    }

    @Override
    public void loadView() {
        // Only IME_ACTION_SEARCH is consumed; any other action returns false, so the editor's
        // default handling still applies.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {// 点击软键盘搜索
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                L.e("LGH_ED","i  = "+i);
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput();
                    // A keyboard search drops both class levels and deselects the screen tab. The
                    // query then uses the new keyword with the sort, categoryFilter and
                    // goodsClassName left as they were.
                    keyWord = searchEditText.getText().toString().trim();

                    goodsClassStr2 = ""; // 二级确定
                    goodsClassStr3 = ""; // 三级确定
                    screenText.setSelected(false);
                    loadDialog(mContext);
                    refresh();
                    return true;
                }
                return false;
            }
        });

        // Pulling down reloads page 1; pulling up asks for the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        drawerPopupView.setOnClickListener(new CustomDrawerPopupView.OnClickListener() {
            @Override
            public void confirm(String str1, String str2,String name) {
                // confirm stores both class levels and the category name, marks the screen tab
                // selected, and reloads page 1 with those filters.
                goodsClassStr2 = str1;
                goodsClassStr3 = str2;

                categoryFilter = name;

                screenText.setSelected(true);
                loadDialog(mContext);
                refresh();
            }

            @Override
            public void reset() {
                // reset clears every filter, goodsClassId included, then requests category data
                // with the empty id. It sends no search itself.
                goodsClassStr2 = "";
                goodsClassStr3 = "";
                categoryFilter = "";
                goodsClassId = "";

                baseAction.loadGoodsByClass(goodsClassId);
            }

            @Override
            public void getType(String id, String name) {
                goodsClassId = id;
                baseAction.cancelSingleNet("goods/goodsList.htm");
                baseAction.loadGoodsByClass(id);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Every tap first resets the screen tab's trailing icon to the unselected drawable; only
        // the screen branch below swaps in the selected one. setBounds is needed because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        Drawable screenDrawable = getResources().getDrawable(R.drawable.icon_home_search_select);
        screenDrawable.setBounds(0, 0, screenDrawable.getMinimumWidth(), screenDrawable.getMinimumHeight());
        screenText.setCompoundDrawables(null, null, screenDrawable, null);

        // The tab ids map to sortBy codes: sales 2, new product 0, price 1.
        if (viewId == R.id.ll_search_sales) {
            highlightSortTab(saleIcon, salesText);
            sortBy(2);

        } else if (viewId == R.id.ll_search_new_product) {
            highlightSortTab(newIcon, newProductText);
            sortBy(0);

        } else if (viewId == R.id.ll_search_price) {
            highlightSortTab(priceIcon, priceText);
            sortBy(1);

        } else if (viewId == R.id.ll_search_screen) {
            hideInput();
            popupView.show();

            // The screen tab has no icon of its own, so passing null hides all three icons and
            // bolds only its text.
            highlightSortTab(null, screenText);
            Drawable selectedDrawable = getResources().getDrawable(R.drawable.icon_home_search_selected);
            selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
            screenText.setCompoundDrawables(null, null, selectedDrawable, null);

            Log.e("Ret", "(drawerPopupView.dto == null) :" + (drawerPopupView.dto == null));
            // Category data is requested only while the drawer holds no dto; otherwise the stored
            // dto is passed back to it.
            if (drawerPopupView.dto == null) {
                baseAction.loadGoodsByClass(goodsClassId);
            } else {
                drawerPopupView.setData(drawerPopupView.dto);
            }
        }
    }

    /**
     * Hides the three tab icons, sets the three arrow icons to neutral, and makes all four texts
     * normal and unselected. It then highlights only the given text and, if non-null, the given
     * icon. Because onClick calls this before sortBy, updateSortOrder sets the tapped tab's arrow
     * icon again afterwards.
     */
    public final void highlightSortTab(ImageView selectedIcon, TextView selectedText) {
        saleIcon.setVisibility(View.INVISIBLE);
        newIcon.setVisibility(View.INVISIBLE);
        priceIcon.setVisibility(View.INVISIBLE);

        salesIcon.setImageResource(R.drawable.icon_home_search_normal);
        priceIconArrow.setImageResource(R.drawable.icon_home_search_normal);
        newIconArrow.setImageResource(R.drawable.icon_home_search_normal);

        if (selectedIcon != null) {
            selectedIcon.setVisibility(View.VISIBLE);
        }

        salesText.setSelected(false);
        newProductText.setSelected(false);
        priceText.setSelected(false);
        screenText.setSelected(false);

        selectedText.setSelected(true);

        salesText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        newProductText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        priceText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        screenText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        selectedText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Starts over at page 1. isRefresh makes showSearch replace the rows, and resetNoMoreData
     * turns load-more back on after an earlier no-more-data state. Without a network, only the
     * error view is shown and no request is sent.
     */
    public void refresh() {
        hideInput();
        if (CheckNetwork.checkNetwork(SearchActivity.this)) {
            pageIndex = 1;
            isRefresh = true;
            refreshLayout.resetNoMoreData();
            baseAction.searchGoods(goodsClassStr2, goodsClassStr3, keyWord, sortType, sortOrder, categoryFilter, pageIndex, goodsClassName, type);
        } else {
            showNetworkError();
        }
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        hideInput();
        if (CheckNetwork.checkNetwork(SearchActivity.this)) {
            // pageIndex is raised before the request, and loadMorePending is set so onError can
            // undo the raise. For example, if page 2 fails, pageIndex falls back to 1 and the next
            // pull asks for page 2 again.
            isRefresh = false;
            pageIndex++;
            loadMorePending = true;
            baseAction.searchGoods(goodsClassStr2, goodsClassStr3, keyWord, sortType, sortOrder, categoryFilter, pageIndex, goodsClassName, type);
        } else {
            showNetworkError();
        }
    }

    /**
     * 加载失败
     *
     * @param errorCodeType 错误码
     * @param msg 提示文本
     */
    @Override
    public void onError(int errorCodeType, String msg) {
        // Stops both the refresh and load-more spinners and dismisses the loading dialog,
        // whichever request failed.
        finishRefreshing();
        // Only a failed load-more rolls back, and the pageIndex > 1 check keeps the page from
        // dropping below 1.
        if (loadMorePending && pageIndex > 1) {
            pageIndex--;
        }
        loadMorePending = false;
        emptyView.hide();
        showNormalToast(msg);
        // The full-screen error view appears only while the list is empty; when rows are already
        // listed, the toast alone reports the failure.
        if (searchAdapter.getAllData().size() == 0) {
            setError();
        }
    }

    /**
     * 加载完成，结束加载
     */
    public final void finishRefreshing() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        loadDiss();
    }

    @Override
    public void showSearch(SearchDto dto) {
        // Any reply clears the flag, so a later error is not taken for a failed load-more.
        loadMorePending = false;
        loadDiss();
        // A total of 0 shows the empty state on a refresh, or on a load-more while the list is
        // still empty. A load-more that finds nothing leaves the existing rows shown.
        if (dto.getTotal() == 0) {
            if (searchAdapter.getAllData().size() == 0 || isRefresh) showEmptyState();
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.hide();
            // isRefresh, as set by the call that sent the request, decides whether the rows
            // replace or extend the list.
            if (isRefresh) {
                refreshLayout.finishRefresh();
                searchAdapter.refresh(dto.getRows());
            } else {
                refreshLayout.finishLoadMore();
                searchAdapter.loadMore(dto.getRows());
            }
            // A total of exactly 1 also marks the list as having no more data.
            if (dto.getTotal() == 1) {
                refreshLayout.finishLoadMoreWithNoMoreData(); // 没有更多数据
            }
        }

        // An empty page stops further load-more, whatever the total says.
        if (dto.getRows().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData(); // 没有更多数据
        }
    }

    @Override
    public void showCategory(CategoryDto dto) {
        // Category replies go straight into the drawer; onClick later reuses the dto the drawer
        // keeps.
        drawerPopupView.setData(dto);
    }

    /**
     * 显示网络错误
     */
    public void showNetworkError() {
        // Hides the list and shows a retry view. The retry repeats a page-1 search with the
        // current filters, but only if the network is up and IsFastClick.isFastClick() returns
        // true.
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.checkNetwork(mActicity)) {
                    if (IsFastClick.isFastClick()) {
                        emptyView.setLoadingShowing(true);
                        refreshLayout.setVisibility(View.GONE);
                        hideInput();

                        pageIndex = 1;
                        isRefresh = true;
                        baseAction.searchGoods(goodsClassStr2, goodsClassStr3, keyWord, sortType, sortOrder, categoryFilter, pageIndex, goodsClassName, type);
                    }
                }
            }
        });
    }

    /**
     * 显示服务器错误
     */
    public void setError() {
        // Same retry flow as showNetworkError, but with the server-error message; onError shows it
        // only when the adapter is empty.
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.checkNetwork(mActicity)) {
                    if (IsFastClick.isFastClick()) {
                        emptyView.setLoadingShowing(true);
                        refreshLayout.setVisibility(View.GONE);
                        hideInput();

                        pageIndex = 1;
                        isRefresh = true;
                        baseAction.searchGoods(goodsClassStr2, goodsClassStr3, keyWord, sortType, sortOrder, categoryFilter, pageIndex, goodsClassName, type);
                    }
                }
            }
        });
    }

    /**
     * 显示空状态
     */
    public void showEmptyState() {
        // Hides the list and shows the no-results image and text; no click handler is passed here.
        refreshLayout.setVisibility(View.GONE);
        emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.home_search_10));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityStack receives only a WeakReference, so being in the stack does not keep this
        // activity reachable for garbage collection.
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        // Injection fills goodsClassStr2 and goodsClassStr3 from the intent through the generated
        // Autowired class.
        ARouter.getInstance().inject(this);
        binding(this);
        // loadView dereferences searchEditText, refreshLayout and drawerPopupView, so initViews
        // must have assigned them before this point.
        loadView();
    }
}
