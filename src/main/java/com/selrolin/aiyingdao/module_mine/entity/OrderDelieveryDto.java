/*
 * Holds a response with message, status and payment type; only getMessage maps null to an empty
 * string, so getStatus and getPaymentType can return null.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class OrderDelieveryDto {

    public String message;
    public String status;
    public String paymentType;

    public String getMessage() {
        return message== null ? "" : message;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
