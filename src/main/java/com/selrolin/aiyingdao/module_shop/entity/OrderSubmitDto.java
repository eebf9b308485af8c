/*
 * Carries the reply returned after an order is submitted: order numbers and ids, a message, the
 * amount and creation time, and a set of boolean flags naming which checks failed. Each field is
 * public and also has a getter/setter pair that reads or writes the same field with no extra
 * logic. The exception is that the three String getters turn null into an empty string.
 */
package com.selrolin.aiyingdao.module_shop.entity;

import com.syrator.garylianglib.model.BaseOrderDto;

/**
 * Describe: 订单提交后返回已返回实体
 */
public class OrderSubmitDto extends BaseOrderDto {

    /**
     * orderNos :
     * orderIDs :
     * message :
     * error : true
     * others : true
     * expired : true
     * splitFlag : true
     * illegalIneventory : true
     * illegalGoods : true
     * illegalPrice : true
     * illegalCancel : true
     * illegalCoupon : true
     * overUseCoupon : true
     * illegalAddress : true
     * orderAmount : 0.0
     * createOrderDate : 0
     */

    public String orderNos;
    /**
     * orderNos and orderIDs are each a single string, and this class never splits them, so any
     * parsing into separate values is left to the caller.
     */
    public String orderIDs;
    public String message;
    /**
     * Every boolean flag defaults to false, so a reply that omits a flag reads the same as one
     * that sets it to false; this object cannot tell the two apart.
     */
    public boolean error;
    public boolean others;
    public boolean expired;
    public boolean splitFlag;
    public boolean illegalIneventory;
    public boolean illegalGoods;
    public boolean illegalPrice;
    public boolean illegalCancel;
    public boolean illegalCoupon;
    public boolean overUseCoupon;
    public boolean illegalAddress;
    /**
     * orderAmount is a double, so arithmetic on it can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round or format before showing it.
     */
    public double orderAmount;
    /**
     * createOrderDate is kept as a raw long; nothing in this class converts or interprets it.
     */
    public long createOrderDate;

    public long getCreateOrderDate() {
        return createOrderDate;
    }

    /**
     * Returns an empty string for a null message so callers can show it without a null check;
     * setMessage still stores null unchanged.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderIDs() {
        return orderIDs == null ? "" : orderIDs;
    }

    public String getOrderNos() {
        return orderNos == null ? "" : orderNos;
    }

    public boolean isError() {
        return error;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isIllegalAddress() {
        return illegalAddress;
    }

    public boolean isIllegalCancel() {
        return illegalCancel;
    }

    public boolean isIllegalCoupon() {
        return illegalCoupon;
    }

    public boolean isIllegalGoods() {
        return illegalGoods;
    }

    public boolean isIllegalIneventory() {
        return illegalIneventory;
    }

    public boolean isIllegalPrice() {
        return illegalPrice;
    }

    public boolean isOthers() {
        return others;
    }

    public boolean isOverUseCoupon() {
        return overUseCoupon;
    }

    public boolean isSplitFlag() {
        return splitFlag;
    }

    public void setCreateOrderDate(long createOrderDate) {
        this.createOrderDate = createOrderDate;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setIllegalAddress(boolean illegalAddress) {
        this.illegalAddress = illegalAddress;
    }

    public void setIllegalCancel(boolean illegalCancel) {
        this.illegalCancel = illegalCancel;
    }

    public void setIllegalCoupon(boolean illegalCoupon) {
        this.illegalCoupon = illegalCoupon;
    }

    public void setIllegalGoods(boolean illegalGoods) {
        this.illegalGoods = illegalGoods;
    }

    public void setIllegalIneventory(boolean illegalIneventory) {
        this.illegalIneventory = illegalIneventory;
    }

    public void setIllegalPrice(boolean illegalPrice) {
        this.illegalPrice = illegalPrice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderIDs(String orderIDs) {
        this.orderIDs = orderIDs;
    }

    public void setOrderNos(String orderNos) {
        this.orderNos = orderNos;
    }

    public void setOthers(boolean others) {
        this.others = others;
    }

    public void setOverUseCoupon(boolean overUseCoupon) {
        this.overUseCoupon = overUseCoupon;
    }

    public void setSplitFlag(boolean splitFlag) {
        this.splitFlag = splitFlag;
    }
}
