/*
 * Holds a response with a boolean state, a message and a nested result of jump URL, process id,
 * response code and message, and transaction time. Every String getter in both classes maps null
 * to an empty string. getResult, however, returns the raw field, so callers must check result for
 * null before reading it.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class UnionPayDto {

    public ResultBean result;
    public String message;
    /**
     * Primitive boolean, so a missing value reads as false.
     */
    public boolean state;

    public String getMessage() {
        return message==null?"":message;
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

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public static class ResultBean {
        public String jumpUrl;
        public String processId;
        public String respCode;
        public String respMessage;
        public String tranTime;

        public String getJumpUrl() {
            // Null becomes an empty string, so a caller must test for an empty value, not null, to
            // detect a missing URL.
            return jumpUrl==null?"":jumpUrl;
        }

        public String getProcessId() {
            return processId == null ? "" : processId;
        }

        public String getRespCode() {
            return respCode == null ? "" : respCode;
        }

        public String getRespMessage() {
            return respMessage == null ? "" : respMessage;
        }

        public String getTranTime() {
            return tranTime == null ? "" : tranTime;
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
