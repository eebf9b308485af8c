/*
 * Holds one SKU entry: a numeric id, skuId and code strings, point, voucher and store counts, and
 * both a regular price and a vipPrice. The two String getters return an empty string for null. The
 * numeric getters return the int or double default 0 when a value was never set.
 */
package com.selrolin.aiyingdao.module_shop.entity;

public class SkusBean {

    /**
     * id : 0
     * skuId :
     * code :
     * point : 0
     * price : 0.0
     * vipPrice : 0.0
     * voucher : 0
     * store : 0
     */

    public int id;
    public String skuId;
    public String code;
    public int point;
    public double price;
    /**
     * price and vipPrice are stored separately; this class does not choose between them, so the
     * caller decides which one applies.
     */
    public double vipPrice;
    public int voucher;
    public int store;

    public String getCode() {
        return code == null ? "" : code;
    }

    public int getId() {
        return id;
    }

    public int getPoint() {
        return point;
    }

    public double getPrice() {
        return price;
    }

    public String getSkuId() {
        return skuId == null ? "" : skuId;
    }

    public int getStore() {
        return store;
    }

    public double getVipPrice() {
        return vipPrice;
    }

    public int getVoucher() {
        return voucher;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public void setVipPrice(double vipPrice) {
        this.vipPrice = vipPrice;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }
}
