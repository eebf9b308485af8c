/*
 * Holds one order row for the list screens, with getters and no outer setters. Each String getter
 * turns null into "", and getOrderDetails turns null into an empty list. Numbers come back as
 * stored. Each order carries its goods lines as OrderDetailsBean, and each line names at most two
 * gifts through the numbered field pairs. Within a line, type is the only field with a setter, so
 * code can change it after parsing.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an order list (order/userorderList.htm, activity/order/userorderList.htm,
 * branch/userorderList.htm): the fields of OrderDetailDto that the lists read, plus the buyer's
 * trueName. String getters return "" in place of null.
 */
public class OrderListDto {

    /**
     * A numeric field the reply leaves out keeps Java's default, 0 or 0.0, and its getter returns
     * that value unchanged.
     */
    public int id;
    public String orderNo;
    public double totalPrice;
    public double freight;
    public long createdDate;
    public int orderStatus;
    public int returnGoods;
    public int qualityEvaluate;
    public int serviceEvaluate;
    public int type;
    /**
     * Only this row type has the buyer's name; getTrueName returns "" when it is missing.
     */
    public String trueName;
    public String storeName;
    /**
     * payPrice and unPayPrice are two separate stored values. Nothing here checks that they add up
     * to totalPrice.
     */
    public double payPrice;
    public double unPayPrice;
    public List<OrderDetailsBean> orderDetails;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getFreight() {
        return freight;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getReturnGoods() {
        return returnGoods;
    }

    public int getQualityEvaluate() {
        return qualityEvaluate;
    }

    public int getServiceEvaluate() {
        return serviceEvaluate;
    }

    public int getType() {
        return type;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getUnPayPrice() {
        return unPayPrice;
    }

    /**
     * On null this returns a new empty list each time and does not store it.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails == null ? new ArrayList<OrderDetailsBean>() : orderDetails;
    }

    /**
     * One goods line of the order, with its first two gifts.
     */
    public static class OrderDetailsBean {
        /**
         * The image, info and name of a line are each read through a getter that returns "" for
         * null.
         */
        public String goodsImg;
        public String goodsInfo;
        public String goodsName;
        public int goodsType;
        public int count;
        public double price;
        /**
         * Gift 1 pairs giveGoodsName1 with giveCount1, and gift 2 pairs the other two fields. A
         * line with no gift gives "" and 0.
         */
        public String giveGoodsName1;
        public String giveGoodsName2;
        public int giveCount1;
        public int giveCount2;
        /**
         * Separate from goodsType, which has no setter. Only type can be changed after the reply
         * is read.
         */
        public int type;

        public String getGoodsImg() {
            return goodsImg == null ? "" : goodsImg;
        }

        public String getGoodsInfo() {
            return goodsInfo == null ? "" : goodsInfo;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public int getCount() {
            return count;
        }

        public double getPrice() {
            return price;
        }

        public String getGiveGoodsName1() {
            return giveGoodsName1 == null ? "" : giveGoodsName1;
        }

        public String getGiveGoodsName2() {
            return giveGoodsName2 == null ? "" : giveGoodsName2;
        }

        public int getGiveCount1() {
            return giveCount1;
        }

        public int getGiveCount2() {
            return giveCount2;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
