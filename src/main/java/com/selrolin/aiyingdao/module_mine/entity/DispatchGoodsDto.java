package com.selrolin.aiyingdao.module_mine.entity;

/**
 * Goods found by its bar code (buyerSendOrder/findGoodsByBarCode.htm) with the quantity chosen for the dispatch;
 * sent back field by field in buyerSendOrderGoodsList of buyerSendOrder/save.htm.
 */
public class DispatchGoodsDto {

    public String goodsCode;
    public String barCode;
    public String goodsName;
    public double goodsPrice;
    public String quantity;

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
