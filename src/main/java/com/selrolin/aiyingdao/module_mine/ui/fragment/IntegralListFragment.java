/*
 * Shows one paged list of points records, chosen by an integer type given when the fragment is
 * created. newInstance stores the type in the arguments, onViewsReady reads it into mType, and
 * loadData turns mType, the page number, the page size and an optional time filter into request
 * parameters for the presenter. The presenter answers through showIntegralResult, which hands the
 * whole result to the host MineIntegralActivity and the record list to showList; updateAdapter
 * then replaces the adapter's items.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.IntegralListAction;
import com.selrolin.aiyingdao.module_mine.adapter.IntegralDetailAdapter;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpIntegralResult;
import com.selrolin.aiyingdao.module_mine.ui.activity.integral.MineIntegralActivity;
import com.selrolin.aiyingdao.module_mine.ui.impl.IntegralListView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntegralListFragment extends UserListFragment<IntegralListAction> implements IntegralListView {
    public IntegralDetailAdapter mAdapter;
    public int mType;
    public String timeFilter;

    /**
     * onViewsReady depends on these arguments; an instance made with the plain constructor has no
     * arguments, so onViewsReady would throw on the null bundle.
     */
    public static IntegralListFragment newInstance(int type) {
        IntegralListFragment fragment = new IntegralListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void loadData(int currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(mType));
        params.put("AppcurrentPage", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(MineConstanst.pageSize));
        // A null filter and an empty filter both send no time key, so setTimeFilter("") clears the
        // filter; e.g. type 2, page 3 and no filter sends type=2, AppcurrentPage=3 and pageSize
        // only.
        if (!TextUtils.isEmpty(timeFilter)) {
            params.put("time", timeFilter);
        }
        getPresenter().loadIntegralList(params);
    }

    /**
     * Changing the filter reloads the list at once through refresh.
     */
    public void setTimeFilter(String timeFilter) {
        this.timeFilter = timeFilter;
        refresh();
    }

    /**
     * The cast to MineIntegralActivity runs before the list is shown, so any other host throws
     * ClassCastException and the list is not updated.
     */
    @Override
    public void showIntegralResult(HttpIntegralResult data) {
        ((MineIntegralActivity) mActivity).setIntegralData(data);
        showList(data.getData());
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new IntegralDetailAdapter();
        }

        return mAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_integral_list;
    }

    @Override
    public void updateAdapter(List datas) {
        mAdapter.setItems(datas);
    }

    @Override
    public void onViewsReady() {
        Bundle bundle = getArguments();
        // getInt yields 0 when the bundle has no "type" key.
        mType = bundle.getInt("type");
    }

    @Override
    public IntegralListAction createPresenter() {
        return new IntegralListAction(mActivity, this);
    }

    @Override
    public void init(View rootView) {
        super.init(rootView);
        mImmersionBar.statusBarColor(R.color.color_ec3493);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();
    }
}
