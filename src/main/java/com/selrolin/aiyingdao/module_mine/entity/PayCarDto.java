package com.selrolin.aiyingdao.module_mine.entity;

/**
 * Reply of payment/pay.htm (cart payment info).
 */
public class PayCarDto {

    public String totalPrice;
    public String orderNos;

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getOrderNos() {
        return orderNos;
    }
}
