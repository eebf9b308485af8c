/*
 * A side drawer popup for filtering goods on three linked levels: category, sub-category of the
 * chosen category, and brand. Data arrives through setData as a CategoryDto. If the data comes
 * before the drawer is shown, it is held in dto, and onShow builds the three adapters, wires their
 * clicks in loadView and then fills the lists from it. Picking a category clears the lower
 * selections, shows that category's sub-categories and reports the pick to the listener, which can
 * then supply that category's brands through setData. Confirm hands the selected ids to the
 * listener and closes the drawer; reset clears every selection and asks the listener to reload.
 */
package com.selrolin.aiyingdao.module_home.utils.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selrolin.aiyingdao.module_home.R;
import com.selrolin.aiyingdao.module_home.adapter.TypeAdapter;
import com.selrolin.aiyingdao.module_home.entity.CategoryDto;
import com.selrolin.aiyingdao.module_home.entity.TypeDto;
import com.syrator.garylianglib.widget.cusview.EmptyView;
import com.syrator.garylianglib.widget.cusview.GridSpacingItemDecoration;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

public class CustomDrawerPopupView extends DrawerPopupView {

    /**
     * Holds the last level picked: 0 until the first pick, then 1 for category, 2 for sub-category
     * and 3 for brand, as set by the item click handlers.
     */
    public int type = 0;
    public RecyclerView categoryRv, classifyRv, brandRv;
    public TextView confirmTv, resetTv;
    public EmptyView emptyView;

    /**
     * An empty string means nothing is selected. setData relies on category being empty (or the
     * category list not yet filled) to tell a full reload from a brand-only update.
     */
    public String category = "", classify = "", brand = "";
    /**
     * Display names of the selections. When the lists are rebuilt, an entry is marked selected if
     * its name equals the matching field, so highlights survive a reload.
     */
    public String categoryName = "", classifyName = "", brandName = "";

    /**
     * The last category data received. It is the source for the sub-category and brand lists.
     */
    public CategoryDto dto;
    public LinearLayout classifyLl, brandLl;

    public Context context;//activity/context

    public TypeAdapter categoryTypeAdapter, classifyTypeAdapter, brandTypeAdapter;

    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Implemented by the screen hosting the drawer. Ids are passed as strings, and an empty string
     * means that level has no selection.
     */
    public interface OnClickListener {
        //分类确认
        void confirm(String category, String classify, String brand);

        //重置
        void reset();

        //分类点击
        void getType(String category, String categoryName);
    }

