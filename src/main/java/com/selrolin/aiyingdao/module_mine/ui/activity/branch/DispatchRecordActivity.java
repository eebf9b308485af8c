/*
 * Shows a paged list for the store whose ID comes in the "storeId" intent extra, built on
 * UserBaseListActivity. The base class drives paging and calls loadPage, which passes storeId and
 * the page number to DispatchRecordAction. Replies come back through bindItems into the adapter.
 * Event subscription starts in init and ends in finish. A set MineConstanst.isUpdate flag makes
 * onResume clear it and reload from page one.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.branch;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.DispatchRecordAction;
import com.selrolin.aiyingdao.module_mine.adapter.DispatchOrderRecordAdapter;
import com.selrolin.aiyingdao.module_mine.ui.impl.DispatchRecordView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;

import java.util.List;

/**
 * Description: 配送单记录
 */
@Route(path = "/module_mine/ui/activity/branch/DispatchRecordActivity")
public class DispatchRecordActivity extends UserBaseListActivity<DispatchRecordAction> implements DispatchRecordView {


    public Toolbar toolbar;

    public TextView titleTv;

    public DispatchOrderRecordAdapter adapter;
    public String storeId;

    @Override
    public DispatchRecordAction initAction() {
        return new DispatchRecordAction(this,this);
    }

    @Override
    public void init() {
        super.init();
        // Read before any page load, since loadPage sends it as is; a missing extra leaves it
        // null.
        storeId = getIntent().getStringExtra("storeId");
        mActicity = this;
        mContext = this;
        baseAction.subscribeEvents();
        bindViews();
    }

    public final void bindViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_dispatch_order_record;
    }

    @Override
    public void initView() {
        super.initView();

        titleTv.setText(getResources().getString(R.string.module_mine_tip_25));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void loadPage(int pageIndex) {
        baseAction.loadDispatchRecords(storeId, pageIndex);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Created on first call because the base class asks for the adapter while setting up the
        // list, before bindItems can run. Later calls return the same instance, so bindItems fills
        // the adapter the RecyclerView holds.
        if(adapter == null){
            adapter = new DispatchOrderRecordAdapter(this);
        }
        return adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        mActicity = this;
        mContext = this;
        // The flag is static and shared with MineBranchStoreListActivity. Clearing it before
        // autoRefresh means one set flag causes one reload, taken by whichever of these screens
        // resumes first.
        if (MineConstanst.isUpdate) {
            MineConstanst.isUpdate = false;
            autoRefresh();
        }
    }

    @Override
    public void bindItems(List items) {
        adapter.setItems(items);
    }

    @Override
    public void finish() {
        super.finish();
        // Ends the subscription started in init once the screen is closing.
        baseAction.unsubscribeEvents();
    }
}
