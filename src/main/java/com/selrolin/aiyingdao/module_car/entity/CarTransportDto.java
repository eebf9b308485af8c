/*
 * Holds a transport cost result: a total as a double, two boolean flags and a nested
 * StoreTransBean reference. getStoreTrans returns the stored reference with no null default, and
 * all fields are public.
 */
package com.selrolin.aiyingdao.module_car.entity;

/**
 * Description :运费详情对象
 */

public class CarTransportDto {

    public StoreTransBean storeTrans;
    public boolean illegalPrice;
    public boolean illegalgoodsCart;
    /**
     * totalTransport is set directly and not summed from storeTrans here.
     */
    public double totalTransport;

    public StoreTransBean getStoreTrans() {
        return storeTrans;
    }

    public double getTotalTransport() {
        return totalTransport;
    }

    public boolean isIllegalPrice() {
        return illegalPrice;
    }

    public boolean isIllegalgoodsCart() {
        return illegalgoodsCart;
    }

    public void setIllegalPrice(boolean illegalPrice) {
        this.illegalPrice = illegalPrice;
    }

    public void setIllegalgoodsCart(boolean illegalgoodsCart) {
        this.illegalgoodsCart = illegalgoodsCart;
    }

    public void setStoreTrans(StoreTransBean storeTrans) {
        this.storeTrans = storeTrans;
    }

    public void setTotalTransport(double totalTransport) {
        this.totalTransport = totalTransport;
    }

    public static class StoreTransBean {}
}
