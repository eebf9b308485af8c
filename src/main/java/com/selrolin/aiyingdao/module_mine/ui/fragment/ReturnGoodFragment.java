/*
 * Shows the user's return orders in a RecyclerView and swaps in an empty-state layout when a
 * refresh brings no rows. The host activity does the loading: it pushes rows in through
 * updateList. The fragment calls back on the activity's refresh when it becomes visible with no
 * rows or with needRefresh set, and on requestReturnGoods when an item's cancel is tapped. init
 * must run before updateList or getDataCount, since the adapter and views are created there.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.ReturnGoodAdapter;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodListDto;
import com.selrolin.aiyingdao.module_mine.ui.activity.returngood.ReturnGoodActivty;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodFragment extends BaseLazyFragment {
    public RecyclerView recyclerView;
    public ReturnGoodAdapter adapter;

    public LinearLayout emptyLayout;

    /**
     * Static, so one flag is shared by every instance; the first instance to become visible clears
     * it and asks its activity to refresh.
     */
    public static boolean needRefresh = false;

    public List<ReturnGoodListDto.ReturnOrdersBean> mDatas =new ArrayList<>();
    public List<ReturnGoodListDto.ReturnOrdersBean> mNewDatas =new ArrayList<>();

    public boolean firstVisible = true;

    public void updateList(List<ReturnGoodListDto.ReturnOrdersBean> datas, boolean isRefresh) {
        // A load-more page is appended and leaves the list/empty visibility as it was, so an empty
        // extra page never shows the empty layout.
        if (!isRefresh) {//加载更多
            adapter.addItems(datas);
        } else {
            // On refresh an empty list hides the RecyclerView and shows emptyLayout, and any rows
            // switch them back.
            recyclerView.setVisibility(datas.size() == 0 ? View.GONE : View.VISIBLE);
            emptyLayout.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setItems(datas);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_order;
    }

    @Override
    public void init(View view) {

        recyclerView =view. findViewById(R.id.rv_order);
        emptyLayout=view.findViewById(R.id.data_ll);
        adapter = new ReturnGoodAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.init();
        loadView();
        //滚动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    public boolean isFirst() {
        return firstVisible;
    }

    /*
     * 描述 撤销退货
     */
    public final void loadView() {
        // The cast requires the fragment to be hosted by ReturnGoodActivty; any other host throws
        // ClassCastException on the first cancel tap.
        adapter.setCancelListener(new ReturnGoodAdapter.OnItemClick() {
            @Override
            public void cancel(int position) {
                ((ReturnGoodActivty)mActivity).requestReturnGoods(position);
            }
        });
    }

    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
    }

    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        firstVisible = false;
        // Reloads when nothing is listed yet, so an empty list is fetched again on each visit
        // until rows arrive.
        if (adapter.getItems().size() == 0 || needRefresh) {
            needRefresh = false;
            ((ReturnGoodActivty) getActivity()).refresh();
        }
    }

    public int getDataCount() {
        return adapter.getItems().size();
    }

    @Override
    public BaseAction createPresenter() {
        return null;
    }
}