    public CustomDrawerPopupView(@NonNull Activity activity) {
        super(activity);
        context = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.home_custom_drawer_popup;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setSlidecontent(false);

        Log.e("tag", "CustomDrawerPopupView onCreate");
        categoryRv = findViewById(R.id.rv_category);
        classifyRv = findViewById(R.id.rv_classify);
        brandRv = findViewById(R.id.rv_brand);
        confirmTv = findViewById(R.id.tv_confirm);
        resetTv = findViewById(R.id.tv_reset);
        emptyView = findViewById(R.id.emptyView);

        classifyLl = findViewById(R.id.ll_classify);
        brandLl = findViewById(R.id.ll_brand);

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the current selections even when some are empty. The drawer then
                    // closes whether or not a listener is set.
                    onClickListener.confirm(category, classify, brand);
                }
                dismiss();
            }
        });

        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                category = "";
                classify = "";
                categoryName = "";
                classifyName = "";
                brand = "";
                brandName = "";

                // Shows the loading state until the listener's reload arrives through setData,
                // which hides it. Because category is now empty, that setData call takes the
                // full-reload branch.
                emptyView.setLoadingShowing(true);
                if (onClickListener != null) {
                    onClickListener.reset();
                }
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomDrawerPopupView onDismiss");
    }

    @Override
    public void onShow() {
        super.onShow();
        Log.e("Ret", "CustomDrawerPopupView onShow" + (dto == null));

        // onShow runs on every opening, so the adapters are recreated each time. Without dto there
        // is nothing to show yet, and setData later calls back here.
        if (dto != null) {
            emptyView.setLoadingShowing(true);
            categoryTypeAdapter = new TypeAdapter(R.layout.home_layout_popup_item, context);
            classifyTypeAdapter = new TypeAdapter(R.layout.home_layout_popup_item, context);
            brandTypeAdapter = new TypeAdapter(R.layout.home_layout_popup_item, context);

            // Decorations are added only once, because the RecyclerViews persist between openings
            // and a second decoration would add its spacing again. The layout managers are simply
            // replaced.
            if (categoryRv.getItemDecorationCount() == 0) categoryRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
            categoryRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            if (classifyRv.getItemDecorationCount() == 0) classifyRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
            classifyRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

            if (brandRv.getItemDecorationCount() == 0) brandRv.addItemDecoration(new GridSpacingItemDecoration(3, 20, true));
            brandRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

            categoryRv.setAdapter(categoryTypeAdapter);
            classifyRv.setAdapter(classifyTypeAdapter);
            brandRv.setAdapter(brandTypeAdapter);

            // Click handlers are wired to the fresh adapters first, and then the held dto fills
            // them.
            loadView();
            setData(dto);
        }
    }

    /**
     * Two modes. If dto exists, a category is selected and the category list is filled, only the
     * brands are copied from categoryDto. Otherwise categoryDto replaces dto, the category list is
     * rebuilt, and the sub-category and brand sections are hidden. categoryDto must be non-null.
     * Data that comes before onShow has created the adapters is kept in dto, and the lists are
     * built from it.
     */
    public void setData(CategoryDto categoryDto) {
        // Before the first onShow there are no adapters, so the data is kept. If the views already
        // exist (emptyView is found in onCreate), onShow runs now and feeds dto back into this
        // method.
        if (categoryTypeAdapter == null) {
            dto = categoryDto;
            if (emptyView != null) onShow();
            return;
        }
        emptyView.hide();
        Log.e("Ret", (categoryDto == null) + "setData：" + categoryDto.getGoodsClassList_2().size());

        // Brand-only mode: a category is chosen and the category list is filled, so the category
        // and sub-category lists stay as they are. Example: after category 12 is picked, the
        // listener's response replaces dto's brands and getBrandList redraws only them.
        if (dto != null && category.length() != 0 && !categoryTypeAdapter.getItems().isEmpty()) {//品牌获取
            dto.setGoodsBrands(categoryDto.getGoodsBrands());
        } else {//重置
            dto = categoryDto;
            classifyLl.setVisibility(GONE);
            brandLl.setVisibility(GONE);

            List<CategoryDto.GoodsClassList2Bean> categoryBeans = categoryDto.getGoodsClassList_2();
            List<TypeDto> categoryList = new ArrayList<>();
            for (int h = 0; h < categoryBeans.size(); h++) {
                CategoryDto.GoodsClassList2Bean bean = categoryBeans.get(h);
                // An entry is marked selected when its name matches categoryName, so a reload
                // keeps the chosen category highlighted.
                categoryList.add(new TypeDto(bean.getClassName(), bean.getId() + "", bean.getClassName().equals(categoryName)));
            }
            Log.e("Ret", "categoryList：" + categoryList.size());
            if (categoryTypeAdapter != null) {
                categoryTypeAdapter.setItems(categoryList);
            }
            // While a category name is set, its sub-categories are rebuilt from the new dto. This
            // lookup uses the id held in category, so category and categoryName must be changed
            // together.
            if (!TextUtils.isEmpty(categoryName)) {
                setClassifyList();
            }
        }

        getBrandList();
    }

    private void loadView() {
        categoryTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeDto typeDto = (TypeDto) categoryTypeAdapter.getItems().get(position);

                // A new category makes the old sub-category and brand choices meaningless, so they
                // are cleared.
                category = typeDto.getId();
                categoryName = typeDto.getType();
                classify = "";
                classifyName = "";
                brand = "";
                brandName = "";
                type = 1;//选中分类
                // Single selection: only the clicked row keeps its click flag, and
                // notifyDataSetChanged redraws every row.
                for (int h = 0; h < categoryTypeAdapter.getItems().size(); h++) {
                    TypeDto dto1 = (TypeDto) categoryTypeAdapter.getItems().get(h);
                    dto1.setClick(h == position);
                }
                categoryTypeAdapter.notifyDataSetChanged();

                setClassifyList();
                // The brand section stays hidden until the listener delivers this category's
                // brands through setData.
                brandLl.setVisibility(GONE);

                if (onClickListener != null) {
                    onClickListener.getType(category, categoryName);
                }
            }
        });

        classifyTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeDto typeDto = (TypeDto) classifyTypeAdapter.getItems().get(position);

                classify = typeDto.getId();
                classifyName = typeDto.getType();
                type = 2;//选中子分类
                for (int h = 0; h < classifyTypeAdapter.getItems().size(); h++) {
                    TypeDto dto1 = (TypeDto) classifyTypeAdapter.getItems().get(h);
                    dto1.setClick(h == position);
                }
                classifyTypeAdapter.notifyDataSetChanged();

                // A sub-category pick clears the brand and redraws the brand list from dto with no
                // entry marked. No request is sent to the listener.
                brand = "";
                brandName = "";
                getBrandList();
            }
        });

        brandTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TypeDto typeDto = (TypeDto) brandTypeAdapter.getItems().get(position);

                brand = typeDto.getId();
                brandName = typeDto.getType();
                type = 3;//选中品牌
                for (int h = 0; h < brandTypeAdapter.getItems().size(); h++) {
                    TypeDto dto1 = (TypeDto) brandTypeAdapter.getData().get(h);
                    dto1.setClick(h == position);
                }
                brandTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取所选分类下的子分类列表
     */
    private void setClassifyList() {
        // Lists every GC3 entry whose parent id equals the chosen category id. Example: with
        // category "12", entries with parent id 12 are shown, and one whose name equals
        // classifyName is marked. category must hold a numeric id here.
        List<CategoryDto.ListGC3Bean> listGC3 = dto.getListGC3();
        List<TypeDto> classifyList = new ArrayList<>();
        for (int h = 0; h < listGC3.size(); h++) {
            if (listGC3.get(h).getParentID() == Integer.parseInt(category)) {
                CategoryDto.ListGC3Bean bean = listGC3.get(h);
                classifyList.add(new TypeDto(bean.getClassName(), bean.getId() + "", bean.getClassName().equals(classifyName)));
            }
        }
        classifyTypeAdapter.setItems(classifyList);
        // The section is shown even if the category has no sub-categories.
        classifyLl.setVisibility(VISIBLE);
    }

    //获取品牌列表
    private void getBrandList() {
        // Brands are not filtered here. The list shows whatever brands dto currently holds, marks
        // the one named brandName, and makes the brand section visible in both setData modes.
        List<CategoryDto.GoodsBrandsBean> goodsBrands = dto.getGoodsBrands();
        List<TypeDto> brandsList = new ArrayList<>();
        for (int h = 0; h < goodsBrands.size(); h++) {
            CategoryDto.GoodsBrandsBean bean = goodsBrands.get(h);
            brandsList.add(new TypeDto(bean.getName(), bean.getId() + "", bean.getName().equals(brandName)));
        }
        brandTypeAdapter.setItems(brandsList);
        brandLl.setVisibility(VISIBLE);
    }
}
