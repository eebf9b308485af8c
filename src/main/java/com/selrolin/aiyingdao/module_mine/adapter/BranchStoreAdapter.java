/*
 * Lists branch stores and sends each row's controls to the matching screen through ARouter,
 * passing the store ID as a string. updateStore lets the caller refresh a row's name and phone
 * after an edit without reloading the list. Every tap is first checked with
 * IsFastClick.isFastClick and only navigates when that returns true.
 */
package com.selrolin.aiyingdao.module_mine.adapter;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.BranchStoreListDto;
import com.syrator.garylianglib.adapter.SmartViewHolder;
import com.syrator.garylianglib.util.data.IsFastClick;

/**
 * @简介: 分店
 */
public class BranchStoreAdapter extends UserBaseRecyclerAdapter<BranchStoreListDto> {
    public Activity mActivity;

    public BranchStoreAdapter(Activity mActivity) {
        super(R.layout.mine_layout_item_branch_store);
        this.mActivity = mActivity;
    }

    /**
     * Compares String.valueOf of each row's ID with storeId, the same string form the click
     * handlers send. Each matching row is updated and redrawn, so duplicate IDs all change, and no
     * match leaves the list untouched.
     */
    public void updateStore(String storeId, String storeName, String mobile) {
        for (int i = 0; i < getAllData().size(); i++) {
            if (String.valueOf(getAllData().get(i).getId()).equals(storeId)) {
                getAllData().get(i).setStoreName(storeName);
                getAllData().get(i).setMobile(mobile);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, BranchStoreListDto item, int position) {
        holder.text(R.id.tv_store_name, item.getStoreName());
        holder.text(R.id.tv_store_number, String.format("编　　号：%s", item.getStoreNo()));
        holder.text(R.id.tv_store_phone, String.format("联系电话：%s", item.getMobile()));

        // Tapping the row opens the store screen with type 1, the same target as the detail button
        // below.
        holder.itemView.findViewById(R.id.rl_store_container).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                ARouter.getInstance().build("/module_mine/ui/activity/branch/AddOrEditBranchStoreActivity")
                        .withString("storeId", "" + item.getId() + "")
                        .withInt("type", 1)
                        .navigation();
            }
        });
        // The dispatch record screen needs only the store ID.
        holder.itemView.findViewById(R.id.tv_dispatch_record).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                ARouter.getInstance().build("/module_mine/ui/activity/branch/DispatchRecordActivity")
                        .withString("storeId", "" + item.getId() + "")
                        .navigation();
            }
        });
        holder.itemView.findViewById(R.id.btn_detail).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                ARouter.getInstance().build("/module_mine/ui/activity/branch/AddOrEditBranchStoreActivity")
                        .withString("storeId", "" + item.getId() + "")
                        .withInt("type", 1)
                        .navigation();
            }
        });
        // The edit button opens the store screen with type 3 and, through navigation(mActivity,
        // 1), starts it for a result with request code 1, which mActivity can receive.
        holder.itemView.findViewById(R.id.btn_edit).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                ARouter.getInstance().build("/module_mine/ui/activity/branch/AddOrEditBranchStoreActivity")
                        .withString("storeId", "" + item.getId() + "")
                        .withInt("type", 3)
                        .navigation(mActivity, 1);
            }
        });

        // The dispatch screen is opened with only the store ID.
        holder.itemView.findViewById(R.id.btn_dispatch).setOnClickListener(v -> {
            if (IsFastClick.isFastClick()) {
                ARouter.getInstance().build("/module_mine/ui/activity/branch/DispatchOrderActivity")
                        .withString("storeId", "" + item.getId() + "")
                        .navigation();
            }
        });
    }
}
