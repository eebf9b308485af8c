/*
 * Carries the outcome of a cart order submission: a set of independent boolean flags, an order
 * amount as a double, and order numbers and IDs each held in one String. Getters return the stored
 * values, except getOrderNos and getOrderIDs, which turn null into "".
 */
package com.selrolin.aiyingdao.module_car.entity;

/**
 * Description : 购物车提交订单操作
 */

public class CarSubmitDto {

    /**
     * The boolean flags are independent; nothing here prevents several being true at once or
     * requires any to be set, so callers decide which to check first.
     */
    public boolean illegalIneventory;
    public boolean illegalGoods;
    public boolean illegalPrice;
    public double orderAmount;
    public boolean expired;
    public boolean splitFlag;
    /**
     * orderNos and orderIDs each hold their whole value in one String; no splitting into separate
     * numbers happens here.
     */
    public String orderNos;
    public String orderIDs;
    public boolean overUseCoupon;
    public boolean illegalAddress;
    public boolean illegalCoupon;
    public boolean error;
    public boolean illegalCancel;
    public boolean others;


    public double getOrderAmount() {
        return orderAmount;
    }

    public String getOrderIDs() {
      // getOrderIDs and getOrderNos return "" for null, so an empty value cannot be told apart
      // from a missing one through them; read the field directly to tell.
      return orderIDs == null ? "" : orderIDs;
    }

    public String getOrderNos() {
        return orderNos == null ? "" : orderNos;
    }

    /**
     * This boolean getter uses a get prefix instead of is, unlike the other flags.
     */
    public boolean getSplitFlag() {
        return splitFlag;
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

    @Override
    public String toString() {
        // Reads raw fields, so a null orderNos prints as 'null' rather than ''; illegalCancel and
        // others are not included.
        return "CarSubmitDto{" +
                "illegalIneventory=" + illegalIneventory +
                ", illegalGoods=" + illegalGoods +
                ", illegalPrice=" + illegalPrice +
                ", orderAmount=" + orderAmount +
                ", expired=" + expired +
                ", splitFlag=" + splitFlag +
                ", orderNos='" + orderNos + '\'' +
                ", orderIDs='" + orderIDs + '\'' +
                ", overUseCoupon=" + overUseCoupon +
                ", illegalAddress=" + illegalAddress +
                ", illegalCoupon=" + illegalCoupon +
                ", error=" + error +
                '}';
    }
}
