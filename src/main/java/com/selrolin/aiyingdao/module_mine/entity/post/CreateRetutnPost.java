/*
 * Carries the data for a return request: order and logistics details at the top level plus a list
 * of JsonReturnSkusBean entries, one per returned item. Unlike the other post classes here, its
 * getters return fields exactly as stored, so unset strings and the list come back as null and
 * orderId as 0.
 */
package com.selrolin.aiyingdao.module_mine.entity.post;

import java.util.List;

public class CreateRetutnPost {
    public String logisticsName;
    public String logisticsNo;
    /**
     * A primitive int, so an unset order id reads as 0 rather than null, and a caller cannot tell
     * 0 from not set.
     */
    public int orderId;
    public String orderNo;
    public String originOrderPayment;
    public String storeNo;
    /**
     * Kept as a String, so the amount text passes through as written, and nothing in this class
     * checks that it matches the sum of the item prices.
     */
    public String totalPrice;
    public List<JsonReturnSkusBean> jsonReturnSkus;

    /**
     * Returns the stored list itself, which is null if it was never set, so callers that iterate
     * it must check first.
     */
    public List<JsonReturnSkusBean> getJsonReturnSkus() {
        return jsonReturnSkus;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOriginOrderPayment() {
        return originOrderPayment;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list also
     * change this object's contents.
     */
    public void setJsonReturnSkus(List<JsonReturnSkusBean> jsonReturnSkus) {
        this.jsonReturnSkus = jsonReturnSkus;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOriginOrderPayment(String originOrderPayment) {
        this.originOrderPayment = originOrderPayment;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * One returned item. Every field, count and price included, is a String, so a price of 200.00
     * keeps its two decimals exactly as text, and no numeric parsing or validation happens in this
     * class.
     */
    public static class JsonReturnSkusBean {
        /**
         * barCode : 65465465
         * count : 2
         * goodsInfo : 酒库特价酒
         * goodsName : 酒库特价酒
         * originOrderDetailId : 65
         * ownCode : 4565455415415442
         * price : 200.00
         * skuId : 1
         */

        public String barCode;
        public String count;
        public String goodsInfo;
        public String goodsName;
        public String originOrderDetailId;
        public String ownCode;
        public String price;
        public String skuId;

        public String getBarCode() {
            return barCode;
        }

        public String getCount() {
            return count;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getOriginOrderDetailId() {
            return originOrderDetailId;
        }

        public String getOwnCode() {
            return ownCode;
        }

        public String getPrice() {
            return price;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setOriginOrderDetailId(String originOrderDetailId) {
            this.originOrderDetailId = originOrderDetailId;
        }

        public void setOwnCode(String ownCode) {
            this.ownCode = ownCode;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
