/*
 * Shows one product's detail page. It loads the goods record for goodsId, plus an optional
 * one-shot bar code, and fills the banner, tags, price, gift countdown, freight and gift dialogs,
 * parameter rows, store picker and detail images from the returned ShopInfoDto. normalizeSkuMap
 * rewrites the raw sku map text into a JSON array, which is parsed into SkuMapsDto entries;
 * buildSkuData turns those into the ProductModel and UiData that showSkuDialog uses to build the
 * spec dialog. Confirming that dialog sends an add-to-cart request for the chosen store, and
 * onAddCarResult updates the cart badge. Load failures hide the content behind an empty view whose
 * button reloads.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bertsir.zbar.utils.Util;
import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.selrolin.aiyingdao.module_shop.R;
import com.selrolin.aiyingdao.module_shop.actions.ShopDetailAction;
import com.selrolin.aiyingdao.module_shop.adapter.BannerAdapter;
import com.selrolin.aiyingdao.module_shop.adapter.sku.SkuAdapter;
import com.selrolin.aiyingdao.module_shop.entity.AddCarDto;
import com.selrolin.aiyingdao.module_shop.entity.ShopInfoDto;
import com.selrolin.aiyingdao.module_shop.entity.SkuMapsDto;
import com.selrolin.aiyingdao.module_shop.ui.impl.ShopDetailView;
import com.selrolin.aiyingdao.module_shop.utils.sku.AppUtils;
import com.selrolin.aiyingdao.module_shop.utils.sku.BaseSkuModel;
import com.selrolin.aiyingdao.module_shop.utils.sku.ItemClickListener;
import com.selrolin.aiyingdao.module_shop.utils.sku.ProductModel;
import com.selrolin.aiyingdao.module_shop.utils.sku.ProductSkuDialog;
import com.selrolin.aiyingdao.module_shop.utils.sku.SkuUtil;
import com.selrolin.aiyingdao.module_shop.utils.sku.UiData;
import com.selrolin.aiyingdao.module_shop.widget.FreightDialog;
import com.selrolin.aiyingdao.module_shop.widget.GiftsActDialog;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.StringUtil;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.BaseKValDto;
import com.syrator.garylianglib.util.data.IsFastClick;
import com.syrator.garylianglib.util.data.PriceUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.widget.MyImageView;
import com.syrator.garylianglib.widget.cusview.CircleRelativeLayout;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.syrator.garylianglib.widget.cusview.TagTextView;
import com.syrator.garylianglib.widget.dialog.AlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Description : 商品详情页面
 */
@Route(path = "/module_shop/ui/plash/ShopDetailsMainActivity")
public class ShopDetailsMainActivity extends UserBaseActivity<ShopDetailAction> implements ShopDetailView, ProductSkuDialog.OnItemClickListener {
    //标题栏
    public RelativeLayout toolbar;
    //返回按钮
    public ImageView backImage;
    public View topView;
    //规格属性
    public LinearLayout paramsLayout;

    public TagFlowLayout flowlayout;
    public BGABanner bgaBanner;
    public BannerAdapter banner;
    public LinearLayout pointLayout;
    public TextView priceText;
    //商品名称
    public TagTextView titleTagText;
    public NestedScrollView scrollView;
    public TextView shopFromText;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public TextView freightText;
    public TextView giftGoodsNameText;
    public TextView giftPriceText;
    public TextView giftsTipText;
    public TextView timeDistanceText;
    public TextView dayText, hourText, minuteText, secondText;
    public LinearLayout giftsParLayout;
    public EmptyView emptyView;
    public RelativeLayout dataLayout;
    //购物车数量
    public TextView tv_carCount;
    //标题
    public TextView titleText;
    //按钮 购物车
    public FrameLayout carLayout;
    //加入购物车
    public TextView addCarText;
    //选择 规格
    public TextView shopSpecText;
    //立即购买
    public TextView buyText;
    //详情底部
    public LinearLayout detailBottomLayout;
    //返回
    public CircleRelativeLayout btnLeft;

    /**
     * Drives the gift day, hour, minute and second texts. startCountDown cancels any earlier
     * timer, and onDestroy cancels this one so its onFinish cannot reload a page that is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Rebuilt by initFreightDialog on each successful load; the freight text click shows it only
     * once it exists.
     */
    public FreightDialog freightDialog;
    /**
     * Stays null, or keeps its previous value, when a load carries no gift list, so the gift row
     * click does nothing in that case.
     */
    public GiftsActDialog giftsDialog;
    /**
     * Store picker created in initViews and filled with store names by showShopInfo; the store
     * text opens it only when two or more stores are listed.
     */
    public StoreDialog dialog;
    //详情图
    public List<String> detailPhotos = new ArrayList<>();
    //赠品活动
    public View giftLayout;

    /**
     * ARouter injection in onCreate fills this from the intent's goodsId extra. After a load it is
     * replaced with the default sku's goods ID, which addToCart then sends.
     */
    @Autowired
    public String goodsId = "";
    /**
     * One-shot bar code copied from AppConstant.barCode in init and sent with every detail request
     * made by this page.
     */
    public String barCode = "";
    /**
     * Replaced on each load together with photoDescs. The banner takes two parallel lists, so each
     * photo gets an empty description.
     */
    public List<String> photos = new ArrayList<>();
    public List<String> photoDescs = new ArrayList<>();
    /**
     * Service phone from the last load; the custom image click offers a call only when this is
     * non-empty.
     */
    public String phone;
    /**
     * Output of normalizeSkuMap: JSON array text that is parsed into SkuMapsDto entries. Only the
     * final, key-free step assigns it, so a rewrite that throws leaves the previous value in
     * place.
     */
    public String tempSku = "";
    public AlertDialog alertDialog;
    /**
     * Mode the cached spec dialog was built for; showSkuDialog drops the cached dialog when the
     * requested mode differs.
     */
    public boolean isBuyStatus = false;
    /**
     * goodsName and defaultImage come from the last load and are passed to ProductSkuDialog when
     * it is built.
     */
    public String goodsName = "";
    public String defaultImage = "";
    public ImageView customImage;
    /**
     * Goods supplier from the last load, passed to the spec dialog's buy text.
     */
    public String supplier = "";

