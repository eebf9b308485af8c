/*
 * Holds a response with a bound phone, sign, message, status and a nested bean of business order
 * number, order number and extra info. Only getMessage maps null to an empty string. Every other
 * getter, including the nested ones, returns the raw field and can yield null, and returnValue
 * must be null-checked before its fields are read.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class WithCashDto {

    public String bindedPhone;
    public ReturnValueBean returnValue;
    public String sign;
    public String message;
    public String status;

    public String getBindedPhone() {
        // Returns the field as is, so it is null when unset, unlike getMessage.
        return bindedPhone;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public ReturnValueBean getReturnValue() {
        return returnValue;
    }

    public String getSign() {
        return sign;
    }

    public String getStatus() {
        return status;
    }

    public void setBindedPhone(String bindedPhone) {
        this.bindedPhone = bindedPhone;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnValue(ReturnValueBean returnValue) {
        this.returnValue = returnValue;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getters here add no null handling; each returns exactly what was stored.
     */
    public static class ReturnValueBean {

        public String bizOrderNo;
        public String extendInfo;
        public String orderNo;

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public String getExtendInfo() {
            return extendInfo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }

        public void setExtendInfo(String extendInfo) {
            this.extendInfo = extendInfo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
