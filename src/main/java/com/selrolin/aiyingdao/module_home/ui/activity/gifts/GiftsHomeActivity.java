/*
 * Hosts the two-tab gift-activity screen: a horizontal tab strip above a ViewPager holding one
 * GiftsFragment per tab. It owns the paging state the fragments share, and requestData asks for
 * activity type currentTabIndex + 1. A FIFO of tab indexes records which tab each request came
 * from. showGifts and onError each take the oldest entry to decide which fragment gets the reply.
 * The static currentTabIndex is set by tab taps, page changes and the fragments, and finish resets
 * it to 0.
 */
package com.selrolin.aiyingdao.module_home.ui.activity.gifts;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.actions.GiftsAction;
import com.selrolin.aiyingdao.module_home.entity.GiftsListParDto;
import com.selrolin.aiyingdao.module_home.entity.GiftsParDto;
import com.selrolin.aiyingdao.module_home.entity.HomeBaseDto;
import com.selrolin.aiyingdao.module_home.ui.impl.GiftView;
import com.syrator.garylianglib.adapter.TabAdapter;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.model.TabDto;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.fragment.MyFragmentPagerAdapter;
import com.syrator.garylianglib.widget.cusview.CustomViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_home/ui/activity/gifts/GiftsHomeActivity")
public class GiftsHomeActivity extends UserBaseActivity<GiftsAction> implements GiftView {

    public RecyclerView recyclerView;
    public CustomViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so the fragments can write it directly and its value outlives a single instance
     * until finish puts it back to 0.
     */
    public static int currentTabIndex;
    public ImageView iv_back;
    public ImageView iv_title;

    /**
     * Shared by both tabs. Each GiftsFragment changes these fields before calling requestData.
     */
    public boolean isRefresh = true;
    public int pageNo = 1;
    /**
     * Used here only in the log line; the page request itself sends just the type and pageNo.
     */
    public int pageSize = 10;

    public int from;

    /**
     * Holds the tab index of each request sent, in order. Each reply or error removes the oldest
     * one, so it matches the earliest request still outstanding.
     */
    private final ArrayDeque<Integer> pendingTabs = new ArrayDeque<>();


    @Override
    public void onError(int code, String msg) {
        loadDiss();
        // The poll returns null when no request is queued. Then only the dialog is closed and the
        // toast shown, with no fragment updated and pageNo unchanged.
        Integer tab = pendingTabs.poll();
        if (tab != null) {
            if (!isRefresh) pageNo--;
            ((GiftsFragment) fragments.get(tab)).finishLoading(false);
        }
        showNormalToast(msg);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_gifts_home;
    }

    @Override
    public void init() {
        super.init();
        baseAction.registerEventBus();
        initViews();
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

    public final void initViews() {

        from = getIntent().getIntExtra("type", 0);

        recyclerView = (RecyclerView) $(R.id.rv_title);
        viewPager = (CustomViewPager) $(R.id.my_pager);
        iv_back = (ImageView) $(R.id.iv_back);
        iv_title = (ImageView) $(R.id.iv_title);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        iv_title.setImageResource(from == 0 ? R.drawable.icon_home_order_activity : R.drawable.icon_gifts_title);

        List<TabDto> list = new ArrayList<>();
        list.add(new TabDto("进行中", DensityUtil.dpToPx(20)));
        list.add(new TabDto("即将开始", DensityUtil.dpToPx(20)));

        TabAdapter tabAdapter = new TabAdapter(list, 3);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tabAdapter);

        // One fragment per tab label, so a fragment's list index equals the tab index stored in
        // pendingTabs.
        for (int i = 0; i < list.size(); i++) {
            fragments.add(new GiftsFragment());
        }
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe keeps the shared index, the strip's scroll position and the highlighted
                // tab in step.
                currentTabIndex = position;
                recyclerView.smoothScrollToPosition(position);
                tabAdapter.setIndex(currentTabIndex);
            }
        });

        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tab tap only moves the pager. The page-change listener then updates the strip
                // highlight.
                currentTabIndex = position;
                viewPager.setCurrentItem(currentTabIndex);
            }
        });
        viewPager.setPagingEnabled(true);
        adapter.setFragments(fragments);
        // The pager gets its adapter only 500 ms after this method returns. It opens on
        // currentTabIndex, and the page limit of fragments.size(), which is 2, keeps both pages
        // alive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setAdapter(adapter);
                viewPager.setCurrentItem(currentTabIndex, true);
                viewPager.setOffscreenPageLimit(fragments.size());
            }
        }, 500);
    }

    public void requestData() {
        if (CheckNetwork.checkNetwork(this)) {
            // Tab index 0 requests type 1, and index 1 requests type 2.
            int type = currentTabIndex + 1;
            Log.e("xx", "getDataCall:" + currentTabIndex + " pageNo:" + pageNo + " pageSize:" + pageSize);
            loadDialog(mActicity, "正在获取数据");
            // Queued only after the network check passes, so each queue entry stands for a request
            // actually sent.
            pendingTabs.add(currentTabIndex);
            baseAction.loadActivityList(type, pageNo); // 进行中 - 1 即将开始 -2
        }
    }

    @Override
    public void showGifts(HomeBaseDto obj) {
        loadDiss();

        // The cast assumes this reply is a GiftsParDto; any other HomeBaseDto subtype would throw
        // ClassCastException.
        GiftsParDto data = (GiftsParDto) obj;
        Integer tab = pendingTabs.poll();
        ((GiftsFragment) fragments.get(tab != null ? tab : currentTabIndex)).showData(data);
    }

    @Override
    public void showGiftGoods(GiftsListParDto dto) {
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
        baseAction.unregisterEventBus();
        // Reset so the next opening of this screen starts on the first tab.
        currentTabIndex = 0;
    }
}
