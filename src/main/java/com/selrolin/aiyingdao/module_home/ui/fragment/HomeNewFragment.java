/*
 * Builds and drives a home screen fragment: init finds the views and wires tabs, banners, search
 * and a navigation grid, and the presenter made by createPresenter fetches data that comes back
 * through the HomeView callbacks. Home content flows from requestHomeData into showHomeNew, which
 * fills the search hint, two price carousels, hot-search tags, the top banner, the activity images
 * and the theme color. A paged goods list flows from loadGoods into showRecommendGoods. The fields
 * type, pageNumber, isRefresh and loadMorePending are shared between request and reply, so
 * loadGoods sets them before asking, and onError rolls back a failed page. Two tab rows, one
 * inside the scroll content and one pinned copy shown after scrolling, both route to selectTab.
 */
package com.selrolin.aiyingdao.module_home.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bertsir.zbar.CustomCaptureActivity;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.actions.HomeAction;
import com.selrolin.aiyingdao.module_home.adapter.BannerAdapter;
import com.selrolin.aiyingdao.module_home.adapter.BannerHolder;
import com.selrolin.aiyingdao.module_home.adapter.HomeGoodsAdapter;
import com.selrolin.aiyingdao.module_home.adapter.ImageAdapter;
import com.selrolin.aiyingdao.module_home.entity.BannerBean;
import com.selrolin.aiyingdao.module_home.entity.CheckGoodsDto;
import com.selrolin.aiyingdao.module_home.entity.GoodsBean;
import com.selrolin.aiyingdao.module_home.entity.HomeNewDto;
import com.selrolin.aiyingdao.module_home.entity.HotSearchBean;
import com.selrolin.aiyingdao.module_home.entity.MainDto;
import com.selrolin.aiyingdao.module_home.entity.NameDto;
import com.selrolin.aiyingdao.module_home.entity.RecommendGoodsDto;
import com.selrolin.aiyingdao.module_home.ui.impl.HomeView;
import com.selrolin.aiyingdao.module_home.utils.HomePublic;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.adapter.NavAdapterViewHolder;
import com.syrator.garylianglib.base.BaseLazyFragment;
import com.syrator.garylianglib.config.GlideUtil;
import com.syrator.garylianglib.model.SearchDto;
import com.syrator.garylianglib.model.SubjectBean;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.DensityUtil;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.listener.RootMainListener;
import com.syrator.garylianglib.util.sp.MySp;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.syrator.garylianglib.widget.cusview.Margin2Decoratio;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.LJNCBViewHolderCreator;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.LJNConvenientBanner;
import com.syrator.garylianglib.widget.cusview.gallery.viewpage.LJNOnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Serves as the view for HomeAction and as the click listener for the search text; the presenter
 * is registered in onFragmentFirst and unregistered in onDestroyView.
 */
public class HomeNewFragment extends BaseLazyFragment<HomeAction> implements HomeView, View.OnClickListener {


    public List<String> titleList = new ArrayList<>();
    public List<String> descList = new ArrayList<>();

    public int selectedIndex = 0;
    public List<LinearLayout> topLayouts;
    public List<TextView> topTexts;
    public List<ImageView> topIcons;
    public List<TextView> tabTexts;
    public List<TextView> subTabTexts;

    public TextView tv_self_sell;
    public TextView tv_self_price;
    public TextView tv_join_sell;
    public TextView tv_join_price;
    public RelativeLayout selfSellLayout;
    public RelativeLayout joinSellLayout;
    public LJNConvenientBanner selfBanner;
    public LJNConvenientBanner joinBanner;
    public TransformersLayout transformersLayout;
    public BGABanner topBanner;
    public List<ImageView> activityImages;
    public EditText searchEdit;
    public TagFlowLayout flowlayout;
    public ImageAdapter imageAdapter;
    public RecyclerView imageRecycler;

    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;
    public EmptyView good_empty;
    public NestedScrollView scrollView;
    public LinearLayout ll_top, rootLayout;
    public LinearLayout ll_top_commend, ll_top_cate, ll_top_discount, ll_top_rank;
    public TextView tv_top_commend, tv_top_cate, tv_top_discount, tv_top_rank;
    public ImageView iv_top_commend, iv_top_cate, iv_top_discount, iv_top_rank;
    public LinearLayout cateLayout;
    public LinearLayout subCateLayout;
    public TextView tv_commend, tv_cate, tv_bargain, tv_rank;
    public TextView tv_sub_commend, tv_sub_cate, tv_sub_bargain, tv_sub_rank;


    public ImageView activityOneImage, activityTwoImage, activityThreeImage;
    public ImageView messageImage, scanImage;
    public RecyclerView goodsRecycler;

    public int type = 1;//1推荐 2类目 3优选 4排行
    /**
     * Set by loadGoods on every request. showRecommendGoods reads it to decide whether the reply
     * replaces the list (true) or is appended as the next page (false).
     */
    public boolean isRefresh;
    /**
     * The one-based goods page last requested. A refresh resets it to 1, and a load-more raises it
     * before the request, so it already holds the new page number when the reply arrives.
     */
    public int pageNumber = 1;
    /**
     * True only while a load-more request is outstanding, so onError knows to undo the page
     * increment; a failed refresh leaves pageNumber at 1.
     */
    private boolean loadMorePending;

