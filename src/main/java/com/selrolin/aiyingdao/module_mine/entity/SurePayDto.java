/*
 * Holds a signed response with an error code, message, sign, signed value and status, plus a
 * nested bean of business order number, business user id, pay status and failure message. Only the
 * errorCode, message and payFailMessage getters turn null into an empty string. The others return
 * the raw field, so status, sign and payStatus can be null. returnValue itself may be null, so
 * callers must check it before reading the nested bean.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class SurePayDto {

    public String signedValue;
    public String errorCode;
    public String message;
    public String sign;
    public String status;

    public ReturnValueBean returnValue;

    public String getErrorCode() {
        return errorCode==null?"":errorCode;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    public ReturnValueBean getReturnValue() {
        // Returns the nested bean unchanged; null when no return value was set.
        return returnValue;
    }

    public String getSign() {
        return sign;
    }

    public String getSignedValue() {
        return signedValue;
    }

    public String getStatus() {
        // May return null, so compare with a constant on the left side of equals to avoid a
        // NullPointerException.
        return status;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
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

    public static class ReturnValueBean {
        public String bizOrderNo;
        public String bizUserId;
        public String payFailMessage;
        public String payStatus;

        public String getBizOrderNo() {
            return bizOrderNo;
        }

        public String getBizUserId() {
            return bizUserId;
        }

        public String getPayFailMessage() {
            return payFailMessage==null?"":payFailMessage;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setBizOrderNo(String bizOrderNo) {
            this.bizOrderNo = bizOrderNo;
        }

        public void setBizUserId(String bizUserId) {
            this.bizUserId = bizUserId;
        }

        public void setPayFailMessage(String payFailMessage) {
            this.payFailMessage = payFailMessage;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }
    }
}
