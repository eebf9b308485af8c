package com.selrolin.aiyingdao.module_shop.utils.sku;

import com.selrolin.aiyingdao.module_shop.adapter.sku.SkuAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * State of the spec dialog shared by the goods screen, the dialog and the tag listeners: the spec
 * names, one SkuAdapter per spec, the chosen members and the stock of every combination.
 */
public class UiData {
    public List<String> projecttype = new ArrayList<>();
    public BaseSkuModel baseSkuModel;
    public ProductSkuDialog mBottomSheetDialog;
    public List<ProductModel.AttributesEntity.AttributeMembersEntity> selectedEntities = new ArrayList<>();
    public Map<String, BaseSkuModel> result;
    public List<SkuAdapter> adapters = new ArrayList<>();
    /**
     * Hides the quantity row.
     */
    public boolean hide;

    public List<String> getProjecttype() {
        return projecttype;
    }

    public BaseSkuModel getBaseSkuModel() {
        return baseSkuModel;
    }

    public void setBaseSkuModel(BaseSkuModel baseSkuModel) {
        this.baseSkuModel = baseSkuModel;
    }

    public ProductSkuDialog getmBottomSheetDialog() {
        return mBottomSheetDialog;
    }

    public void setmBottomSheetDialog(ProductSkuDialog mBottomSheetDialog) {
        this.mBottomSheetDialog = mBottomSheetDialog;
    }

    public List<ProductModel.AttributesEntity.AttributeMembersEntity> getSelectedEntities() {
        return selectedEntities;
    }

    public Map<String, BaseSkuModel> getResult() {
        return result;
    }

    public void setResult(Map<String, BaseSkuModel> result) {
        this.result = result;
    }

    public List<SkuAdapter> getAdapters() {
        return adapters;
    }

    public boolean isHide() {
        return hide;
    }
}