    /**
     * State shared by this activity, the SkuAdapters, ItemClickListener and ProductSkuDialog.
     * buildSkuData replaces it on each load that has at least one sku entry.
     */
    public UiData mUiData;
    /**
     * Holds the stock map, keyed by ';'-joined property ids, and the attribute lists that feed one
     * SkuAdapter per spec.
     */
    public ProductModel product;
    /**
     * Index of the banner dot that is currently selected, so the page listener can clear it when
     * another page is shown.
     */
    public int selectedPoint = 0;

    /*门店Dialog*/
    public String stockStoreNo = "";
    /**
     * Null until the first successful load assigns it.
     */
    public List<ShopInfoDto.StockStoresBean> stockStores;

    /**
     * Number of keys normalizeSkuMap has rewritten so far. It must be 0 before the first call so
     * that the first object gets no leading "},".
     */
    public int skuIndex = 0;

    /**
     * 标准化SKUMap
     * 去除 ”sku“：11-12；”sku2“：12-13：这类关键字；
     */
    public final void normalizeSkuMap(String skuMap) {
        // Rewrites one key per call and recurses on the result, so the depth equals the number of
        // keys. Any exception is printed and swallowed, and tempSku keeps whatever it held before.
        try {
            List<Integer> indexs = new ArrayList<>();
            List<Integer> indexs2 = new ArrayList<>();
            // A key starts at a quote followed by ';' and ends at a ';' followed by '":{'. When no
            // start remains, every key has been rewritten.
            int fromIndex = skuMap.indexOf("\";");
            if (fromIndex == -1) {
                // Base case: drops the outer brace pair and appends "}]" to close the last object
                // and the array. For example, {{"skuId":"A","sku":{P}},{"skuId":"B","sku":{Q}}
                // becomes [{"skuId":"A","sku":{P}},{"skuId":"B","sku":{Q}}].
                tempSku = "[" + skuMap.substring(1, skuMap.length() - 1) + "}]";
                return;
            }
            int index;
            // Collects every start position, though each call uses only the first one together
            // with the first end position.
            while (fromIndex != -1) {
                index = fromIndex;
                indexs.add(index);
                fromIndex = skuMap.indexOf("\";", index + 1);
            }
            int indexA = skuMap.indexOf(";\":{");
            while (indexA != -1) {
                index = indexA;
                indexs2.add(index);
                indexA = skuMap.indexOf(";\":{", index + 1);
            }
            StringBuilder hStringBuilder = new StringBuilder(skuMap);
            // tmpA runs from the opening quote through the closing ';'. subReplace then strips the
            // leading quote and ';' and the trailing ';', which leaves the key body.
            String tmpA = hStringBuilder.substring(indexs.get(0), indexs2.get(0) + 1);
            String subReplace = tmpA.substring(2, tmpA.length() - 1);
            String newSkuValue;
            // The body is made of ';'-separated pairs. The text after each ':' is kept and the
            // pieces are joined with '-', so a body of 1:11;2:21 gives the skuId 11-21.
            String[] hSkuVals = subReplace.split(";");
            if (hSkuVals.length == 1) {
                newSkuValue = hSkuVals[0].split(":")[1];
            } else {
                newSkuValue = "";
                for (int i = 0; i < hSkuVals.length; i++) {
                    String[] sku = hSkuVals[i].split(":");

                    if (i == hSkuVals.length - 1) {
                        newSkuValue += sku[1];
                    } else {
                        newSkuValue += sku[1] + "-";
                    }
                }
            }

            // The first key becomes {"skuId":"…","sku, so the ":{…} that follows turns into the
            // sku field. Later keys also replace the comma before them with "},{", which closes
            // the previous object and opens the next one.
            if (skuIndex == 0) {
                String objStr = "{\"skuId\":\"" + newSkuValue + "\",\"sku";
                hStringBuilder.replace(indexs.get(0), indexs2.get(0) + 1, objStr);
            } else {
                String objStr = "},{\"skuId\":\"" + newSkuValue + "\",\"sku";
                hStringBuilder.replace(indexs.get(0) - 1, indexs2.get(0) + 1, objStr);
            }
            skuIndex++;
            normalizeSkuMap(hStringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each call creates a new AlertDialog and keeps it in alertDialog. Confirming passes the
     * number to Util.call, and both buttons dismiss the dialog.
     */
    public final void showCallDialog(final String phoneText) {
        alertDialog = new AlertDialog(this.mActicity);
        alertDialog.setPositive(ResUtil.getString(R.string.lib_common_btn_confim));
        alertDialog.setNegative(ResUtil.getString(R.string.lib_common_ok_cancel));
        alertDialog.setMessage(ResUtil.getString(R.string.shop_detail_title_3) + phoneText);
        alertDialog.setOnClickListener(new AlertDialog.OnClickListener() {
            @Override
            public void OnNegativeClic(View view) {
                alertDialog.dismiss();
            }

            @Override
            public void onPositiveClick(View view) {
                Util.call(mContext, phoneText);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public List<SkuMapsDto> skuMaps = new ArrayList<>();
    public int carCount = 0;//购物车数量

    /**
     * Puts each entry's skuId parts into spec order, then builds a fresh UiData and ProductModel
     * with the stock map, the attributes and a main sku.
     */
    public final void buildSkuData(List<SkuMapsDto> skuMaps, List<ShopInfoDto.SpecListBean> specList, ShopInfoDto data) {

        L.e("xx", "skuMapsDto " + skuMaps.size());
        for (int i = 0; i < skuMaps.size(); i++) {
            // Entries with an empty skuId are left untouched.
            if (skuMaps.get(i).getSkuId().length() != 0) {
                String[] skusIds = skuMaps.get(i).getSkuId().split("-");
                //长度 与 规格数相同
                String[] skus = new String[skusIds.length];

                // A single-part id needs no reordering. The break also ends the whole loop, so any
                // later entries keep their ids exactly as received.
                if (skusIds.length == 1) {
                    break;
                }
                // Each part is placed at the index of the spec whose property ids contain it. For
                // example, parts 21-11, where spec 0 owns 11 and spec 1 owns 21, become 11-21.
                for (int j = 0; j < skusIds.length; j++) {
                    String skuid = skusIds[j];
                    boolean isHave = false;
                    for (int k = 0; k < specList.size(); k++) {
                        ShopInfoDto.SpecListBean specListBean = specList.get(k);
                        for (int l = 0; l < specListBean.getProperties().size(); l++) {
                            if (skuid.equals("" + specListBean.getProperties().get(l).getId())) {
                                skus[k] = skuid;
                                isHave = true;
                                break;
                            }
                        }
                        if (isHave) {
                            break;
                        }
                    }
                }
                String nowSkuId = "";
                for (int k = 0; k < skus.length; k++) {
                    if (k == skus.length - 1) {
                        nowSkuId = nowSkuId + skus[k];
                    } else {
                        nowSkuId = nowSkuId + skus[k] + "-";
                    }
                }
                skuMaps.get(i).setSkuId(nowSkuId);
            }
        }
        // Stores the same list, whose entries were just updated through setSkuId, for
        // showSkuDialog's empty check.
        this.skuMaps = skuMaps;
        L.e("xx", "skuMapsDto " + skuMaps.size());
        L.e("xx", "skuMapsDto " + this.skuMaps.size());
        // With no entries, mUiData and product keep their earlier values, from init or from a
        // previous load.
        if (skuMaps.size() > 0) {
            mUiData = new UiData();
            product = new ProductModel();

            BaseSkuModel mainSku = new BaseSkuModel();
            // The main sku takes the first entry's price and an image address built from the
            // default sku's bar code; its stock is set to 0 further down.
            mainSku.setPrice(skuMaps.get(0).getSku().getPrice());
            String imgUrl = "http://203.0.113.10/img/upload/goods/big/" + data.getDefaultSku().getBarCode() + "_1.jpg";
            defaultImage = data.getGoods().getDefaultImage();
            mainSku.setPicture(imgUrl);
            L.e("xx", "skusBean " + skuMaps.size());
            for (SkuMapsDto bean : skuMaps) {
                L.e("xx", "skusBean " + bean.toString());
                try {
                    // Stock map keys use ';' in place of '-', so 11-21 is stored under 11;21. The
                    // loop stops at the first entry with fewer parts than there are specs, and an
                    // entry that throws is skipped.
                    String[] skus = bean.getSkuId().split("-");
                    if (skus.length < specList.size()) {
                        break;
                    }
                    BaseSkuModel ms = new BaseSkuModel(bean.getSku().getPrice(), bean.getSku().getStock());
                    product.getProductStocks().put(bean.getSkuId().replaceAll("-", ";"), ms);
                } catch (Exception e) {
                }
            }
            mainSku.setStock(0L);
            // Builds one AttributesEntity per spec, in spec order. Each member records the spec
            // index, property id and value, and the spec name goes into UiData at the same index
            // so the two lists line up.
            for (int i = 0; i < specList.size(); i++) {
                ShopInfoDto.SpecListBean bean = specList.get(i);
                String name = bean.getName();
                List<ShopInfoDto.SpecListBean.PropertiesBean> item = bean.getProperties();
                ProductModel.AttributesEntity attr = new ProductModel.AttributesEntity();
                attr.setName(name);
                L.e("xx", "");
                for (int j = 0; j < item.size(); j++) {
                    ShopInfoDto.SpecListBean.PropertiesBean itembean = item.get(j);
                    L.e("xx", "id " + itembean.getId() + " name " + itembean.getValue());
                    ProductModel.AttributesEntity.AttributeMembersEntity members = new ProductModel.AttributesEntity.AttributeMembersEntity(i, itembean.getId(), itembean.getValue());
                    // Marks the first member with status 1. markStockStatus later resets every
                    // member to 0 or 2 when the dialog is built.
                    if (j == 0) {
                        members.setStatus(1);//规格默认第一个选中
                    }
                    attr.getAttributeMembers().add(j, members);
                }
                product.getAttributes().add(i, attr);
                mUiData.getProjecttype().add(i, name);
            }
            mUiData.setBaseSkuModel(mainSku);
        }
    }


    /**
     * Builds the tag row. Position 0 is the quality tag, and position 1 uses the gift style when
     * isGift is true and the high-quality style otherwise.
     */
    public final void initTags(List<String> tags, boolean isGift) {
        //设置 Adapter
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_nor_text, null);
                tv.setText(s);
                Drawable drawable = null;
                if (position == 0) {
                    drawable = getResources().getDrawable(R.drawable.icon_shop_quality_assurance);
                    tv.setBackgroundResource(R.drawable.shape_cc9133_c3);
                    tv.setTextColor(ResUtil.getColor(R.color.color_cc9133));

                } else if (position == 1) {
                    if (!isGift) {
                        drawable = getResources().getDrawable(R.drawable.icon_shop_high_quality_goods);
                        tv.setBackgroundResource(R.drawable.shape_6e1afa_c3);
                        tv.setTextColor(ResUtil.getColor(R.color.color_6e1afa));

                    } else {
                        drawable = getResources().getDrawable(R.drawable.icon_home_gift_activity);
                        tv.setBackgroundResource(R.drawable.shape_1afa1a7e_c3);
                        tv.setTextColor(ResUtil.getColor(R.color.color_fa1a7e));
                    }
                }
                // setCompoundDrawables draws using the drawable's bounds, so the bounds must be
                // set to the intrinsic minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawablePadding(ResUtil.getDimen(R.dimen.dp_5));// 设置间距
                tv.setCompoundDrawables(drawable, null, null, null);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);
        // Selecting tags only prints their texts to standard output.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                for (int pos : selectPosSet) {
                    System.out.println(tags.get(pos));
                }
            }
        });
    }

    /**
     * Looks up all views before the scroll listener and click handlers that use them. It also
     * builds StoreDialog, which reads mContext, so init must set that field before calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initViews() {
        topView = $(R.id.top_view);
        titleText = $(R.id.tv_title);
        toolbar = $(R.id.ll_topBar);
        bgaBanner = $(R.id.banner_detail);
        giftsParLayout = $(R.id.ll_gifts_par);
        giftLayout = $(R.id.layout_gift);
        scrollView = $(R.id.scrollView);
        priceText = $(R.id.shop_price_tv);
        titleTagText = $(R.id.shop_title_tv);
        shopFromText = $(R.id.shop_from_tv);
        recyclerView = $(R.id.recyclerView);
        refreshLayout = $(R.id.refreshLayout);
        addCarText = $(R.id.tv_add_car);
        shopSpecText = $(R.id.shop_spec_tv);
        buyText = $(R.id.tv_shop_buy);
        backImage = $(R.id.iv_back);
        dataLayout = $(R.id.data_rl);
        freightText = $(R.id.shop_freight_tv);
        tv_carCount = $(R.id.tv_carCount);
        giftGoodsNameText = $(R.id.tv_gift_goods_name);
        // These views are found inside giftLayout, so giftLayout has to be looked up first.
        giftPriceText = giftLayout.findViewById(R.id.tv_gift_price);
        giftsTipText = giftLayout.findViewById(R.id.tv_gifts_tip);
        timeDistanceText = giftLayout.findViewById(R.id.tv_time_distance);
        dayText = giftLayout.findViewById(R.id.tv_day);
        hourText = giftLayout.findViewById(R.id.tv_hour);
        minuteText = giftLayout.findViewById(R.id.tv_minute);
        secondText = giftLayout.findViewById(R.id.tv_second);
        detailBottomLayout = $(R.id.detail_bottom_ll);
        emptyView = $(R.id.course_emptyView);
        btnLeft = $(R.id.btnLeft);
        paramsLayout = $(R.id.ll_params);
        pointLayout = $(R.id.viewPagerPoint_Layout);
        carLayout = $(R.id.car_fl);
        flowlayout = $(R.id.flowlayout);
        customImage = $(R.id.iv_custom);

        initScrollListener();

        titleText.setText(getResources().getString(R.string.shop_title));

        dialog = new StoreDialog(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps the dots in step with the banner: the new page's dot is selected, the dot at
        // selectedPoint is cleared, and selectedPoint moves. Going from page 0 to page 2 selects
        // dot 2 and clears dot 0.
        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                ImageView selectedImageView = (ImageView) pointLayout.getChildAt(i);
                if (selectedImageView != null) {
                    selectedImageView.setSelected(true);
                }

                ImageView unSelectedImageView = (ImageView) pointLayout.getChildAt(selectedPoint);
                if (unSelectedImageView != null) {
                    unSelectedImageView.setSelected(false);
                }

                selectedPoint = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Both the add-to-cart text and the spec text open the spec dialog in non-buy mode.
        addCarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSkuDialog(false);
            }
        });
        shopSpecText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSkuDialog(false);
            }
        });
        buyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //立即购买
                // Runs only when IsFastClick.isFastClick() returns true. It sets position 2 and
                // the refresh flag in AppConstant and leaves through ActivityStack, the same as
                // the cart button.
                if (IsFastClick.isFastClick()) {
                    AppConstant.mainPosition = 2;
                    AppConstant.needRefresh = true;
                    isNeedAnim = false;
                    ActivityStack.getInstance().exitIsNotHaveMain2();
                }
            }
        });
        $(R.id.shop_from_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker only when there are two or more stores; with one store or none,
                // the label set in showShopInfo stays.
                if (stockStores.size() != 1 && stockStores.size() != 0) {
                    dialog.show();
                }
            }
        });

        $(R.id.shop_freight_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (freightDialog != null) {
                    freightDialog.show();
                }
            }
        });

        $(R.id.ll_gifts_par).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (giftsDialog != null) {
                    giftsDialog.show();
                }
            }
        });

        carLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (IsFastClick.isFastClick()) {
                    AppConstant.mainPosition = 2;
                    AppConstant.needRefresh = true;
                    isNeedAnim = false;
                    ActivityStack.getInstance().exitIsNotHaveMain2();
                }
            }
        });
        customImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtil.isNotEmpty(phone)) {
                    showCallDialog(phone);
                }
            }
        });
    }

    /**
     * Hides the content and shows a retry button. A retry needs a network and must pass the
     * fast-click check before it reloads through getDetail.
     */
    public void showNetError() {
        dataLayout.setVisibility(View.GONE);

        emptyView.show(false, "", getString(R.string.lib_common_main_net_error), ResUtil.getString(R.string.lib_common_btn_refresh_1), R.drawable.icon_null_data, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    if (IsFastClick.isFastClick()) {
                        dataLayout.setVisibility(View.GONE);
                        getDetail();
                    }
                }
            }
        });
    }

    /**
     * Shown without any retry action when the load returned a null record.
     */
    public void showDataError() {
        dataLayout.setVisibility(View.GONE);
        emptyView.show(R.drawable.icon_shop_null, ResUtil.getString(R.string.shop_typeform_error));
    }

    /**
     * With a network, opens the loading dialog and asks the action to load goodsId with barCode;
     * loadDiss in showShopInfo or setError closes that dialog. Without a network it shows the
     * retry view instead.
     */
    public final void getDetail() {
        if (CheckNetwork.checkNetwork(this)) {
            loadDialog(mContext, "正在加载数据");
            baseAction.loadGoodsDetail(goodsId, barCode);
        } else {
            showNetError();
        }
    }

    /**
     * Order matters here. The context fields are set before initViews creates StoreDialog, the
     * one-shot bar code is read before getDetail sends it, and placeholder UiData and ProductModel
     * exist before any sku data arrives.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        baseAction.registerEvent();

        // getStringExtra yields null when the extra is missing, and the request needs a string.
        if (goodsId == null) {
            goodsId = "";
        }
        // A non-empty shared bar code is copied into barCode and cleared in AppConstant, so it
        // applies to this page only; an empty one leaves barCode empty.
        if (AppConstant.barCode.equals(null)) {
            AppConstant.barCode = "";
            barCode = "";
        } else {
            if (AppConstant.barCode == null) {
                AppConstant.barCode = "";
                barCode = "";
            } else if (AppConstant.barCode.length() != 0) {
                barCode = AppConstant.barCode;
                AppConstant.barCode = "";
            }
        }
        mUiData = new UiData();
        product = new ProductModel();
        initViews();
        getDetail();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("ShopDetailsMainActivity");
        mImmersionBar.init();
    }

    /**
     * Attaches the banner adapter and makes the back arrow finish the activity.
     */
    @Override
    public void initView() {
        banner = new BannerAdapter();
        bgaBanner.setAdapter(banner);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.shop_activity_main;
    }

    /**
     * Only non-buy mode sends a request; in buy mode the confirmation is just logged. The quantity
     * is parsed and kept so onAddCarResult can add it to carCount once the server answers.
     */
    @Override
    public void onClickOKPop(String buyNum, String firstModel, String twoModel, boolean isBuyStatus, BaseSkuModel baseSkuModel) {
        L.e("ProductSkuDialog", stockStoreNo + " ：购买单件商品 BuyNum " + buyNum + " sku " + firstModel + " sku2 " + twoModel + " isBuyStatus " + isBuyStatus);
        if (!isBuyStatus) {
            if (CheckNetwork.checkNetwork2(mContext)) {
                loadDialog(mContext, mContext.getString(R.string.lib_common_main_process));
                this.buyNum = Integer.parseInt(buyNum);
                baseAction.addToCart(goodsId, firstModel, stockStoreNo, buyNum);
            }
        }
    }

    /**
     * Applies a loaded record. A null record shows the data error, and a record without goods goes
     * to setError.
     */
    @Override
    public void showShopInfo(ShopInfoDto data) {
        loadDiss();
        emptyView.hide();
        if (data == null) {
            showDataError();
            return;
        }

        photos = new ArrayList<>();
        photoDescs = new ArrayList<>();
        phone = data.getServicePhone().getPhone();

        if (data.getActivity() != null) {
            giftGoodsNameText.setText(data.getActivity().getContent());
            // Before the start time the timer counts down to the start, and strictly between start
            // and end it counts down to the end. At exactly the start time, or after the end, no
            // timer starts. With current 1000 and start 5000, it counts down 4000 ms.
            if (data.getActivity().getCurrentTime() < data.getActivity().getStartDate()) {
                timeDistanceText.setText(ResUtil.getString(R.string.shop_detail_title_1));
                startCountDown(data.getActivity().getStartDate() - data.getActivity().getCurrentTime());
            } else if (data.getActivity().getCurrentTime() > data.getActivity().getStartDate() && data.getActivity().getCurrentTime() < data.getActivity().getEndDate()) {
                timeDistanceText.setText(ResUtil.getString(R.string.shop_detail_title_2));
                startCountDown(data.getActivity().getEndDate() - data.getActivity().getCurrentTime());
            }
        }
        if (data.getGoods() != null) {
            // The activity flag shows or hides both gift views together.
            giftsParLayout.setVisibility(data.getGoods().isActivityFlag() ? View.VISIBLE : View.GONE);
            giftLayout.setVisibility(data.getGoods().isActivityFlag() ? View.VISIBLE : View.GONE);

            List<String> datas = new ArrayList<>();
            datas.add("品质保证");
            datas.add(data.getGoods().isActivityFlag() ? "赠品活动" : "精品好货");
            initTags(datas, data.getGoods().isActivityFlag());

            //产品活动
            giftPriceText.setText(PriceUtils.formatPriceAndUnit(String.valueOf(data.getGoods().getActivityPrice())));

            giftsTipText.setText(data.getGoods().getActivityName());

            // Each photo gets an empty description, and the dots and banner autoplay are set up
            // only when there is at least one photo.
            if (CollectionsUtils.isNotEmpty(data.getGoods().getPhotos())) {
                for (int i = 0; i < data.getGoods().getPhotos().size(); i++) {
                    photos.add(data.getGoods().getPhotos().get(i));
                    photoDescs.add("");
                }
                if (photos.size() > 0) {
                    initPointIndicator(pointLayout, photos.size());
                    bgaBanner.setAutoPlayAble(true);
                    bgaBanner.setData(photos, photoDescs);
                    bgaBanner.startAutoPlay();//开始轮播
                }
            }

            if (data.getGoods().isActivityFlag()) {
                // Activity type 1 adds the tip 11 text after the freight text; any other type adds
                // tip 13.
                String type = data.getGoods().getActivityType() == 1 ? ResUtil.getString(R.string.shop_add_tip_11) : ResUtil.getString(R.string.shop_add_tip_13);
                freightText.setText(ResUtil.getString(R.string.shop_add_tip_12) + "/" + type);
            } else {
                freightText.setText(ResUtil.getString(R.string.shop_add_tip_12));
            }
            // A new adapter is created on every load. The detail images replace its list only when
            // the record contains some.
            BaseQuickAdapter adapter = new ImageAdapter();
            recyclerView.setAdapter(adapter);
            if (CollectionsUtils.isNotEmpty(data.getGoods().getDetailPhotos())) {
                adapter.setNewData(data.getGoods().getDetailPhotos());
            }

            // Backslashes are removed so that the quote and ';' patterns normalizeSkuMap searches
            // for can match.
            String skuMap = data.getSkuMaps();
            skuMap = skuMap.replace("\\", "");

            L.e("xx", "skuMap 去掉\\  " + skuMap);
            // Reset before each rewrite so that the first key is written without a leading "},".
            skuIndex = 0;
            normalizeSkuMap(skuMap);

            System.err.println(tempSku);
            L.e("xx", "tempSku " + tempSku);

            // From this point goodsId names the default sku's goods, and add-to-cart requests send
            // it.
            goodsId = data.getDefaultSku().getGoodsID() + "";
            List<SkuMapsDto> skusBeans = new Gson().fromJson(tempSku, new TypeToken<List<SkuMapsDto>>() {
            }.getType());
            L.e("xx", "skuMapsDto " + skusBeans.size());

            initGiftsDialog((data.getActivity() != null ? data.getActivity().getContent() : ""), data.getGive());
            // For activity type 1 the rule is passed as the order reduction, the last argument;
            // any other type passes it as the goods reduction.
            if (data.getActivity() != null) {
                if (data.getActivity().getType() == 1) {
                    initFreightDialog(data.getTransports().getMaxPrice(), data.getTransports().getTransPrice(), data.getTransports().getPercentPrice(), "", data.getActivity().getRule());
                } else {
                    initFreightDialog(data.getTransports().getMaxPrice(), data.getTransports().getTransPrice(), data.getTransports().getPercentPrice(), data.getActivity().getRule(), "");
                }
            } else {
                initFreightDialog(data.getTransports().getMaxPrice(), data.getTransports().getTransPrice(), data.getTransports().getPercentPrice(), "", "");
            }
            List<BaseKValDto> param = new ArrayList<>();

            // Goods type 1 is labelled 入驻 and any other type 自营.
            param.add(new BaseKValDto("商品类型", data.getGoods().getType() == 1 ? "入驻" : "自营"));
            param.add(new BaseKValDto("商品产地", data.getGoods().getOrigin()));
            param.add(new BaseKValDto("商品品牌", data.getGoods().getGoodsBrandStr()));
            param.add(new BaseKValDto("单位", data.getGoods().getSupplier()));

            showParams(param);

            // buildSkuData rewrites the parsed entries in place. After that, the first entry
            // supplies the displayed price and name.
            buildSkuData(skusBeans, data.getSpecList(), data);
            if (skusBeans.size() > 0) {
                priceText.setText(PriceUtils.formatPrice(skusBeans.get(0).getSku().getPrice()));
                titleTagText.setText(skusBeans.get(0).getSku().getGoodsName());
                titleTagText.setTextType(data.getGoods().getType(), skusBeans.get(0).getSku().getGoodsName());
                goodsName = skusBeans.get(0).getSku().getGoodsName();
            }
            //请求成功
            dataLayout.setVisibility(View.VISIBLE);

            //门店信息 但要确保 stockStores 不空
            stockStores = data.getStockStores();

            this.supplier = data.getGoods().getSupplier();
            // Default store for add-to-cart until one is picked in StoreDialog.
            stockStoreNo = data.getGoods().getStockStoreNo();
            Log.e("xx", "stockStoreNo:" + stockStoreNo);
            // Shows the store name, or the no-store text when the name is empty. An empty store
            // list then overrides this with the no-store text.
            shopFromText.setText(StringUtil.isEmpty(data.getStoreName()) ? mContext.getString(R.string.shop_typeform_nuthing) : data.getStoreName());
            if (stockStores.size() == 0) {
                shopFromText.setText(mContext.getString(R.string.shop_typeform_nuthing));
            } else {
                // Picker items follow stockStores order, so a wheel index maps straight back to
                // the same store.
                List<String> options1Items = new ArrayList<>();
                for (int i = 0; i < stockStores.size(); i++) {
                    options1Items.add(stockStores.get(i).getStoreName());
                }
                dialog.setData(options1Items);

            }
        } else {
            setError();
        }
    }

    public int buyNum;

    @Override
    public void onAddCarResult(AddCarDto data) {
        loadDiss();
        String result = data.getResult();
        switch (result) {
            case "1":
                showNormalToast(mContext.getString(R.string.shop_add_tip_1));
                break;
            case "2":
                showNormalToast(mContext.getString(R.string.shop_add_tip_2));
                break;
            case "3":
                carCount = carCount + buyNum;
                if (carCount > 0) {
                    tv_carCount.setVisibility(View.VISIBLE);
                    tv_carCount.setText(carCount + "");
                }
                AppConstant.needRefresh = true;
                showNormalToast(mContext.getString(R.string.shop_add_tip_3));
                break;
            case "4":
            case "5":
                showNormalToast(mContext.getString(R.string.shop_add_tip_4));
                break;
        }
    }

    @Override
    public void cancel() {

    }

    @Override
    public void loadView() {

    }

    /**
     * The built dialog is cached in mUiData and reused while the mode stays the same. A change of
     * mode drops it so a new one is built with the matching buy text.
     */
    public final void showSkuDialog(boolean buyStatus) {
        L.e("LGH_ISBUY", "isBuy   = " + buyStatus);
        L.e("LGH_ISBUY", "skusBeans   = " + skuMaps.size());
        if (skuMaps.size() == 0) {
            showNormalToast(mContext.getString(R.string.shop_dialog_tip_5));
            return;
        }

        if (isBuyStatus != buyStatus) {
            mUiData.setmBottomSheetDialog(null);
        }
        isBuyStatus = buyStatus;


        // A rebuild clears earlier selections, results and adapters so that entries from a
        // previous build do not mix with the new ones.
        if (mUiData.getmBottomSheetDialog() == null) {
            if (!mUiData.getSelectedEntities().isEmpty()) {
                mUiData.getSelectedEntities().clear();
            }
            if (mUiData.getResult() != null) {
                mUiData.getResult().clear();
            }
            if (!mUiData.getAdapters().isEmpty()) {
                mUiData.getAdapters().clear();
            }

            // Creates one SkuAdapter per attribute, in attribute order, sharing the member objects
            // held by product, so status changes on those members reach the dialog.
            for (int i = 0; i < product.getAttributes().size(); i++) {
                List<ProductModel.AttributesEntity.AttributeMembersEntity> items = product.getAttributes().get(i).getAttributeMembers();
                SkuAdapter attributeAdapter = new SkuAdapter(items);
                mUiData.getAdapters().add(attributeAdapter);
            }
            // The result map comes from SkuUtil over the stock map, and markStockStatus looks it
            // up with each member's id.
            mUiData.setResult(SkuUtil.skuCollection(product.getProductStocks()));
            for (String key : mUiData.getResult().keySet()) {
                L.e("SKU Result", "key = " + key + " value = " + mUiData.getResult().get(key));
            }

            //sku事件回调
            for (SkuAdapter adapter : mUiData.getAdapters()) {
                // Each adapter gets its own ItemClickListener over the same UiData.
                adapter.setOnClickListener(new ItemClickListener(mUiData, adapter));
            }
            //初始化ui
            markStockStatus();
            ProductSkuDialog productSkuDialog = new ProductSkuDialog(this);
            productSkuDialog.setData(mUiData, this, goodsName, defaultImage);
            productSkuDialog.setToBuyTxt(buyStatus, 0L, supplier);
            mUiData.setmBottomSheetDialog(productSkuDialog);
        }
        //初始化数据
        SkuUtil.setBabyShowData(mUiData);
        //显示
        mUiData.getmBottomSheetDialog().show();
        // The click listener is attached again on every show, after the dialog is displayed.
        mUiData.getmBottomSheetDialog().setOnItemClickListener(this);
    }

    //标记属性的状态
    public final void markStockStatus() {
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {
            SkuAdapter skuAdapter = (SkuAdapter) mUiData.getAdapters().get(i);
            List<ProductModel.AttributesEntity.AttributeMembersEntity> items = skuAdapter.getAttributeMembers();
            for (ProductModel.AttributesEntity.AttributeMembersEntity entity : items) {

                L.e("xx", entity.getAttributeMemberId() + " entity.getAttributeMemberId() " + mUiData.getResult().get(entity.getAttributeMemberId() + ""));
                if (mUiData.getResult().get(entity.getAttributeMemberId() + "") != null && mUiData.getResult().get(entity.getAttributeMemberId() + "").getStock() > 0) {
                    //有库存，可选
                    entity.setStatus(0);
                } else {
                    //库存为0 ，置灰不可选
                    entity.setStatus(2);
                }
            }
        }
    }


    @Override
    public void onSelect(String desc) {
        shopSpecText.setText(desc);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void initScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            // alpha and scale are fields of the listener, so their values carry over from one
            // scroll event to the next.
            public int alpha = 0;
            public float scale = 0;

            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 缩放
                if (scrollY <= 200) {
                    scale = (float) scrollY / 200;
                    alpha = (int) (scale * 255);
                    toolbar.setBackgroundColor(Color.argb(alpha, 255, 31, 161));
                    titleText.setTextColor(Color.argb(alpha, 0, 0, 0));
                    btnLeft.setAlhpa(100);
                    titleText.setVisibility(View.GONE);
                } else {
                    // Past 200 pixels the bar is made fully opaque once. The alpha check skips
                    // repeating this until scrolling back under 200 lowers alpha again.
                    if (alpha < 255) {
                        alpha = 255;
                        toolbar.setBackgroundColor(Color.argb(alpha, 255, 31, 161));
                        titleText.setTextColor(Color.argb(alpha, 255, 255, 255));
                        titleText.setVisibility(View.VISIBLE);
                        btnLeft.setAlhpa(0);
                    }
                }
            }
        });
    }

    /**
     * Shows the server's message, then the service error view with its retry button.
     */
    @Override
    public void onError(int result, String msg) {
        showNormalToast(msg);
        setError();
    }

    /**
     * 其他所有异常
     */
    public void setError() {
        // Closes the loading dialog and swaps the content for a retry view. The retry rechecks the
        // network and the fast-click guard before reloading.
        loadDiss();
        dataLayout.setVisibility(View.GONE);
        emptyView.show(false, ResUtil.getString(R.string.lib_common_ok_notifyTitle), ResUtil.getString(R.string.lib_common_main_service_error), ResUtil.getString(R.string.lib_common_btn_refresh), new View.OnClickListener() {
            @Override //重新加载
            public void onClick(View view) {
                if (CheckNetwork.checkNetwork(mContext)) {
                    if (IsFastClick.isFastClick()) {
                        dataLayout.setVisibility(View.GONE);
                        getDetail();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner autoplay is stopped in onPause while the page is hidden and restarted here when
        // it returns.
        bgaBanner.startAutoPlay();//开始轮播
    }

    @Override
    public void onPause() {
        super.onPause();
        bgaBanner.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps onFinish from calling getDetail after the page has been destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the detail images one per row. It starts over the detailPhotos list and reads the
     * screen width once, at construction.
     */
    class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int screen_width;

        public ImageAdapter() {
            super(R.layout.shop_adapter_image, detailPhotos);
            WindowManager wm = (WindowManager) mActicity.getSystemService(Context.WINDOW_SERVICE);
            screen_width = wm.getDefaultDisplay().getWidth();
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            MyImageView imageView = helper.getView(R.id.image);

            // The previous Glide target is kept in the view's tag. Clearing it stops an earlier
            // request from putting its bitmap on a recycled row that now shows another image.
            Object previous = imageView.getTag(R.id.image);
            if (previous instanceof CustomTarget) {
                Glide.with(imageView).clear((CustomTarget<?>) previous);
            }
            CustomTarget<Bitmap> target = Glide.with(imageView).asBitmap().load(item).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    resource.getWidth();
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // When the load is cleared, the placeholder replaces the bitmap so the view
                    // stops showing it.
                    imageView.setImageDrawable(placeholder);
                }
            });
            imageView.setTag(R.id.image, target);
        }

    }

    /**
     * Builds a new freight dialog from the transport values. showShopInfo puts the activity rule
     * in either goodsReduced or orderReduced, depending on the activity type.
     */
    public final void initFreightDialog(double originalOrderPrice, double freight, double percentage, String goodsReduced, String orderReduced) {
        freightDialog = new FreightDialog(mContext, originalOrderPrice, freight, percentage, goodsReduced, orderReduced);
    }

    /**
     * Leaves giftsDialog unchanged when isNotEmpty reports no gifts.
     */
    public final void initGiftsDialog(String content, List<ShopInfoDto.GiveBean> givesList) {
        if (CollectionsUtils.isNotEmpty(givesList)) {
            giftsDialog = new GiftsActDialog(mContext, content, givesList);
        }
    }

    /*显示商品参数*/
    public final void showParams(List<BaseKValDto> parmas) {
        // Old rows are removed first so that a reload does not stack duplicates.
        paramsLayout.removeAllViews();
        paramsLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < parmas.size(); i++) {
            BaseKValDto bean = parmas.get(i);
            View keyValView = LayoutInflater.from(ShopDetailsMainActivity.this).inflate(R.layout.item_key_val_text, null, false);
            keyValView.findViewById(R.id.ll_keyValPar2).setVisibility(View.VISIBLE);


            TextView keyText = keyValView.findViewById(R.id.tv_key2);
            keyText.setTextColor(ResUtil.getColor(R.color.color_999999));
            keyText.setText(bean.getKey());

            TextView valText = keyValView.findViewById(R.id.tv_val2);
            valText.setText(bean.getVal());
            valText.setTextColor(ResUtil.getColor(R.color.color_333333));
            paramsLayout.addView(keyValView);
        }
    }

    /**
     * Rebuilds one dot per photo and selects the first, resetting selectedPoint to match.
     */
    public final void initPointIndicator(LinearLayout layout, int pointSize) {
        selectedPoint = 0;
        layout.removeAllViews();
        LinearLayout.LayoutParams p = null;
        // Each dot's side is half the layout's height, with a quarter of that height as margin on
        // each side. A height of 40 gives 20x20 dots with 10 on each side.
        p = new LinearLayout.LayoutParams((int) (layout.getLayoutParams().height * 0.5), (int) (layout.getLayoutParams().height * 0.5));
        p.setMargins((int) (layout.getLayoutParams().height * 0.5) / 2, 0, (int) (layout.getLayoutParams().height * 0.5) / 2, 0);
        for (int i = 0; i < pointSize; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setBackgroundResource(R.drawable.bga_banner_goods_selector_point_bla);
            imageView.setLayoutParams(p);
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            layout.addView(imageView);
        }
        // One photo, or none, hides the dots.
        if (pointSize <= 1) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public final void startCountDown(long timeDistance) {
        // Only one timer runs at a time; any earlier timer is cancelled before a new one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The sign of the distance is ignored, and a zero distance starts no timer.
        final long time = Math.abs(timeDistance);
        if (time == 0) {
            return;
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds, each
                // padded to two digits. 90061000 ms gives 01, 01, 01, 01.
                int second = (int) (millisUntilFinished / 1000 % 60);
                int minute = (int) (millisUntilFinished / 1000 / 60 % 60);
                int hour = (int) (millisUntilFinished / 1000 / 60 / 60 % 24);
                int day = (int) (millisUntilFinished / 1000 / 60 / 60 / 24);
                String str_day = day < 10 ? "0" + day : day + "";
                String str_hour = hour < 10 ? "0" + hour : hour + "";
                String str_minute = minute < 10 ? "0" + minute : minute + "";
                String str_second = second < 10 ? "0" + second : second + "";
                // No cancel here: the timer stops by itself, and cancelling on the last tick
                // (under a second left) would skip onFinish and its reload.
                dayText.setText(str_day);
                hourText.setText(str_hour);
                minuteText.setText(str_minute);
                secondText.setText(str_second);
            }

            // When the countdown ends, the page reloads so the activity state and any new
            // countdown come from the next response.
            @Override
            public void onFinish() {
                //当前计时已到0秒
                getDetail();
            }
        }.start();

    }

    /**
     * Bottom sheet with a wheel of store names. Confirming writes the chosen store into
     * stockStoreNo and the store label; cancel only dismisses.
     */
    public class StoreDialog extends Dialog {
        public WheelView wheelView;
        public View view;

        /**
         * Uses the bottom dialog style; the two-argument constructor then inflates the content.
         */
        public StoreDialog(@NonNull Context context) {
            this(context, R.style.CommonBottomDialogStyle);
        }

        public final void initView() {
            view = LayoutInflater.from(ShopDetailsMainActivity.this.mContext).inflate(R.layout.pop_shopstore, null);
            setContentView(view);

            wheelView = (WheelView) view.findViewById(R.id.options);
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StoreDialog.this.dismiss();
                }
            });
            view.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The wheel index maps straight into stockStores because setData receives the
                    // names in stockStores order.
                    int index = wheelView.getCurrentItem();
                    if (CollectionsUtils.isNotEmpty(stockStores)) {
                        stockStoreNo = stockStores.get(index).getStoreNo();
                        shopFromText.setText(stockStores.get(index).getStoreName());
                    } else {
                        shopFromText.setText(ShopDetailsMainActivity.this.mContext.getString(R.string.shop_typeform_nuthing));
                    }
                    L.e("xx", "index " + index);
                    StoreDialog.this.dismiss();
                }
            });
            wheelView.setIsOptions(true);
            wheelView.setCyclic(false);
            wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                }
            });
        }

        public StoreDialog(@NonNull Context context, @StyleRes int themeResId) {
            super(context, themeResId);
            initView();
        }

        /**
         * Once attached, the window is pinned to the bottom, matches the parent in width and
         * height, and has no decor padding.
         */
        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            Window window = getWindow();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.getDecorView().setPadding(0, 0, 0, 0);

            AppUtils.transparencyBar(getWindow());

        }

        /**
         * set data
         */
        public void setData(List<?> options1Items) {
            L.e("xx", "xx options1Items " + options1Items.size());
            // Replaces the wheel items and returns to the first one, so a reload starts on the
            // first store.
            wheelView.setAdapter(new ArrayWheelAdapter(options1Items));
            wheelView.setCurrentItem(0);
        }
    }

    @Override
    public ShopDetailAction initAction() {
        return new ShopDetailAction(this, this);
    }

    /**
     * Registers the activity in ActivityStack through a weak reference, fills goodsId from the
     * intent through ARouter, then calls binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }
}
