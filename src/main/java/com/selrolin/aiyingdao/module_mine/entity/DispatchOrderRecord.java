/*
 * Describes one dispatch record: a header with ids, an order number and a creation time, plus a
 * list of BuyerSendOrderGoodsListBean goods lines. Every field is public with a plain getter and
 * setter and no checks, so an unset int reads 0 and an unset list or String reads null.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.List;

public class DispatchOrderRecord {

    public int branchId;
    public int buyerId;
    /**
     * This list is null until set, and the getter returns this same list. Callers must therefore
     * check for null before iterating, unlike MessageListDto.getRows, which substitutes an empty
     * list.
     */
    public List<BuyerSendOrderGoodsListBean> buyerSendOrderGoodsList;
    public long createdDate;
    public int id;
    public String orderNo;

    public int getBranchId() {
        return branchId;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public List<BuyerSendOrderGoodsListBean> getBuyerSendOrderGoodsList() {
        return buyerSendOrderGoodsList;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public void setBuyerSendOrderGoodsList(List<BuyerSendOrderGoodsListBean> buyerSendOrderGoodsList) {
        this.buyerSendOrderGoodsList = buyerSendOrderGoodsList;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * One goods line of the record. buyerSendOrderId can name the parent record, but as a static
     * nested class this holds no reference to it, and nothing here keeps that id equal to the
     * parent's id.
     */
    public static class BuyerSendOrderGoodsListBean {

        public String barCode;
        public int buyerSendOrderId;
        public String goodsCode;
        public int goodsId;
        public String goodsName;
        /**
         * goodsNum and price are stored separately and nothing here multiplies them, so a line
         * total such as 3 times 12.5 giving 37.5 must be computed by the caller.
         */
        public int goodsNum;
        public int id;
        public String picName;
        public double price;

        public String getBarCode() {
            return barCode;
        }

        public int getBuyerSendOrderId() {
            return buyerSendOrderId;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public int getId() {
            return id;
        }

        public String getPicName() {
            return picName;
        }

        public double getPrice() {
            return price;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setBuyerSendOrderId(int buyerSendOrderId) {
            this.buyerSendOrderId = buyerSendOrderId;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
