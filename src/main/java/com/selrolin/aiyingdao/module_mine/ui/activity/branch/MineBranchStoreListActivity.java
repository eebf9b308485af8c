/*
 * Lists stores page by page through BranchStoreAction, using UserBaseListActivity's refresh and
 * load-more handling. The menu button opens the add-or-edit store screen with type 2. When
 * MineConstanst.isUpdate is set, onResume clears it and reloads from page one. A RESULT_OK reply
 * to request code 1 patches one row in place through the adapter instead, using the store ID, name
 * and phone from the returned intent. The event bus is registered in init and unregistered in
 * finish.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.branch;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.BranchStoreAction;
import com.selrolin.aiyingdao.module_mine.adapter.BranchStoreAdapter;
import com.selrolin.aiyingdao.module_mine.ui.impl.BranchStoreView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;

import java.util.List;

@Route(path = "/module_mine/ui/activity/branch/MineBranchStoreListActivity")
public class MineBranchStoreListActivity extends UserBaseListActivity<BranchStoreAction> implements BranchStoreView {
    public Toolbar toolbar;

    public TextView titleTv;

    public BranchStoreAdapter adapter;

    @Override
    public BranchStoreAction initAction() {
        return new BranchStoreAction(this,this);
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        baseAction.registerEventBus();
        bindViews();
    }

    public final void bindViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        $(R.id.f_menu_tv).setOnClickListener(view ->{
            // Opened by route path with no request code, so this navigation returns nothing to
            // onActivityResult.
            ARouter.getInstance().build("/module_mine/ui/activity/branch/AddOrEditBranchStoreActivity")
                    .withInt("type",2)
                    .navigation();
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_branch_store_list;
    }

    @Override
    public void initView() {
        super.initView();
        titleTv.setText(getResources().getString(R.string.module_mine_tip_21));
        toolbar.setNavigationOnClickListener(view ->{
            finish();
        });
    }


    @Override
    public void loadPage(int pageIndex) {
        // Only the page number is sent. The base class supplies 1 on refresh and raises it by one
        // for each load-more.
        baseAction.loadStoreList(pageIndex);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        if(adapter == null){
            adapter = new BranchStoreAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, including the first. Clearing the static flag before reloading
        // means one change causes one reload.
        if(MineConstanst.isUpdate){
            MineConstanst.isUpdate = false;
            autoRefresh();
        }
    }

    @Override
    public void bindItems(List items) {
        adapter.setItems(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs a live adapter, RESULT_OK and request code 1. The matching row is updated from the
        // returned extras without a network reload.
        if(resultCode ==  RESULT_OK &&requestCode == 1 && adapter != null){
            adapter.updateStore(data.getStringExtra("storeId"),
                    data.getStringExtra("storeName"),data.getStringExtra("phone"));
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with registerEventBus in init.
        baseAction.unregister();
    }
}
