/*
 * Holds the reply to a payment request: a message, a state flag, a payStatus code and a nested
 * ResultBean with a jump URL, process id, transaction time and response code and message. Only
 * getMessage turns null into an empty string. getResult and every ResultBean getter return their
 * fields unchanged, so they may be null when the reply lacks them.
 */
package com.selrolin.aiyingdao.module_shop.entity;

import com.syrator.garylianglib.model.BaseOrderDto;

public class PayReuqestDto extends BaseOrderDto {

    public ResultBean result;
    public String message;
    public boolean state;
    /**
     * payStatus defaults to 0 when never set, so 0 cannot be told apart from a missing value here.
     */
    public int payStatus;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public ResultBean getResult() {
        return result;
    }

    public boolean isState() {
        return state;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public static class ResultBean {

        /**
         * jumpUrl is returned as stored, so check it for null before loading or opening it.
         */
        public String jumpUrl;
        public String processId;
        public String tranTime;
        public String respCode;
        public String respMessage;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getProcessId() {
            return processId;
        }

        public String getRespCode() {
            return respCode;
        }

        public String getRespMessage() {
            return respMessage;
        }

        public String getTranTime() {
            return tranTime;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setRespCode(String respCode) {
            this.respCode = respCode;
        }

        public void setRespMessage(String respMessage) {
            this.respMessage = respMessage;
        }

        public void setTranTime(String tranTime) {
            this.tranTime = tranTime;
        }
    }
}
