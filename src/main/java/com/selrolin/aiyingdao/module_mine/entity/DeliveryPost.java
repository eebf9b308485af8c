/*
 * Pairs an order item id with a take-delivery count in two public int fields, each with a plain
 * getter and setter; unset values read 0.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class DeliveryPost {

    public int orderItemId;
    public int takeDeliveryNum;

    public int getOrderItemId() {
        return orderItemId;
    }

    public int getTakeDeliveryNum() {
        return takeDeliveryNum;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setTakeDeliveryNum(int takeDeliveryNum) {
        this.takeDeliveryNum = takeDeliveryNum;
    }
}
