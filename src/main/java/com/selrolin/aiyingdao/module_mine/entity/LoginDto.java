/*
 * Holds four String results; three of them come back through their getters as empty strings when
 * null.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class LoginDto {

    public String applyStatus;
    public String message;
    public String newStatus;
    public String status;

    public String getApplyStatus() {
        return applyStatus == null ? "" : applyStatus;
    }

    /**
     * Unlike the other three getters, this returns null when message is unset.
     */
    public String getMessage() {
        return message;
    }

    public String getNewStatus() {
        return newStatus == null ? "" : newStatus;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewStatus(String newStatus) {
        this.newStatus = newStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // This reads the fields directly, so unset ones print as null. With only status set to ok
        // it yields LoginDto{applyStatus='null', message='null', newStatus='null', status='ok'}.
        return "LoginDto{" +
                "applyStatus='" + applyStatus + '\'' +
                ", message='" + message + '\'' +
                ", newStatus='" + newStatus + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
