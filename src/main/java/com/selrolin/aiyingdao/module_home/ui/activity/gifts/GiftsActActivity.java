/*
 * Lists the goods of one gift activity, with pull-to-refresh and paged load-more. The intent
 * supplies "activityId" and a "type" that picks the title image. loadData adjusts pageNo and
 * isRefresh, and requestData sends loadGoodsList. The request then settles in showGiftGoods, or in
 * onError, which acts only while isLoading is set. A failed load-more steps pageNo back, so the
 * same page is asked for again next time, and a reply with a count below 10 marks the list as
 * complete.
 */
package com.selrolin.aiyingdao.module_home.ui.activity.gifts;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.actions.GiftsAction;
import com.selrolin.aiyingdao.module_home.adapter.GiftsActGoodsAdapter;
import com.selrolin.aiyingdao.module_home.entity.GiftsGoosDto;
import com.selrolin.aiyingdao.module_home.entity.GiftsListParDto;
import com.selrolin.aiyingdao.module_home.entity.HomeBaseDto;
import com.selrolin.aiyingdao.module_home.ui.impl.GiftView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.ResUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

@Route(path = "/module_home/ui/activity/gifts/GiftsActActivity")
public class GiftsActActivity extends UserBaseActivity<GiftsAction> implements GiftView {

    public RecyclerView recyclerView;
    public LinearLayout dataLayout;//空数据
    public ImageView iv_title;

    public ImageView activityImage;
    public SmartRefreshLayout refreshLayout; // 组合刷新控件
    public GiftsActGoodsAdapter goodsAdapter;
    /**
     * Read from the "activityId" extra with a default of 0, and sent unchanged with every page
     * request.
     */
    public int activityId;
    public int width;
    /**
     * From the "type" extra, default 0. Here it only chooses between the two title images: 0 gives
     * one, any other value gives the other.
     */
    public int from;

    /**
     * Records whether the request in flight is a refresh. The response handlers read it to decide
     * between replacing and appending, and whether to roll pageNo back.
     */
    public boolean isRefresh = true;
    /**
     * The page last requested. It is set to 1 on refresh, incremented on load-more, and
     * decremented when a load-more fails.
     */
    public int pageNo = 1;
    // true while this screen's list request is out; other screens' errors reach onError too
    private boolean isLoading;

    @Override
    public int intiLayout() {
        return R.layout.activity_gifts_act;
    }

    @Override
    public void init() {
        super.init();

        from = getIntent().getIntExtra("type", 0);
        baseAction.registerEventBus();
        width = DensityUtil.getScreenWidth(mActicity);
        activityId = getIntent().getIntExtra("activityId", 0);
        initViews();
        // The first load is a refresh, so it asks for page 1 and replaces whatever the adapter
        // holds.
        loadData(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initView() {

    }


    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view).ba(false).statusBarDarkFont(true, 0.2f).addTag("SearchActivity").init();
    }

    @Override
    public GiftsAction initAction() {
        return new GiftsAction(this);
    }

    @Override
    public void onError(int code, String msg) {
        // Skips errors that arrive while no request from this screen is pending. Otherwise it
        // clears the flag and undoes a load-more's increment. For example, a failed request for
        // page 3 leaves pageNo at 2, so the next load-more asks for 3 again.
        if (isLoading) {
            isLoading = false;
            if (!isRefresh) pageNo--;
            finishLoading(false);
        }
    }

    public final void initViews() {
        iv_title = (ImageView) $(R.id.iv_title);
        $(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_title.setImageDrawable(from == 0 ? ResUtil.getDrawable(R.drawable.icon_home_order_activity) : ResUtil.getDrawable(R.drawable.icon_gifts_title));

        recyclerView = (RecyclerView) $(R.id.recyclerView);
        dataLayout = (LinearLayout) $(R.id.data_ll);
        activityImage = (ImageView) $(R.id.iv_act_img);
        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        initRecyclerView();

    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActicity));
        goodsAdapter = new GiftsActGoodsAdapter(width);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The goods id is turned into a string for the "goodsId" extra that the shop
                // detail screen receives.
                GiftsGoosDto dto = goodsAdapter.getItem(position);

                ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                        .withString("goodsId", dto.getId() + "")
                        .navigation();
            }
        });
    }

    public final void loadData(boolean isRefresh) {
        // Without a network, it only stops both indicators, leaving pageNo and isRefresh as they
        // were.
        if (CheckNetwork.checkNetwork2(mContext)) {
            this.isRefresh = isRefresh;
            // A refresh always restarts at page 1, while load-more moves forward one page, for
            // example from 2 to 3.
            if (isRefresh) pageNo = 1;
            else pageNo++;
            requestData();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

    public void requestData() {
        if (CheckNetwork.checkNetwork(this)) {
            // Set only once the request is actually sent, so onError reacts only to calls made
            // here.
            isLoading = true;
            baseAction.loadGoodsList(activityId, pageNo);
        }
    }

    /**
     * Stops both the refresh and the load-more indicators. Passing true also disables further
     * load-more until the next refresh.
     */
    public final void finishLoading(boolean isLoadEnd) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (isLoadEnd) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showGifts(HomeBaseDto homeBaseDto) {
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showGiftGoods(GiftsListParDto dto) {
        isLoading = false;
        // The banner image is applied before the status check, so it is set even when the status
        // reports failure.
        if (Objects.nonNull(dto.getActivity())) {
            GlideUtil.setRoundedImage(mActicity, dto.getActivity().getImage(),
                    activityImage, R.drawable.icon_cat_index_nor, 10);
        }

        // Only status "0" counts as success. Any other status shows the server message, rolls back
        // a load-more's page, and leaves the list untouched.
        if (!dto.getStatus().equals("0")) {
            showNormalToast(dto.getMessage());
            if (!isRefresh) pageNo--;
            finishLoading(false);
            return;
        }
        // Fewer than 10 in count ends paging: a count of 7 disables load-more, while a count of 10
        // allows another page. The test reads count, not the size of the returned data.
        finishLoading(10 > dto.getCount());

        if (isRefresh) {
            // A refresh replaces the items when data arrives. An empty refresh only swaps in the
            // empty layout and does not call setItems.
            if (dto.getData().size() != 0) {
                toggleEmptyView(false);
                goodsAdapter.setItems(dto.getData());
            } else {
                toggleEmptyView(true);
            }
        } else {
            // Load-more appends. The empty layout appears only if the adapter still holds nothing
            // after the append.
            goodsAdapter.addItems(dto.getData());
            toggleEmptyView(goodsAdapter.getData().size() == 0);
        }
    }

    /**
     * Passing true shows the empty layout and hides the list; false does the reverse.
     */
    public final void toggleEmptyView(boolean b) {
        recyclerView.setVisibility(b ? View.GONE : View.VISIBLE);
        dataLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        // Undoes the registerEventBus call made in init.
        baseAction.unregisterEventBus();
    }
}
