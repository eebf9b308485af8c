/*
 * Single callback for pushing a chosen SKU model and its two spec strings.
 */
package com.selrolin.aiyingdao.module_shop.utils.sku;

public interface onViewChange {
    void showPriceAndSku(BaseSkuModel baseSkuModel, String sku1, String sku2);
}
