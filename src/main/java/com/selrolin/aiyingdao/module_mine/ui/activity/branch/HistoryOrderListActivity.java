/*
 * Shows a paged, filterable list of orders for the branch given by the "storeId" intent extra. A
 * single queryParams map is the whole request: init seeds branch ID, query type and a page size of
 * 10, the filter panel's confirm button writes order number, store name and both dates into it,
 * and loadPage adds the page number before handing the map to HistoryOrderListAction. The
 * toolbar's right icon toggles the filter panel, and confirming hides it and reloads from page
 * one. Dates come from a picker, and the end date can be picked only after a start date, which
 * becomes its lower bound.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.branch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.HistoryOrderListAction;
import com.selrolin.aiyingdao.module_mine.adapter.HistoryOrderAdapter;
import com.selrolin.aiyingdao.module_mine.ui.impl.HistoryOrderListView;
import com.selrolin.aiyingdao.module_mine.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/module_mine/ui/activity/branch/HistoryOrderListActivity")
public class HistoryOrderListActivity extends UserBaseListActivity<HistoryOrderListAction> implements HistoryOrderListView {
    public Toolbar toolbar;
    public TextView titleTv;
    public ImageView rightIcon;
    public HistoryOrderAdapter mAdapter;
    public String storeId;

    public View filterContainer;
    public EditText orderNumberEdit;
    public EditText storeNameEdit;
    public TextView startDateView;
    public TextView endDateView;
    public View filterEmptyView;

    /**
     * Stays null until a start date is picked. After that it is the earliest date the end-date
     * picker allows.
     */
    public Calendar startDate;

    /**
     * Kept for the life of the screen, so each request carries the last confirmed filters. Entries
     * are overwritten, never removed, and an empty field sends an empty string.
     */
    public Map<String, String> queryParams = new HashMap<>();

    @Override
    public HistoryOrderListAction initAction() {
        return new HistoryOrderListAction(this, this);
    }

    @Override
    public void init() {
        super.init();
        storeId = getIntent().getStringExtra("storeId");
        queryParams.put("branchId", storeId);
        queryParams.put("queryType", "0");
        // Matches the base class, which treats a reply of fewer than 10 items as the last page.
        queryParams.put("pageSize", "10");
        mActicity = this;
        mContext = this;
        baseAction.subscribeEvents();
        bindViews();
    }

    public final void bindViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        rightIcon = $(R.id.f_right_iv);
        filterEmptyView = $(R.id.filter_empty_view);
        filterContainer = $(R.id.ll_filter_container);
        orderNumberEdit = $(R.id.et_order_number);
        storeNameEdit = $(R.id.et_store_name);
        startDateView = $(R.id.tv_start_date);
        endDateView = $(R.id.tv_end_date);
        View cancelBtn = $(R.id.btn_cancel);
        View confirmBtn = $(R.id.btn_confirm);

        cancelBtn.setOnClickListener(v -> filterContainer.setVisibility(View.GONE));

        confirmBtn.setOnClickListener(v -> {
            // Values are read from the views only on confirm, so edits followed by cancel or a tap
            // on the empty area leave the previous filters in force.
            queryParams.put("orderNo", orderNumberEdit.getText().toString().trim());
            queryParams.put("storeName", storeNameEdit.getText().toString().trim());
            queryParams.put("startDate", startDateView.getText().toString().trim());
            queryParams.put("endDate", endDateView.getText().toString().trim());

            filterContainer.setVisibility(View.GONE);

            // Fires the refresh layout's refresh listener, which resets to page 1 and calls
            // loadPage with the new filters.
            autoRefresh();
        });
        filterEmptyView.setOnClickListener(v -> {
            filterContainer.setVisibility(View.GONE);
        });
        startDateView.setOnClickListener(v -> {
            // The start date is bounded only above, by today.
            showDatePicker(startDateView, null, Utils.getToday());
        });
        endDateView.setOnClickListener(v -> {
            // The end picker needs startDate as its lower bound, so it stays blocked until a start
            // date has been chosen.
            if (startDate == null) {
                showNormalToast("请先设置开始时间");
                return;
            }
            showDatePicker(endDateView, startDate, Utils.getToday());
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_history_order_list;
    }

    @Override
    public void initTitlebar() {
        // Same setup as the base class, which tags with the class's simple name, the same string
        // as here.
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarDarkFont(true, 0.2f).addTag("HistoryOrderListActivity").init();
    }

    @Override
    public void initView() {
        super.initView();

        titleTv.setText(getResources().getString(R.string.module_mine_tip_26));
        toolbar.setNavigationOnClickListener(v -> finish());
        rightIcon.setOnClickListener(v -> toggleFilterContainer());
    }

    public final void toggleFilterContainer() {
        filterContainer.setVisibility(filterContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadPage(int pageIndex) {
        // Rewritten on each call, so the action gets the page the base class asks for: 1 on
        // refresh, then 2, 3 and so on for each load-more.
        queryParams.put("AppcurrentPage", String.valueOf(pageIndex));
        baseAction.loadOrderList(queryParams);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        if(mAdapter == null){
            mAdapter = new HistoryOrderAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public void bindItems(List items) {
        mAdapter.setItems(items);
    }

    public final void showDatePicker(final TextView dateView, Calendar minDate, Calendar maxDate) {
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Compared by reference: only a pick from the start field updates startDate.
                if(dateView == startDateView){
                    startDate = Utils.getSelectedDay(date);
                }
                dateView.setText(formatDate(date));
            }
        });
        // For the start field minDate is null, leaving the range open below. For the end field it
        // is startDate. Both fields use today as the upper bound.
        pvTime.setRangDate(minDate, maxDate);
        pvTime.build().show();
    }

    public final String formatDate(Date date) {
        // Gives a four-digit year with zero-padded month and day. This text is what the confirm
        // button copies into startDate and endDate.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    @Override
    public void finish() {
        super.finish();
        baseAction.unsubscribeEvents();
    }

}
