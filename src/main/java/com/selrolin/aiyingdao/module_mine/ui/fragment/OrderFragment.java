/*
 * One tab page of order lists inside OrderActivty, which the fragment reaches through casts. The
 * activity loads orders and pushes them in through updateList: a refresh replaces the items and
 * switches between the list and the empty layout, while a further page only appends. Item actions
 * in the adapter are passed back to the activity, and each time the page becomes visible it asks
 * the activity to refresh when it holds no orders or the shared needRefresh flag is set.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.adapter.OrderAdapter;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderActivty;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.util.L;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseLazyFragment {

    public OrderAdapter orderAdapter;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public List<OrderListDto> mDatas = new ArrayList<>();

    /**
     * True until the first onFragmentVisble call; isFirst reports it.
     */
    public boolean firstLoad = true;

    /**
     * Static, so one flag is shared by every OrderFragment; the first one shown after it is set
     * resets it, and the other tabs then refresh only if they are empty.
     */
    public static boolean needRefresh = false;

    public OrderFragment() {
    }

    public void updateList(List<OrderListDto> itemBeans, boolean isRefresh) {
        L.e("lgh", "isRefresh   = " + isRefresh);
        if (!isRefresh) {
            // Appending leaves the list and empty-layout visibility as the last refresh set them.
            orderAdapter.appendItems(itemBeans);
        } else {
            // E.g. a refresh with zero orders hides the list and shows the empty layout; three
            // orders do the reverse.
            recyclerView.setVisibility(itemBeans.size() == 0 ? View.GONE : View.VISIBLE);
            emptyLayout.setVisibility(itemBeans.size() == 0 ? View.VISIBLE : View.GONE);
            orderAdapter.setItems(itemBeans);
        }
    }

    @Override
    public BaseAction createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_fragment_order;
    }

    @Override
    public void init(View rootView) {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_order);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.data_ll);
        orderAdapter = new OrderAdapter(mContext, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(orderAdapter);


        mImmersionBar.statusBarDarkFont(true, .2f);
        mImmersionBar.init();
        loadView();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public boolean isFirst() {
        return firstLoad;
    }

    public final void loadView() {
        // cancel forwards the item position to confirmReceive and remindOrder forwards the order
        // id to cancelOrder; both need the host to be OrderActivty.
        orderAdapter.setOnItemClick(new OrderAdapter.OnItemClick() {
            @Override
            public void cancel(int itemPosition) {
                ((OrderActivty) mActivity).confirmReceive(itemPosition);
            }

            @Override
            public void remindOrder(String id) {
                ((OrderActivty) mActivity).cancelOrder(id);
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
        L.e("lgh", "onFragmentVisble   = " + needRefresh);
        firstLoad = false;
        // E.g. an empty tab, or any tab while needRefresh is true, triggers the activity's refresh
        // and clears the flag first.
        if (orderAdapter.getItems().size() == 0 || needRefresh) {
            needRefresh = false;
            ((OrderActivty) getActivity()).refresh();
        }
    }

    public int getOrderCount() {
        return orderAdapter.getItems().size();
    }

}
