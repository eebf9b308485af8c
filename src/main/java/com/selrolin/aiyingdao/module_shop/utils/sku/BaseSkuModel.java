/*
 * Mutable holder for a price, a long stock count and a picture string, with bean getters and
 * setters and a toString for logging.
 */
package com.selrolin.aiyingdao.module_shop.utils.sku;

/**
 * Price and stock of one sku, or of all skus that hold a combination of spec values.
 */
public class BaseSkuModel {
    public double price;
    public long stock;
    public String picture;

    public BaseSkuModel() {
    }

    /**
     * Leaves picture null; the no-argument constructor leaves price 0.0, stock 0 and picture null.
     */
    public BaseSkuModel(double price, long stock) {
        this.price = price;
        this.stock = stock;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Override
    public String toString() {
        return "BaseSkuModel{price=" + price + ", stock=" + stock + ", picture='" + picture + "'}";
    }
}
