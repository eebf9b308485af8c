/*
 * Shows the category tab: a left list of second-level classes and a three-column grid of
 * third-level classes, plus a search box, a barcode scan button and a message icon. The presenter
 * loads one CategoryDto. showCategory fills the left list from getGoodsClassList_2 and keeps every
 * third-level item from getListGC3 in listGC3. showRightList then filters that list by the
 * selected left item's id each time the selection changes. Whether the left adapter holds any data
 * decides, on failures or when the tab becomes visible, between keeping old content, reloading, or
 * swapping in an error view. Presenter events are registered on first display and before a barcode
 * check, and unregistered when the view is destroyed.
 */
package com.selrolin.aiyingdao.module_category.ui.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bertsir.zbar.CustomCaptureActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_category.R;
import com.selrolin.aiyingdao.module_category.actions.CategoryAction;
import com.selrolin.aiyingdao.module_category.adapter.CaregoryLeftAdapter;
import com.selrolin.aiyingdao.module_category.adapter.CaregoryRightAdapter;
import com.selrolin.aiyingdao.module_category.entity.CategoryDto;
import com.selrolin.aiyingdao.module_category.entity.CheckGoodsDto;
import com.selrolin.aiyingdao.module_category.ui.impl.CategoryView;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryMainFragment extends BaseLazyFragment<CategoryAction> implements CategoryView, View.OnClickListener {

    public View statusBarView;        //状态栏
    /**
     * Tapping this plain text view switches to searchEditText through setSearchMode.
     */
    public TextView searchTextView;         //搜素框假
    public EditText searchEditText;         //搜索框真
    public RecyclerView recyclerView;
    public RecyclerView courseRecyclerView;
    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public LinearLayout dataLayout;
    public EmptyView dataEmptyView;

    public ImageView messageIcon;

    public CaregoryLeftAdapter leftAdapter;
    public CaregoryRightAdapter rightAdapter;

    /**
     * Second-level classes, replaced by showCategory; the left adapter is refreshed with the same
     * entries.
     */
    public List<CategoryDto.GoodsClassList2Bean> goodsClassList2=new ArrayList<>();
    /**
     * Every third-level class from the last response, unfiltered; showRightList picks the children
     * of one parent from it. It stays empty until a load with data, and while empty, left-row
     * clicks do nothing.
     */
    public List<CategoryDto.ListGC3Bean> listGC3=new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_category;
    }

    @Override
    public void init(View view) {
        statusBarView = $(R.id.top_view);
        searchTextView = (TextView) $(R.id.search_tv);
        recyclerView = (RecyclerView) $(R.id.recyclerView);
        courseRecyclerView = (RecyclerView) $(R.id.recyclerView_course);
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        searchEditText = (EditText) $(R.id.search_category_et);
        emptyView = (EmptyView) $(R.id.course_emptyView);
        dataLayout = (LinearLayout) $(R.id.course_data_ll);
        messageIcon = (ImageView) $(R.id.cat_message_iv);
        messageIcon.setOnClickListener(this);
        dataEmptyView = (EmptyView) $(R.id.data_emptyView);
        //初始化沉浸式
        ImmersionBar.a(getActivity(), statusBarView);
        leftAdapter = new CaregoryLeftAdapter(R.layout.item_cat_type, mContext);
        recyclerView.setAdapter(leftAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        rightAdapter = new CaregoryRightAdapter(R.layout.item_cat_content_type, mContext);
        courseRecyclerView.setAdapter(rightAdapter);
        courseRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        leftAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored until third-level data exists. Otherwise the highlight moves
                // to the tapped row, and all rows are rebound so the old row loses it. The grid is
                // then refiltered by that row's id.
                if (listGC3.size() > 0) {
                    leftAdapter.setIndex(position);
                    leftAdapter.notifyDataSetChanged();
                    showRightList(listGC3,leftAdapter.getAllData().get(position).getId());
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh and every autoRefresh call land here, so the first load and
                // retries share loadCategories.
                loadCategories();
            }
        });

        $(R.id.cat_scan_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScan();
            }
        });

        searchTextView.setOnClickListener(this);

        //软键盘搜索键跳转到搜索页
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                L.e("LGH_ED", "i  = " + i);
                // Only the keyboard's search action is handled; returning false leaves other
                // actions to the default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput();
                    String st = searchEditText.getText().toString().trim();
                    // An empty query falls back to the text shown in searchTextView, which
                    // showCategory sets from the response's search text.
                    if (st.length() == 0) {
                        st = searchTextView.getText().toString().trim();
                    }
                    ARouter.getInstance()
                            .build("/module_home/ui/activity/SearchActivity")
                            .withString("keyWord", st)
                            .withString("goodsClassStr2", "")
                            .withString("goodsClassStr3", "")
                            .navigation();
                    return true;
                }
                return false;
            }
        });
        rightAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Navigation happens only when IsFastClick.isFastClick() returns true. The class's
                // parent id and id are passed as strings, with an empty keyword and the class name
                // as the text to show.
                if(IsFastClick.isFastClick()){
                    ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                            .withString("goodsClassStr2",rightAdapter.getAllData().get(i).getParentID()+"")
                            .withString("goodsClassStr3",rightAdapter.getAllData().get(i).getId()+"")
                            .withString("keyWord","")
                            .withString("showkeyWord",rightAdapter.getAllData().get(i).getClassName())
                            .navigation();
                }
            }
        });
    }

    public final void initStatusBar() {
    }

    /**
     * 请求分类数据
     */
    public void loadCategories() {
        // Without a network the refresh spinner is stopped. The error view replaces content only
        // when nothing has been loaded yet, so earlier data stays on screen.
        if (CheckNetwork.checkNetwork(mContext)) {
            getPresenter().loadGoodsList();
        } else {
            refreshLayout.finishRefresh();
            if (leftAdapter.getAllData().size() == 0) {
                showNetErrorView();
            }
        }
    }

    /**
     * 展示右侧列表数据
     *
     * @param allList
     */
    public final void showRightList(List<CategoryDto.ListGC3Bean> allList,int index) {
        // Keeps items whose parent id equals index. For example, with parent ids 5, 5 and 7 in
        // allList and index 5, two cells are shown. With index 9 none match, and the grid is
        // hidden behind the empty view. The adapter is refreshed in both cases, so cells from the
        // previous parent are replaced.
        List<CategoryDto.ListGC3Bean> temp = new ArrayList<>();
        for (CategoryDto.ListGC3Bean data : allList) {
            if (data.getParentID()==index) {
                temp.add(data);
            }
        }
            if (temp.size() > 0) {
                courseRecyclerView.setVisibility(View.VISIBLE);
                dataEmptyView.hide();
            } else {
                showRightEmpty();
            }
            rightAdapter.refresh(temp);
    }
    @Override
    public CategoryAction createPresenter() {
        return new CategoryAction(mActivity, this);
    }

    @Override
    public void showCategory(CategoryDto data) {
        L.e("CategoryMainFragment","dto "+data.toString());
        //结束刷新
        refreshLayout.finishRefresh();
        // All data arrives in one response, so load-more is closed right away.
        refreshLayout.finishLoadMoreWithNoMoreData();
        goodsClassList2=data.getGoodsClassList_2();
        // Reset before the refresh so the first row is highlighted when the new rows bind.
        leftAdapter.setIndex(0);
        leftAdapter.refresh(goodsClassList2);

        // With no second-level classes the method returns early, leaving listGC3, the grid and the
        // search text as they were.
        if (goodsClassList2.size() == 0) {
            showEmptyGoods();
            return;
        }
        dataLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.hide();
        listGC3=data.getListGC3();

        // An exception while filtering clears the right grid and shows its empty view. The search
        // text below is still set.
        try {
            if(goodsClassList2.size()>0){
                // Shows the children of the first left row, matching the reset highlight.
                showRightList(listGC3,goodsClassList2.get(0).getId());
            }
        } catch (Exception e) {
            L.e("CategoryMainFragment", "right list " + e);
            rightAdapter.refresh(new ArrayList<CategoryDto.ListGC3Bean>());
            showRightEmpty();
        }
        // The same text fills the fake box and the real box's hint, and is the fallback query for
        // a keyboard search.
        searchTextView.setText(data.getSearchText());
        searchEditText.setHint(data.getSearchText());
    }


    public void showNetErrorView() {
        refreshLayout.setVisibility(View.GONE);
        // The retry button acts only when checkNetwork2 and isFastClick both pass. It then shows
        // the loading state and calls autoRefresh, which reaches loadCategories through the
        // refresh listener.
        emptyView.show(false, "", getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork2(mActivity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    refreshLayout.setVisibility(View.GONE);
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    public void showEmptyGoods() {
        // Hides the whole data area, and the tab-wide emptyView shows the no-goods message.
        dataLayout.setVisibility(View.GONE);
        emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.lib_common_tip_dialog_4));
    }

    public void showRightEmpty(){
        // Only the right grid is hidden; the left list stays usable so another class can be
        // picked.
        courseRecyclerView.setVisibility(View.GONE);
        dataEmptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.lib_common_tip_dialog_4));
    }

    public void checkBarCode(String barCode) {
        if (CheckNetwork.checkNetwork2(getActivity())) {
            loadDialog(mContext.getString(R.string.lib_common_main_process));
            // Stored in AppConstant because showCheckGoods reads it back from there to pass to the
            // shop details screen.
            AppConstant.barCode = barCode;
            // A scan from the home tab may come before this tab was first shown and registered.
            getPresenter().registerEvent();
            getPresenter().checkGoods(barCode);
        }
    }

    @Override
    public void showCheckGoods(CheckGoodsDto data) {
        loadDiss();
        // Only the string "1" counts as found; any other value shows the code-error toast. The
        // loading dialog is dismissed first in both cases.
        if (data.getIsExist().equals("1")) {
            if (IsFastClick.isFastClick()) {
                try {
                    ARouter.getInstance()
                            .build("/module_shop/ui/plash/ShopDetailsMainActivity")
                            .withString("barCode", AppConstant.barCode)
                            .navigation();
                } catch (Exception e) {
                }
            }
        } else {
            showNormalToast(mContext.getString(R.string.lib_common_code_error));
        }
    }

    public final void startScan() {
        Intent openCameraIntent = new Intent(getActivity(), CustomCaptureActivity.class);
        // Started from the host activity, so the scan result with request code 101 is delivered to
        // the activity's onActivityResult rather than to this fragment.
        mActivity.startActivityForResult(openCameraIntent, 101);
    }

    @Override
    public void onError(int code, String msg) {
        loadDiss();
        showNormalToast(msg);
        refreshLayout.finishRefresh();
        // After a failure, existing data is kept; the service error view appears only when the
        // left list is empty.
        if (leftAdapter.getAllData().size() == 0) {
            setError();
        }
    }

    public void setError() {
        dataLayout.setVisibility(View.GONE);
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckNetwork.checkNetwork2(mActivity) && IsFastClick.isFastClick()) {
                    emptyView.setLoadingShowing(true);
                    dataLayout.setVisibility(View.GONE);
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        // Runs on first display: dark status-bar icons, loading state, presenter events
        // registered. autoRefresh then starts the first load through the refresh listener.
        ImmersionBar.with(mActivity).statusBarDarkFont(true).init();
        initStatusBar();
        emptyView.setLoadingShowing(true);
        getPresenter().registerEvent();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        // Retries when the tab becomes visible with nothing loaded, for example after an earlier
        // network or server failure.
        if (leftAdapter.getAllData().size() == 0) {
            emptyView.setLoadingShowing(true);
            refreshLayout.setVisibility(View.GONE);
            loadCategories();
        }
    }

    @Override
    public void onFragmentInVisible() {
        super.onFragmentInVisible();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_tv) {
            setSearchMode(true);
        } else if (id == R.id.cat_message_iv) {
            ARouter.getInstance().build("/module_mine/ui/activity/message/MessageActivity").navigation();
        }
    }

    public final void setSearchMode(boolean b) {
        // true swaps the fake text view for the edit box, moves the cursor to the end of any
        // existing text, focuses the box and opens the keyboard. false shows the text view again
        // and makes the edit box unfocusable.
        searchTextView.setVisibility(b ? View.GONE : View.VISIBLE);
        searchEditText.setVisibility(b ? View.VISIBLE : View.GONE);
        searchEditText.setFocusable(b);
        searchEditText.setFocusableInTouchMode(b);
        searchEditText.setSelection(searchEditText.getText().toString().length());
        if (b) {
            searchEditText.requestFocus();
            showInput(searchEditText, mActivity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registerEvent calls in onFragmentFirst and checkBarCode.
        getPresenter().unregisterEvent();
    }
}
