/*
 * Shows one claim's details: a state header, a goods list and a key/value detail block, under a
 * toolbar that becomes opaque as the page scrolls. init reads claimId from the "id" extra,
 * registers the action with EventBus and then runs initViews. initViews fills the goods list with
 * two empty rows and the detail block with four fixed entries, then attaches the scroll listener
 * and the back button. The scroll listener needs API 23, which is why RequiresApi is set on
 * setupScrollListener, initViews and init.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.claim;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ClaimDetailAction;
import com.selrolin.aiyingdao.module_mine.adapter.ClaimShopAdapter;
import com.selrolin.aiyingdao.module_mine.ui.impl.ClaimDetailView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseKValDto;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情
 */
@Route(path = "/module_mine/ui/activity/DetailActivity")
public class ClaimDetailActivity extends UserBaseActivity<ClaimDetailAction> implements ClaimDetailView {

    public ImageView stateImage;
    public TextView stateText;
    public TextView noteText;
    public TextView timeText;
    public RecyclerView goodsRecycler;
    public ClaimShopAdapter shopAdapter;
    public LinearLayout detailContainer;

    public RelativeLayout toolbar;
    public ImageView backButton;
    public TextView tvTitle;

    public ScrollView scrollView;

    public int claimId = 0;

    /**
     * Needs API 23 (Marshmallow) because it calls setupScrollListener, which uses
     * View.setOnScrollChangeListener.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initViews() {
        stateImage = $(R.id.iv_state);
        stateText = $(R.id.tv_state);
        noteText = $(R.id.tv_note);
        timeText = $(R.id.tv_time);
        goodsRecycler = $(R.id.rv_goods);
        detailContainer = $(R.id.ll_detail);

        toolbar = $(R.id.toolbar);
        backButton = $(R.id.iv_back);
        tvTitle = $(R.id.tv_title);
        scrollView = $(R.id.home_scrollview);

        shopAdapter = new ClaimShopAdapter(mContext, R.layout.mine_layout_item_claim_shop);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
        goodsRecycler.setAdapter(shopAdapter);

        List<String> shopItemBeanList = new ArrayList<>();
        // The goods list gets exactly two rows; each row's item is an empty string, and
        // ClaimShopAdapter renders it with mine_layout_item_claim_shop.
        for (int i = 0; i < 2; i++) {
            shopItemBeanList.add("");
        }
        shopAdapter.refresh(shopItemBeanList);

        List<BaseKValDto> detailList = new ArrayList<>();
        // Each BaseKValDto becomes one key/value row in detailContainer, in list order.
        detailList.add(new BaseKValDto("申请时间", "2020-06-28 13:49:20"));
        detailList.add(new BaseKValDto("发货数量", "3"));
        detailList.add(new BaseKValDto("实收数量", "3"));
        detailList.add(new BaseKValDto("申偿备注", "货物破损"));

        fillDetails(detailList);

        setupScrollListener();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void fillDetails(List<BaseKValDto> detailList) {
        // Clearing the container first means a second call replaces the rows instead of appending
        // to them; an empty list leaves the container visible but with no rows.
        detailContainer.removeAllViews();
        detailContainer.setVisibility(View.VISIBLE);
        for (int i = 0; i < detailList.size(); i++) {
            BaseKValDto dto = detailList.get(i);
            // Inflating with a null parent means the layout_ attributes on the item layout's root
            // are not applied when the row is added.
            View view = LayoutInflater.from(this).inflate(R.layout.item_key_val_text, null, false);
            // Only the second key/value pair in item_key_val_text is shown and filled; the rest of
            // the item layout is left as the layout defines it.
            view.findViewById(R.id.ll_keyValPar2).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_key2)).setText(dto.getKey());
            ((TextView) view.findViewById(R.id.tv_val2)).setText(dto.getVal());
            detailContainer.addView(view);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        super.init();
        // claimId comes from the "id" extra and defaults to 0 when the extra is absent. It is read
        // before registerEventBus and initViews run.
        claimId = getIntent().getIntExtra("id", 0);
        // claimId is already set when the EventBus registration and initViews run.
        baseAction.registerEventBus();
        initViews();
    }

    /**
     * 沉浸式状态栏设置
     */
    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .keyboardEnable(true)
                .keyboardMode(16)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ClaimDetailActivity")
                .init();
    }

    /**
     * @return 布局资源 id
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_claim_detail;
    }

    @Override
    public ClaimDetailAction initAction() {
        return new ClaimDetailAction(this, this);
    }

    /**
     * 初始化 视图  设置相应的数据
     */
    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    /**
     * 加载事件
     */
    @Override
    public void loadView() {
    }

    /**
     * 滚动时按距离渐变标题栏背景,超过 200 后显示标题
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // These are fields of the listener rather than locals, so alpha keeps its last value
            // between scroll events and decides whether the branch past 200 still has work to do.
            public int alpha = 0;
            public float scale = 0;
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At or below 200 px, opacity grows in proportion to scrollY. At scrollY 100,
                // scale is 0.5 and alpha is (int) 127.5 = 127, so the bar is about half-opaque
                // white, the title stays hidden and the back arrow stays white.
                if (scrollY <= 200) {
                    scale = (float) scrollY / 200;
                    alpha = (int) (255 * scale);

                    toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    tvTitle.setVisibility(View.INVISIBLE);
                    tvTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                    backButton.setImageResource(R.drawable.icon_white_arrow);
                } else if(alpha < 255){
                    alpha = 255;
                    toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                    backButton.setImageResource(R.drawable.icon_back);
                }
            }
        });
    }

    /**
     * Errors reported through ClaimDetailView are ignored on this screen.
     */
    @Override
    public void onError(int flag, String msg) {

    }
}
