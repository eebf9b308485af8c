package com.selrolin.aiyingdao.common.entity;

import java.io.Serializable;

/**
 * A coupon as the server sends it: a coupon of the centre or market, or one the user holds.
 * type: 1 cash off, 2 discount (in tenths, 9 = 90%), 3 goods. status: 1 usable, 2 used, 3 expired.
 * applyType: 1 all goods, 2 the goods in useGoodsIds (comma separated). priceType: 1 cash and
 * points, 2 cash, 3 points. Dates are epoch milliseconds. count is the buyer's chosen quantity.
 */
public class CouponDto implements Serializable {
    public int id;
    public String name;
    public int type;
    public double amount;
    public double discount;
    public double meetAmount;
    public long beginDate;
    public long endDate;
    public String senderName;
    public int status;
    public int applyType;
    public String useGoodsIds;
    public String giveGoodsImage;
    public int priceType;
    public double price;
    public int integral;
    public int buyLimit;
    public boolean receive;
    public int count;

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public double getDiscount() {
        return discount;
    }

    public double getMeetAmount() {
        return meetAmount;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getSenderName() {
        return senderName == null ? "" : senderName;
    }

    public int getStatus() {
        return status;
    }

    public int getApplyType() {
        return applyType;
    }

    public String getUseGoodsIds() {
        return useGoodsIds == null ? "" : useGoodsIds;
    }

    public String getGiveGoodsImage() {
        return giveGoodsImage == null ? "" : giveGoodsImage;
    }

    public int getPriceType() {
        return priceType;
    }

    public double getPrice() {
        return price;
    }

    public int getIntegral() {
        return integral;
    }

    public int getBuyLimit() {
        return buyLimit;
    }

    public boolean isReceive() {
        return receive;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
