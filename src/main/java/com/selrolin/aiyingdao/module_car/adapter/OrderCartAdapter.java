/*
 * Shows the cart grouped by store. Each store row binds a nested goods adapter, and the outer
 * adapter keeps those adapters in a map keyed by layout position so that selection and totals can
 * be read across all bound stores. Selection lives on the data beans, as a store-level flag plus a
 * flag on each goods item. On each bind, the userSelecting switch decides whether the store flag
 * overwrites its goods or only forces them on. Every bind recomputes the total over the map and
 * reports it, together with the all-selected state, through CarListener.
 */
package com.selrolin.aiyingdao.module_car.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.adapter.AdapterHolder;
import com.syrator.garylianglib.adapter.BaseAdapter;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCartAdapter extends BaseAdapter<CarInfoDto.RowsBean> {
    public Context mContext = null;
    /**
     * Last value passed to setSelectAll; store and item taps do not update it.
     */
    public boolean isSelect = false;
    // true while a select-all toggle should be pushed down to every item
    public boolean userSelecting = false;
    public CarListener carListener;
    /**
     * Total from the most recent calculateTotalPrice call.
     */
    public double totalPrice;

    /**
     * Callbacks to the host: taps on a goods line pass on that bean, and the two change callbacks
     * fire from calculateTotalPrice on every bind.
     */
    public interface CarListener {
        void onSubClick(CarInfoDto.RowsBean.GcsBean gcsBeans);

        void onAddClick(CarInfoDto.RowsBean.GcsBean gcsBeans);

        void onDeleteClick(CarInfoDto.RowsBean.GcsBean gcsBeans);

        void onNumClick(CarInfoDto.RowsBean.GcsBean gcsBeans);

        void onSelectAllChanged(boolean isAllSelect);

        void onTotalPriceChanged(double totalPrice);
    }

    public OrderCartAdapter(Context context) {
        super(R.layout.car_item_order_car);
        mContext = context;
        goodsAdapters = new HashMap<>();
    }

    /**
     * Collects the ids of all selected goods and passes them to StringUtil.listToString with a
     * comma separator; when nothing is selected it shows a toast and returns null, so callers must
     * check for null.
     */
    public String getSelectedGoodsIds() {
        List<String> ids = new ArrayList<>();
        List<CarInfoDto.RowsBean.GcsBean> goods = getSelectedGoods();
        if (CollectionsUtils.isEmpty(goods)) {
            ToastUtils.show(ResUtil.getString(R.string.car_status_7));
            return null;
        }

        for (CarInfoDto.RowsBean.GcsBean gcsBean : goods) {
            ids.add(String.valueOf(gcsBean.getId()));
        }
        return StringUtil.listToString(ids, ",");
    }

    /**
     * Reads from the nested adapters in the map, so a store counts only once its row has been
     * bound; HashMap order is used, so the result may not follow row order.
     */
    public List<CarInfoDto.RowsBean.GcsBean> getSelectedGoods() {
        List<CarInfoDto.RowsBean.GcsBean> selectedGoods = new ArrayList<>();

        for (int key : goodsAdapters.keySet()) {
            for (CarInfoDto.RowsBean.GcsBean item : goodsAdapters.get(key).getData()) {
                if (item.isSelect()) {
                    selectedGoods.add(item);
                }
            }
        }

        return selectedGoods;
    }

    /**
     * A new list drops the goods adapters of the old rows, so their selection no longer counts.
     */
    @Override
    public void setItems(List<CarInfoDto.RowsBean> items) {
        goodsAdapters.clear();
        super.setItems(items);
    }

    public void setCarListener(CarListener carListener) {
        this.carListener = carListener;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returns nothing and reports through onSelectAllChanged instead: false at the first
     * unselected item found, otherwise true, which includes the case where no store has been bound
     * yet.
     */
    public void isSelectAll() {
        for (int key : goodsAdapters.keySet()) {
            for (CarInfoDto.RowsBean.GcsBean item : goodsAdapters.get(key).getData()) {
                if (!item.isSelect()) {
                    if (null != carListener) {
                        carListener.onSelectAllChanged(false);
                    }
                    return;
                }
            }
        }
        if (null != carListener) {
            carListener.onSelectAllChanged(true);
        }
    }

    /**
     * Sets every store flag and turns userSelecting on, so the rebinds triggered by the refresh
     * copy each store's flag onto all of its goods.
     */
    public void setSelectAll(boolean selectAll) {
        isSelect = selectAll;
        userSelecting = true;
        for (CarInfoDto.RowsBean item : getData()) {
            item.setSelectAll(selectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Nested goods adapters keyed by layout position at bind time; a rebind at the same position
     * replaces the earlier entry.
     */
    public Map<Integer, OrderCarGoodsAdapter> goodsAdapters;
    /**
     * Adds up the nested totals, each of which recounts its own selected items, then notifies the
     * listener and rechecks select-all. E.g. stores totalling 22.0 and 10.5 report 32.5.
     */
    public double calculateTotalPrice() {
        totalPrice = 0;
        for (int key : goodsAdapters.keySet()) {
            totalPrice = totalPrice + goodsAdapters.get(key).calculateTotalPrice();
            System.out.println("Key: " + key + " totalPrice: " + totalPrice);
        }

        if (null != carListener) {
            carListener.onTotalPriceChanged(totalPrice);
        }
        isSelectAll();
        return totalPrice;
    }

    /**
     * A new goods adapter is built on every bind, so selection state survives only on the beans
     * and not on the adapters.
     */
    @Override
    public void convert(AdapterHolder holder, final CarInfoDto.RowsBean rowsBean) {
        final ImageView iv_select = holder.getView(R.id.iv_store_select);
        TextView tv_name = holder.getView(R.id.tv_store_name);
        tv_name.setText(rowsBean.getStoreName());
        final OrderCarGoodsAdapter goodsAdapter = new OrderCarGoodsAdapter(mContext);
        RecyclerView rv_goods = holder.getView(R.id.rv_goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods.setAdapter(goodsAdapter);
        // After setSelectAll, the store flag is copied onto every item, whether true or false.
        // Otherwise a selected store only forces its goods on and never clears them, which keeps
        // single-item choices.
        if (userSelecting) {
            for (int i = 0; i < rowsBean.getGcs().size(); i++) {
                rowsBean.getGcs().get(i).setSelect(rowsBean.isSelectAll());
            }
        } else {
            if (rowsBean.isSelectAll()) {
                for (int i = 0; i < rowsBean.getGcs().size(); i++) {
                    rowsBean.getGcs().get(i).setSelect(true);
                }
            }
        }

        goodsAdapter.setItems(rowsBean.getGcs());
        // Must happen before calculateTotalPrice at the end so that this store's goods count in
        // the total.
        goodsAdapters.put(holder.getLayoutPosition(), goodsAdapter);
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                int viewId = view.getId();
                Log.e("xx", "onItemChildClick:" + i);
                // The index comes from this row's own adapter, so i refers to this store's goods
                // only.
                final CarInfoDto.RowsBean.GcsBean gcsBean = (CarInfoDto.RowsBean.GcsBean) goodsAdapter.getItem(i);
                if (viewId == R.id.iv_sub) {
                    if (null != carListener) {
                        carListener.onSubClick(gcsBean);
                    }
                } else if (viewId == R.id.iv_add) {
                    carListener.onAddClick(gcsBean);
                } else if (viewId == R.id.root_car_ll) {
                    // Opens the goods detail screen through ARouter, passing the goods id as a
                    // string extra.
                    ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                            .withString("goodsId", String.valueOf(gcsBean.getGoodsID()))
                            .navigation();
                } else if (viewId == R.id.iv_goods_select) {
                    // Toggles one item and then sets the store flag to whether all of this store's
                    // goods are now selected. Clearing userSelecting keeps the rebind from
                    // overwriting the other items. E.g. unticking one of three selected goods
                    // clears the store flag while the other two stay selected.
                    userSelecting = false;
                    CarInfoDto.RowsBean.GcsBean item = (CarInfoDto.RowsBean.GcsBean) goodsAdapter.getItem(i);
                    item.setSelect(!item.isSelect());
                    rowsBean.setSelectAll(goodsAdapter.isSelectAll());
                    notifyDataSetChanged();
                } else if (viewId == R.id.tv_delete) {
                    Log.e("xx", "tv_delete:" + i);
                    carListener.onDeleteClick(gcsBean);
                } else if (viewId == R.id.et_num) {
                    if (null != carListener) {
                        carListener.onNumClick(gcsBean);
                    }

                }
            }
        });
        // The store tick shows the store-level flag on the bean, which the tap handlers keep in
        // step with its goods.
        iv_select.setImageDrawable(ResUtil.getDrawable(rowsBean.isSelectAll() ? R.drawable.icon_check_sl : R.drawable.icon_check_nor));
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This store's new flag is applied to its own goods only, so choices in other stores stay.
                userSelecting = false;
                rowsBean.setSelectAll(!rowsBean.isSelectAll());
                for (CarInfoDto.RowsBean.GcsBean gcs : rowsBean.getGcs()) {
                    gcs.setSelect(rowsBean.isSelectAll());
                }
                // Rebinding every store rebuilds each goods list and recomputes the total.
                notifyDataSetChanged();
            }
        });
        // Runs on every bind, so the listener gets total and select-all updates once per bound
        // row, each covering every adapter currently in the map.
        calculateTotalPrice();
    }

}