    /**
     * The latest home payload, null until the first successful load; the join-sell click reads it
     * to refuse navigation while there are no entered goods.
     */
    public HomeNewDto homeData;
    public BannerAdapter bannerAdapter;
    /**
     * Kept in step with the URLs handed to topBanner, so a click position maps back to its bean
     * for navigation.
     */
    public List<BannerBean> bannerList;
    public HomeGoodsAdapter goodsAdapter;
    /**
     * Set true only by selectTab, so only a tab switch makes the refreshed list jump to its first
     * row; pull-to-refresh, load-more and the first load clear it and keep the current position.
     */
    public boolean scrollToFirst = false;

    public ImageView iv_ad, iv_home_bg;
    public LinearLayout main_topbar_rl;


    public ImageView iv_enter_null;
    public TextView searchText;


    /**
     * The spacing decoration for the two-column grid. decorationAdded records whether it is
     * attached, so repeated tab switches do not attach it a second time.
     */
    public Margin2Decoratio itemDecoration;
    public boolean decorationAdded;

    public View statusBarView;
    public TagFlowLayout rankFlowLayout;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_new;
    }

    /**
     * Must run before any data callback. It fills topLayouts, topTexts, topIcons, tabTexts and
     * subTabTexts in the same order (recommend, category, discount, rank), because selectTab and
     * resetTabs index all of them with one tab index.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init(View view) {

        topLayouts = new ArrayList<>();
        topTexts = new ArrayList<>();
        topIcons = new ArrayList<>();
        tabTexts = new ArrayList<>();
        subTabTexts = new ArrayList<>();
        activityImages = new ArrayList<>();

        main_topbar_rl = (LinearLayout) $(R.id.main_topbar_rl);
        messageImage = (ImageView) $(R.id.main_message_iv);
        scanImage = (ImageView) $(R.id.main_scan_iv);


        ImmersionBar.b(getActivity(), $(R.id.top_view));

        statusBarView = $(R.id.top_view2);

        refreshLayout = (SmartRefreshLayout) $(R.id.refreshLayout);

        // Default color for the refresh header; showHomeNew replaces it when the server sends a
        // parsable color.
        refreshLayout.setPrimaryColors(ResUtil.getColor(R.color.color_ffe24c91));
        transformersLayout = (TransformersLayout) $((R.id.transformersLayout));

        topBanner = (BGABanner) $(R.id.banner_main);
        // setupBanner reads topBanner's layout params, so it must follow this lookup.
        setupBanner();

        emptyView = (EmptyView) $(R.id.emptyView);
        good_empty = (EmptyView) $(R.id.good_empty);

        imageRecycler = (RecyclerView) $(R.id.rv_img);

        setupImageList();

        goodsRecycler = (RecyclerView) $(R.id.rv_goods);


        // setupGoodsList also creates itemDecoration, which selectTab and showRecommendGoods
        // depend on.
        setupGoodsList();


        selfSellLayout = (RelativeLayout) $(R.id.ll_self_sell);


        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            titles.add("");
        }
        joinSellLayout = (RelativeLayout) $(R.id.ll_join_sell);

        joinBanner = (LJNConvenientBanner) $(R.id.vp_join_banner);
        flowlayout = (TagFlowLayout) $(R.id.flowlayout);


        rankFlowLayout = (TagFlowLayout) $(R.id.flowlayout_rank);


        ll_top = (LinearLayout) $(R.id.ll_top);


        ll_top_commend = (LinearLayout) $(R.id.ll_top_commend);
        ll_top_cate = (LinearLayout) $(R.id.ll_top_cate);
        ll_top_discount = (LinearLayout) $(R.id.ll_top_discount);
        ll_top_rank = (LinearLayout) $(R.id.ll_top_rank);

        topLayouts.add(ll_top_commend);
        topLayouts.add(ll_top_cate);
        topLayouts.add(ll_top_discount);
        topLayouts.add(ll_top_rank);


        tv_top_commend = (TextView) $(R.id.tv_top_commend);

        // The recommend tab starts highlighted to match the initial type of 1; selectTab redraws
        // these once any tab is clicked.
        tv_top_commend.setTextColor(ResUtil.getColor(R.color.color_fa1a7e));
        tv_top_cate = (TextView) $(R.id.tv_top_cate);
        tv_top_discount = (TextView) $(R.id.tv_top_discount);
        tv_top_rank = (TextView) $(R.id.tv_top_rank);


        topTexts.add(tv_top_commend);
        topTexts.add(tv_top_cate);
        topTexts.add(tv_top_discount);
        topTexts.add(tv_top_rank);
        iv_top_commend = (ImageView) $(R.id.iv_top_commend);

        iv_top_commend.setVisibility(View.VISIBLE);
        iv_top_cate = (ImageView) $(R.id.iv_top_cate);
        iv_top_discount = (ImageView) $(R.id.iv_top_discount);
        iv_top_rank = (ImageView) $(R.id.iv_top_rank);

        iv_home_bg = (ImageView) $(R.id.iv_home_bg);
        iv_ad = (ImageView) $(R.id.iv_ad);

        topIcons.add(iv_top_commend);
        topIcons.add(iv_top_cate);
        topIcons.add(iv_top_discount);
        topIcons.add(iv_top_rank);

        activityOneImage = (ImageView) $(R.id.iv_activity_one);
        activityTwoImage = (ImageView) $(R.id.iv_activity_two);
        activityThreeImage = (ImageView) $(R.id.iv_activity_three);

        iv_enter_null = (ImageView) $(R.id.iv_enter_null);


        activityImages.add(activityOneImage);
        activityImages.add(activityTwoImage);
        activityImages.add(activityThreeImage);

        // bindTopClicks iterates topLayouts, so it must run after all four layouts have been
        // added.
        bindTopClicks();

        tv_commend = (TextView) $(R.id.tv_commend);
        tv_cate = (TextView) $(R.id.tv_cate);
        tv_bargain = (TextView) $(R.id.tv_bargain);
        tv_rank = (TextView) $(R.id.tv_rank);

        tabTexts.add(tv_commend);
        tabTexts.add(tv_cate);
        tabTexts.add(tv_bargain);
        tabTexts.add(tv_rank);
        rootLayout = (LinearLayout) $(R.id.ll_root);
        cateLayout = (LinearLayout) $(R.id.ll_cate);
        subCateLayout = (LinearLayout) $(R.id.ll_sub_cate);
        tv_sub_commend = (TextView) $(R.id.tv_sub_commend);
        // The pinned sub-tab row starts with recommend selected, in step with type 1.
        tv_sub_commend.setSelected(true);
        tv_sub_cate = (TextView) $(R.id.tv_sub_cate);
        tv_sub_bargain = (TextView) $(R.id.tv_sub_bargain);
        tv_sub_rank = (TextView) $(R.id.tv_sub_rank);
        subTabTexts.add(tv_sub_commend);
        subTabTexts.add(tv_sub_cate);
        subTabTexts.add(tv_sub_bargain);
        subTabTexts.add(tv_sub_rank);
        tv_self_sell = (TextView) $(R.id.tv_self_sell);
        tv_self_price = (TextView) $(R.id.tv_self_price);

        tv_join_sell = (TextView) $(R.id.tv_join_sell);
        tv_join_price = (TextView) $(R.id.tv_join_price);
        selfBanner = (LJNConvenientBanner) $(R.id.vp_self_banner);
        scrollView = (NestedScrollView) $(R.id.home_scrollview);
        // Shows the pinned tab row rootLayout once the content has scrolled past the in-content
        // sub-tab row. For example, with subCateLayout at y 900, a scrollY of 900 keeps rootLayout
        // gone and 901 shows it. View.setOnScrollChangeListener needs API 23, which matches the
        // RequiresApi annotation on init.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float cateLayoutY = 0;
                cateLayoutY = subCateLayout.getY();

                if (scrollY <= cateLayoutY) {
                    rootLayout.setVisibility(View.GONE); // 隐藏 rootLayout
                } else {
                    rootLayout.setVisibility(View.VISIBLE); // 显示 rootLayout

                }
            }
        });
        // bindTabClicks walks tabTexts and subTabTexts by the same index, so both must already
        // hold four entries.
        bindTabClicks();

        searchText = (TextView) $(R.id.search_tv);
        searchEdit = (EditText) $(R.id.search_et);
        // Tapping the static search text reaches onClick, which swaps it for the editable field
        // through toggleSearchBar.
        searchText.setOnClickListener(HomeNewFragment.this);


        // The order of these eight entries sets the positions handled by the click switch in
        // setupNavTransformers.
        List<SubjectBean> subjectBeanList = new ArrayList<>();
        subjectBeanList.add(new SubjectBean("订货会活动", R.drawable.icon_home_jg_order_meeting));
        subjectBeanList.add(new SubjectBean("满赠活动", R.drawable.icon_home_buy_gift));
        subjectBeanList.add(new SubjectBean("优惠券", R.drawable.icon_home_coupon));
        subjectBeanList.add(new SubjectBean("0元试用", R.drawable.icon_home_try_use));
        subjectBeanList.add(new SubjectBean("满减活动", R.drawable.icon_home_substract_activity));
        subjectBeanList.add(new SubjectBean("秒杀活动", R.drawable.icon_home_second_kill));
        subjectBeanList.add(new SubjectBean("积分兑换", R.drawable.icon_home_integral_change));
        subjectBeanList.add(new SubjectBean("拼团活动", R.drawable.icon_home_spell_group));
        setupNavTransformers(subjectBeanList);


        // The refresh, message, scan, search and both price-section listeners are attached last,
        // after every view they touch has been found.
        bindListeners();

    }

    /**
     * Starts the home payload request behind a loading dialog, which showHomeNew or onError
     * dismisses. When offline it only ends the pull-to-refresh animation, so the header does not
     * keep spinning; no error view is shown here.
     */
    public void requestHomeData() {
        if (CheckNetwork.checkNetwork2(mContext)) {
            loadDialog(mActivity.getString(R.string.lib_common_main_loading));
            getPresenter().loadHome();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    public final void bindListeners() {

        // Pull-to-refresh reloads both the home payload and page 1 of the goods, while load-more
        // asks only for the next goods page. Autoplay of the top banner is paused during a refresh
        // and restarted by showBanners when new data arrives.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                scrollToFirst = false;
                loadGoods(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                scrollToFirst = false;
                topBanner.setAutoPlayAble(false);
                requestHomeData();
                loadGoods(true);
            }
        });


        // Logged-out users are sent to login. For logged-in users, messages open only when
        // isFastClick allows it, which filters rapid repeat taps.
        messageImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySp.isLoginInAiYingDao(mActivity)) {
                    ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                } else {
                    if (IsFastClick.isFastClick()) {
                        ARouter.getInstance().build("/module_mine/ui/activity/message/MessageActivity").navigation();
                    }
                }
            }
        });

        scanImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });


        // Only the IME search action is handled. An empty field falls back to the text of
        // searchText, which showHomeNew sets to the server-supplied name also used as the hint, so
        // a search with no input uses that suggestion. Other actions return false and are left to
        // the default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
                L.e("LGH_ED", "i  = " + i);
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput();
                    // When logged out, the login screen opens and false is returned, so the event
                    // is not reported as consumed.
                    if (!MySp.isLoginInAiYingDao(mActivity)) {
                        ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        return false;
                    }
                    String keyWord = searchEdit.getText().toString().trim();
                    if (keyWord.length() == 0) {
                        keyWord = searchText.getText().toString().trim();
                    }
                    ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                            .withString("keyWord", keyWord)
                            .withString("goodsClassStr2", "")
                            .withString("goodsClassStr3", "")
                            .navigation();
                    return true;
                } else {
                    return false;
                }
            }
        });


        // The self-sold goods list opens SearchActivity with type 2 and empty class filters; the
        // join-sell click uses type 1 instead.
        tv_self_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySp.isLoginInAiYingDao(mActivity)) {
                    ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                } else {
                    ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                            .withInt("type", 2)
                            .withString("goodsClassStr2", "")
                            .withString("goodsClassStr3", "")
                            .navigation();
                }
            }
        });


        tv_join_sell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySp.isLoginInAiYingDao(mActivity)) {
                    ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                } else {
                    // A null homeData, before the first load finishes, is treated like an empty
                    // entered-goods list: a toast is shown instead of navigating.
                    if (homeData == null || !CollectionsUtils.isNotEmpty(homeData.getEnterGoodsList())) {//没有入住商品
                        showNormalToast(ResUtil.getString(R.string.home_search_17));
                    } else {
                        ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                                .withInt("type", 1)
                                .withString("goodsClassStr2", "")
                                .withString("goodsClassStr3", "")
                                .navigation();
                    }
                }
            }
        });


    }

    /**
     * Produces a smaller copy of the bitmap in three passes. It first encodes to PNG and
     * re-encodes at a lower quality setting when the first result exceeds 1024 KB. It then decodes
     * with a sample size chosen from the image bounds, and finally hands the result to
     * compressToLimit for the 500 KB JPEG pass.
     */
    public final Bitmap compressForUpload(Bitmap bitmap) {
        // 1. 压缩质量到1M以内
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
        }

        // 2. 压缩尺寸
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(isBm, null, options);

        float width = options.outWidth;
        float height = options.outHeight;
        int size = 1;
        // Landscape images are scaled against a width of 480 and portrait ones against a height of
        // 800, truncating toward zero. For example, 1200x900 gives 1200 / 480 = 2.5, so 2, and
        // 600x2000 gives 2000 / 800 = 2.5, so 2. A square image matches neither branch and keeps
        // 1.
        if (width > height && width > 480f) {
            size = (int) (width / 480f);
        } else if (width < height && height > 800f) {
            size = (int) (options.outHeight / 800f);
        }
        if (size <= 0) {
            size = 1;
        }
        options.inSampleSize = size;
        options.inJustDecodeBounds = false;

        // 3. 压缩到500kb以内
        isBm = new ByteArrayInputStream(baos.toByteArray());
        return compressToLimit(BitmapFactory.decodeStream(isBm, null, options));
    }


    // 初始化横幅的方法
    public final void setupBanner() {
        ViewGroup.LayoutParams params = topBanner.getLayoutParams();
        // The banner height follows the window width at a ratio of 2.3 to 1. For example, a window
        // 1080 px wide gives 1080 / 2.3 = 469.6, truncated to 469 px.
        params.height = (int) (DensityUtil.getWindowWidth(getActivity()) / 2.3);
        bannerAdapter = new BannerAdapter(mActivity);
        topBanner.setAdapter(bannerAdapter);
        topBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, int position) {
                // The click position indexes bannerList, which showBanners fills along with the
                // URLs, so both lists have the same length and order.
                BannerBean bean = bannerList.get(position);
                if (banner != null) {
                    HomePublic.bannerAdLink(bean, mActivity);
                }
            }
        });
    }

    /**
     * init registers this listener on the search text, and a tap there opens the editable field;
     * the two "more" ids only show a toast.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_tv) {
            toggleSearchBar(true);
        } else if (id == R.id.home_splik_more_tv || id == R.id.home_hot_more_tv) {
            showNormalToast(mContext.getString(R.string.home_search_11));
        }
    }

    @Override
    public void showMain(MainDto dto) {

    }

    @Override
    public void showName(NameDto nameDto) {

    }

    @Override
    public void showCoupons(List<CouponDto> couponDtos) {

    }

    @Override
    public void showCheckGoods(CheckGoodsDto checkGoodsDto) {

    }

    /**
     * Handles each goods page reply. The spinner, refresh and load-more states end first, whatever
     * the content. When pageNumber equals the reported total page count, load-more is turned off;
     * for example, with a total of 3 the reply for page 3 disables further loading until a refresh
     * calls resetNoMoreData.
     */
    @Override
    public void showRecommendGoods(RecommendGoodsDto recommendGoodsDto) {
        loadMorePending = false;
        loadDiss();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageNumber == recommendGoodsDto.getTotalPage()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        if (isRefresh) {//刷新数据

            // A non-empty refresh page shows the list again and hides the goods empty view that an
            // earlier empty page may have shown.
            if (CollectionsUtils.isNotEmpty(recommendGoodsDto.getData())) {
                goodsRecycler.setVisibility(View.VISIBLE);
                good_empty.setVisibility(View.GONE);

                // Rank data (type 4) is shown without the spacing decoration, and every item has
                // setRank(true) applied before it reaches the adapter.
                if (type == 4) {
                    // 排行数据：关键是设置 rank = true
                    goodsRecycler.removeItemDecoration(itemDecoration);
                    for (GoodsBean goodsBean : recommendGoodsDto.getData()) {
                        goodsBean.setRank(true);
                    }
                } else {// 非排行数据：添加装饰器
                    if (!decorationAdded) {
                        goodsRecycler.addItemDecoration(itemDecoration);
                        decorationAdded = true;
                    }
                }
                goodsAdapter.refresh(recommendGoodsDto.getData());
                Log.e("Xx", "isScollToFirstCommData:" + scrollToFirst);
                // scrollToFirst is set only by selectTab, so only a tab switch sends the list back
                // to its first row.
                if (scrollToFirst)
                    goodsRecycler.getLayoutManager().scrollToPosition(0);
            } else {
                // An empty first page hides the pinned tab row and shows an empty-goods message in
                // place of the list.
                rootLayout.setVisibility(View.GONE);
                goodsRecycler.setVisibility(View.GONE);
                good_empty.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.home_search_12));
            }

        } else {//加载更多
            // Appended rank pages get the same flag, so later items match the first page.
            if (type == 4) {
                for (GoodsBean goodsBean : recommendGoodsDto.getData()) {
                    goodsBean.setRank(true);
                }
            }
            goodsAdapter.loadMore(recommendGoodsDto.getData());

        }

    }

    /**
     * Search results delivered by the presenter go to the entered-goods carousel.
     */
    @Override
    public void showSearchResult(SearchDto searchDto) {
        showEnterPrices(searchDto.getRows());
    }

    /**
     * This second kind of search result feeds the self-sold carousel.
     */
    @Override
    public void showMoreSearchResult(SearchDto searchDto) {
        showSelfPrices(searchDto.getRows());
    }

    /**
     * Shows the first entered item's price at once, because the carousel's page listener updates
     * the text only after a page change. With no items, the carousel is hidden, a placeholder
     * image is shown and the price text is set to a no-goods label.
     */
    public final void showEnterPrices(List<SearchDto.RowsBean> rowsBeans) {
        if (CollectionsUtils.isNotEmpty(rowsBeans)) {
            joinBanner.setVisibility(View.VISIBLE);
            iv_enter_null.setVisibility(View.GONE);

            tv_join_price.setText("¥" + PriceUtils.formatPrice(rowsBeans.get(0).getCommonPrice()));
            bindPriceBanner(joinBanner, tv_join_price, rowsBeans);
        } else {
            joinBanner.setVisibility(View.GONE);
            iv_enter_null.setVisibility(View.VISIBLE);
            tv_join_price.setText("暂无商品");
        }
    }


    /**
     * Applies a full home payload. It reveals the content that the retry path of showEmptyView
     * hid, stores dto in homeData for the join-sell click, and then fills each section in turn.
     */
    @Override
    public void showHomeNew(HomeNewDto dto) {
        loadDiss();
        homeData = dto;
        refreshLayout.setVisibility(View.VISIBLE);
        main_topbar_rl.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        refreshLayout.finishRefresh();//结束动画
        // The same server name becomes both the visible search text and the edit hint, and the IME
        // search falls back to it when the field is empty.
        searchText.setText(dto.getName());
        searchEdit.setHint(dto.getName());
        showSelfPrices(dto.getPlatformGoodsList());
        showEnterPrices(dto.getEnterGoodsList());
        if (dto.getBgImage() != null)//图片
            GlideUtil.setImage(mContext, dto.getBgImage().getPath(), iv_home_bg);


        showHotSearch(dto.getHotSearchList());//热门搜索


        showBanners(dto.getBannerList());//轮播图


        loadActivityImages(dto.getButtonImageList());//活动图片

        // Color.parseColor throws IllegalArgumentException on an unparsable string; the catch
        // leaves the previous bar and refresh colors in place.
        if (dto.getHomeColor() != null) {//修改导航栏背景色
            try {
                main_topbar_rl.setBackgroundColor(Color.parseColor(dto.getHomeColor().getColor()));
                refreshLayout.setPrimaryColors(Color.parseColor(dto.getHomeColor().getColor()));
            } catch (Exception e) {

            }

        }
        if (dto.getCentreImage() != null) {//图片跟跳转
            GlideUtil.setImage(mContext, dto.getCentreImage().getPath(), iv_ad,
                    com.syrator.garylianglib.R.drawable.icon_banner_normal);

            // The listener captures dto, so it keeps linking to this payload's image until a later
            // payload with a centre image replaces the listener.
            iv_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HomePublic.bannerAdLink(dto.getCentreImage(), mActivity);
                }
            });
        }
        // Topic images replace the grid only when the list is non-empty; an empty list leaves the
        // previous images showing.
        if (CollectionsUtils.isNotEmpty(dto.getMoreImageList()))//热门专题
            imageAdapter.refresh(dto.getMoreImageList());

        //设置用户名称
        MySp.setAccount(mContext, dto.getUser().getUserName());
        MySp.setStoreName(mContext, dto.getUser().getStoreName());
        if (RootMainListener.getInstance().getNameListener() != null)
            RootMainListener.getInstance().getNameListener().onUpdateName(dto.getUser().getStoreName());

        if (RootMainListener.getInstance().getRoleListener() != null) {
            RootMainListener.getInstance().getRoleListener().onUpdateRole(dto.getUser().getStoreRole());
        }
        loadDiss();
    }

    /**
     * 当展示搜索框的时候
     *
     * @param show
     */
    public final void toggleSearchBar(boolean show) {
        searchText.setVisibility(show ? View.GONE : View.VISIBLE);
        searchEdit.setVisibility(show ? View.VISIBLE : View.GONE);
        searchEdit.setFocusable(show);
        searchEdit.setFocusableInTouchMode(show);
        // Places the cursor after any text already in the field.
        searchEdit.setSelection(searchEdit.getText().toString().length());

        // Focus and the keyboard are requested only when showing. Hiding only turns focusability
        // off, and onFragmentVisble relies on this to collapse the field each time the page
        // returns.
        if (show) {
            searchEdit.requestFocus();
            showInput(searchEdit, mActivity);
        }
    }

    @Override
    public HomeAction createPresenter() {
        return new HomeAction(mActivity, this);
    }

    /**
     * Records the mode and then picks the page. A refresh resets to page 1 and re-enables
     * load-more; a load-more advances by one before the request, so the page in the reply matches
     * pageNumber. When offline, both header and footer animations end and pageNumber is left
     * unchanged.
     */
    public void loadGoods(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (CheckNetwork.checkNetwork2(mContext)) {
            if (isRefresh) {
                pageNumber = 1;
                refreshLayout.resetNoMoreData();
            } else
                pageNumber++;
            // Marks the increment so that onError can undo it if this load-more fails.
            loadMorePending = !isRefresh;
            getPresenter().loadRecommendGoods(type, pageNumber);
        } else {
            refreshLayout.finishRefresh();//失败回调
            refreshLayout.finishLoadMore();
        }

    }

    /**
     * A failed load-more steps pageNumber back, so the next pull retries the same page; for
     * example, if page 2 fails, pageNumber returns to 1 and the next load-more asks for 2 again.
     * Every error, goods failures included, then shows the service-error empty view.
     */
    @Override
    public void onError(int FLAG, String msg) {
        if (loadMorePending) {
            loadMorePending = false;
            pageNumber--;
        }
        loadDiss();
        showEmptyView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onFragmentFirst.
        getPresenter().unregister();
    }


    /*显示缺省页面*/
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.show(
                false, ResUtil.getString(R.string.lib_common_ok_notifyTitle),
                ResUtil.getString(R.string.lib_common_main_service_error),
                ResUtil.getString(R.string.lib_common_btn_refresh), (View v) -> {
                    // 判断网络是否可用
                    if (CheckNetwork.checkNetwork2(getContext())) {
                        if (IsFastClick.isFastClick()) {//防点击抖动处理
                            refreshLayout.setVisibility(View.GONE);
                            requestHomeData();
                        }
                    }
                });
    }

    /**
     * On first display, when online, both the home data and page 1 of the goods load; when
     * offline, the error view is shown. The presenter is registered either way, and the status bar
     * is set to dark text.
     */
    @Override
    public void onFragmentFirst() {
        super.onFragmentFirst();
        if (CheckNetwork.checkNetwork2(mContext)) {
            requestHomeData();
            scrollToFirst = false;
            loadGoods(true);
        } else {
            showEmptyView();
        }
        getPresenter().register();
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    public void onFragmentInVisible() {
        // The carousels stop turning while the page is hidden and restart in onFragmentVisble.
        super.onFragmentInVisible();
        if (selfBanner != null)
            selfBanner.stopTurning();
        if (joinBanner != null)
            joinBanner.stopTurning();
    }

    /**
     * Each return to the page refetches the home data, resumes the top banner, collapses the
     * search field back to static text and restarts both carousels at an interval of 3000 ms.
     */
    @Override
    public void onFragmentVisble() {
        super.onFragmentVisble();
        requestHomeData();
        topBanner.startAutoPlay();
        toggleSearchBar(false);//收起搜索
        if (selfBanner != null)
            selfBanner.startTurning(3000);
        if (joinBanner != null)
            joinBanner.startTurning(3000);
    }

    // 压缩图片
    public final Bitmap compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // 循环压缩图片质量，直到大小小于500KB或质量降到0
        while (baos.toByteArray().length / 1024 > 500 && quality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality -= 10;
        }

        // 将压缩后的字节数组转化为Bitmap
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Decoding the JPEG bytes yields a new bitmap, which is returned in place of the input.
        bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Each in-content tab and its matching pinned sub-tab share one index, so both rows select the
     * same tab; this relies on tabTexts and subTabTexts having equal length.
     */
    public final void bindTabClicks() {
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            tabTexts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            subTabTexts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
        }
    }

    /**
     * Switches the goods list to tab index 0 to 3 and reloads page 1. Index 3 (rank) uses a
     * one-column LinearLayoutManager without the spacing decoration, and the others use a
     * two-column grid with it. The type sent to the server is index + 1, so index 2 requests type
     * 3, and scrollToFirst makes the reply jump to the top.
     */
    public final void selectTab(int index) {
        resetTabs();
        // 修改布局管理器
        goodsRecycler.setLayoutManager(index == 3?new LinearLayoutManager(mContext):new GridLayoutManager(mContext, 2));

        // 处理装饰器
        if (index == 3) { // 排行标签
            goodsRecycler.removeItemDecoration(itemDecoration);
            decorationAdded = false;
        } else { // 其他标签
            if (!decorationAdded) {
                goodsRecycler.addItemDecoration(itemDecoration);
                decorationAdded = true;
            }
        }
        topTexts.get(index).setTextColor(ResUtil.getColor(R.color.color_fa1a7e));
        topIcons.get(index).setVisibility(View.VISIBLE);
        tabTexts.get(index).setTextColor(ResUtil.getColor(R.color.color_fa1a7e));
        goodsRecycler.setAdapter(goodsAdapter);
        selectSubTab(subTabTexts.get(index));
        //1推荐 2类目 3优选 4排行
        type = index + 1;
        scrollToFirst = true;
        loadGoods(true);
    }


    /**
     * Creates the 10 dp spacing decoration without attaching it. It is attached later, when a grid
     * tab is selected or its data arrives, and decorationAdded tracks that.
     */
    public final void setupGoodsList() {
        itemDecoration = new Margin2Decoratio(mActivity, DensityUtil.dip2px(mContext, 10));
        goodsRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        goodsAdapter = new HomeGoodsAdapter(R.layout.home_item_goods, mContext);
        goodsRecycler.setAdapter(goodsAdapter);

    }

    /**
     * Topic images form a four-column grid. A tap, filtered by isFastClick, follows the tapped
     * item's link through HomePublic.bannerAdLink and skips null entries.
     */
    public final void setupImageList() {
        imageRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter = new ImageAdapter(R.layout.item_image, mContext);
        imageRecycler.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (IsFastClick.isFastClick()) {
                    if (imageAdapter.getAllData().get(position) != null)
                        HomePublic.bannerAdLink(
                                imageAdapter.getAllData().get(position)
                                , mActivity);

                }
            }
        });
    }


    /**
     * Header positions 0 to 3 go to selectTab in the same order that topLayouts was filled.
     */
    public final void bindTopClicks() {
        for (int i = 0; i < topLayouts.size(); i++) {
            final int position = i;
            topLayouts.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
        }
    }

    /**
     * Opens the scanner through the host activity with request code 101, so the result goes to the
     * activity's onActivityResult, not to this fragment's.
     */
    public final void startScan() {
        // 判断登录状态
        if (!MySp.isLoginInAiYingDao(mActivity)) {
            ARouter.getInstance()
                    .build("/module_mine/ui/activity/LoginActivity")
                    .navigation();
        } else {

            // 启动扫码界面
            Intent intent = new Intent(getActivity(), CustomCaptureActivity.class);
            mActivity.startActivityForResult(intent, 101);
        }
    }


    /**
     * Lays out the navigation entries as a paged grid of 2 rows by 4 columns per page. Clicks send
     * logged-out users to login.
     */
    public final void setupNavTransformers(List<SubjectBean> subjectBeanList) {
        TransformersOptions.Builder builder = new TransformersOptions.Builder();
        builder.lines(2);
        builder.spanCount(4);
        builder.pagingMode(true);

        TransformersOptions options = builder.build();
        TransformersHolderCreator<SubjectBean> creator = new TransformersHolderCreator<SubjectBean>() {
            @Override
            public Holder<SubjectBean> createHolder(View v) {
                return new NavAdapterViewHolder(v);
            }


            @Override
            public int getLayoutId() {
                return R.layout.item_nav_list;
            }
        };
        transformersLayout.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!MySp.isLoginInAiYingDao(mContext)) {
                            ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        } else {
                            // Positions follow the order of subjectBeanList built in init.
                            // Positions 0 and 1 open the same screen with type 0 or 1, and the
                            // rest open web pages or the coupon center.
                            switch (position) {
                                case 0:
                                case 1:
                                    ARouter.getInstance().build("/module_home/ui/activity/gifts/GiftsHomeActivity")
                                            .withInt("type", position == 0 ? 0 : 1)
                                            .navigation();
                                    break;
                                case 4:
                                    ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                                            .withInt("type", 3)
                                            .navigation();
                                    break;

                                case 5:
                                    ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                                            .withInt("type", 4)
                                            .navigation();
                                    break;
                                case 2:
                                    ARouter.getInstance().build("/module_mine/ui/activity/coupon/CouponCenterActivity").navigation();
                                    break;
                                case 6:
                                    ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                                            .withInt("type", 5)
                                            .navigation();
                                    break;
                                case 3:
                                    ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                                            .withInt("type", 2)
                                            .navigation();
                                    break;
                                case 7:
                                    ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                                            .withInt("type", 6)
                                            .navigation();
                                    break;
                            }
                        }

                    }
                })
                .load(subjectBeanList, creator);
    }

    /**
     * Sets the first item's price only when there are items. With none, the old price text stays
     * and bindPriceBanner hides the carousel.
     */
    public final void showSelfPrices(List<SearchDto.RowsBean> rowsBeans) {
        if (CollectionsUtils.isNotEmpty(rowsBeans)) {
            tv_self_price.setText("¥" + PriceUtils.formatPrice(rowsBeans.get(0).getCommonPrice()));
        }

        bindPriceBanner(selfBanner, tv_self_price, rowsBeans);
    }

    /**
     * Shared by both price sections. An empty list hides the carousel and returns. Otherwise the
     * pages are built from rowsBeans: each page change writes that item's price into priceText,
     * and a tap opens the goods details for that item's id, or login when logged out. Turning
     * starts at an interval of 3000 ms.
     */
    public final void bindPriceBanner(LJNConvenientBanner banner, TextView priceText, List<SearchDto.RowsBean> rowsBeans) {
        if (CollectionsUtils.isEmpty(rowsBeans)) {

            banner.setVisibility(View.GONE);

            return;
        }
        banner.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        banner.setPages(new LJNCBViewHolderCreator() {
                            @Override
                            public BannerHolder createHolder() {
                                return new BannerHolder();
                            }
                        }, rowsBeans,

                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // position indexes rowsBeans directly, so the pages and rowsBeans share
                        // one order.
                        priceText.setText("¥" + PriceUtils.formatPrice(rowsBeans.get(position).getCommonPrice()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })

                .setOnItemClickListener(new LJNOnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (!MySp.isLoginInAiYingDao(mContext)) {
                            ARouter.getInstance().build("/module_mine/ui/activity/LoginActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/module_shop/ui/plash/ShopDetailsMainActivity")
                                    .withString("goodsId", String.valueOf(rowsBeans.get(position).getId()))
                                    .navigation();
                        }
                    }
                });

        banner.startTurning(3000);


    }

    /**
     * Keeps banners in bannerList for click lookup and builds one URL and one empty title per
     * banner, so the two lists passed to setData stay the same length. Autoplay restarts here,
     * undoing the pause set in onRefresh.
     */
    public final void showBanners(List<BannerBean> banners) {
        bannerList = banners;
        List<String> titles = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            titles.add("");
            urls.add(banners.get(i).getPath());
        }
        topBanner.setData(urls, titles);
        topBanner.startAutoPlay();
    }

    /**
     * Clears the highlight from all four tabs in both header rows before selectTab marks one. It
     * loops over the size of topTexts but also indexes topIcons and tabTexts, so these lists must
     * stay equal in length.
     */
    public final void resetTabs() {
        for (int i = 0; i < topTexts.size(); i++) {
            topTexts.get(i).setTextColor(ResUtil.getColor(R.color.color_333333));
            topIcons.get(i).setVisibility(View.INVISIBLE);
            tabTexts.get(i).setTextColor(ResUtil.getColor(R.color.color_333333));
        }
    }

    /**
     * Deselects the four pinned sub-tabs and then selects tv, leaving exactly one selected.
     */
    public final void selectSubTab(TextView tv) {
        tv_sub_commend.setSelected(false);
        tv_sub_cate.setSelected(false);
        tv_sub_bargain.setSelected(false);
        tv_sub_rank.setSelected(false);
        tv.setSelected(true);
    }

    /**
     * Loads each activity image as a bitmap, sizes its view from the image's own pixel size and
     * links the view to its banner. For example, a 200x100 image becomes 340x170 in the second
     * slot (scale 1.7) and 300x150 in the other slots (scale 1.5).
     */
    public final void loadActivityImages(List<BannerBean> banners) {
        if (CollectionsUtils.isNotEmpty(banners)) {
            for (int i = 0; i < banners.size(); i++) {
                // index is a final copy of i for the callbacks, which run after the loop has moved
                // on.
                final int index = i;
                Glide.with(this)
                        .asBitmap()
                        .load(banners.get(i).getPath())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                compressForUpload(resource);
                                return false;
                            }
                        })
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                // The pixels are copied into a new ARGB_8888 bitmap, and the view
                                // shows that copy instead of the bitmap Glide delivered.
                                int[] pixels = new int[width * height];
                                resource.getPixels(pixels, 0, width, 0, 0, width, height);

                                ViewGroup.LayoutParams layoutParams = activityImages.get(index).getLayoutParams();
                                layoutParams.width = (int) (width * (index == 1 ? 1.7 : 1.5));
                                layoutParams.height = (int) (height * (index == 1 ? 1.7 : 1.5));
                                resource = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);

                                activityImages.get(index).setImageBitmap(resource);
                            }
                        });

                activityImages.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HomePublic.bannerAdLink(banners.get(index), mActivity);
                    }
                });
            }
        }
    }


    /**
     * Builds one tag view per hot search entry from item_tag_nor_text, inflated without a parent.
     * Selecting tags opens SearchActivity once per selected position, with that entry's name as
     * the keyword and empty class filters.
     */
    public final void showHotSearch(List<HotSearchBean> hotSearchList) {
        TagAdapter adapter = new TagAdapter<HotSearchBean>(hotSearchList) {

            @Override
            public View getView(FlowLayout parent, int position, HotSearchBean hotSearchBean) {
                TextView hotTv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_nor_text, null);
                hotTv.setText(hotSearchBean.getName());
                return hotTv;
            }
        };
        flowlayout.setAdapter(adapter);
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // 点击后打开搜索页面，显示搜索本商品狂
                for (Integer integer : selectPosSet) {
                    System.out.println(hotSearchList.get(integer));
                    ARouter.getInstance().build("/module_home/ui/activity/SearchActivity")
                            .withString("keyWord", hotSearchList.get(integer).getName())
                            .withString("goodsClassStr2", "")
                            .withString("goodsClassStr3", "")
                            .navigation();
                }
            }
        });

    }

}
