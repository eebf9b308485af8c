/*
 * Holds a status string, an error message and a message. The two message getters return an empty
 * string for null, but getStatus does not.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class BaseStatusDto {

    public String errorMsg;
    public String message;
    public String status;

    public String getErrorMsg() {
        return errorMsg==null?"":errorMsg;
    }

    public String getMessage() {
        return message==null?"":message;
    }

    /**
     * Has no null guard, so compare with the constant first or check for null.
     */
    public String getStatus() {
        return status;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
