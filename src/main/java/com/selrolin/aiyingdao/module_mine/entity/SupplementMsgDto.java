/*
 * Holds three values: an unpaid amount as a double, an order creation time as a long and a boolean
 * state. All are primitives, so unset fields read 0 or false, never null.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class SupplementMsgDto {

    public double unPayPrice;
    public long createOrderDate;
    public boolean state;

    public long getCreateOrderDate() {
        return createOrderDate;
    }

    public double getUnPayPrice() {
        return unPayPrice;
    }

    public boolean isState() {
        return state;
    }

    public void setCreateOrderDate(long createOrderDate) {
        this.createOrderDate = createOrderDate;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setUnPayPrice(double unPayPrice) {
        this.unPayPrice = unPayPrice;
    }
}
