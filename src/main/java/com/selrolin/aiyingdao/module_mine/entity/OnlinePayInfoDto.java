/*
 * Holds a response made of status, message, error code, a link, a bound phone, a business user id
 * and a sign pair, plus a nested ReturnValueBean of order numbers, extend info and pay info. Each
 * String getter of the outer class turns null into an empty string. getReturnValue and every
 * getter of the two nested classes pass values through unchanged, so those can yield null. The
 * fields are public, so reading them directly skips the null guard.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class OnlinePayInfoDto {

    public String status;
    public String message;
    public String href;
    public String errorCode;
    public String bindedPhone;
    public String bizUserId;
    public String signedValue;
    public String sign;
    public ReturnValueBean returnValue;

    public String getBindedPhone() {
        return bindedPhone== null ? "" : bindedPhone;
    }

    public String getBizUserId() {
        return bizUserId == null ? "" : bizUserId;
    }

    public String getErrorCode() {
        return errorCode == null ? "" : errorCode;
    }

    public String getHref() {
        return href == null ? "" : href;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * Unlike the String getters, this one has no fallback, so callers must check for null before
     * reading orderNo or payInfo.
     */
    public ReturnValueBean getReturnValue() {
        return returnValue;
    }

    public String getSign() {
        return sign== null ? "" : sign;
    }

    public String getSignedValue() {
        return signedValue== null ? "" : signedValue;
    }

    public String getStatus() {
        return status== null ? "" : status;
    }

    public void setBindedPhone(String bindedPhone) {
        this.bindedPhone = bindedPhone;
    }

    public void setBizUserId(String bizUserId) {
        this.bizUserId = bizUserId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setHref(String href) {
        this.href = href;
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

    public void setSignedValue(String signedValue) {
        this.signedValue = signedValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Has the same four String fields as ReturnValueBean but is a distinct type, and returnValue
     * is typed ReturnValueBean, so data moves between the two only by copying field by field.
     */
    public static class SignBean{

        public String bizOrderNo;
        public String extendInfo;
        public String orderNo;
        public String payInfo;

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public String getExtendInfo() {
            return extendInfo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayInfo() {
            return payInfo;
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

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }
    }

    /**
     * Getters here return the fields as stored, including null.
     */
    public static class ReturnValueBean {

        public String orderNo;
        public String bizOrderNo;
        public String extendInfo;
        public String payInfo;

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public String getExtendInfo() {
            return extendInfo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPayInfo() {
            return payInfo;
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

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }
    }
}
