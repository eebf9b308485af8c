/*
 * Holds a parsed coupon-list reply. Gson fills status, data and message from the annotated keys,
 * while unused, overdue and used have no annotation and so bind to JSON keys of the same name. The
 * data payload stays an untyped JsonElement for the caller to convert.
 */
package com.selrolin.aiyingdao.module_mine.entity.result;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class CouponPagerResult {

    @SerializedName("status")
    public int mStatus;
    @SerializedName("data")
    public JsonElement mResult;
    @SerializedName("message")
    public String mMessage;

    public int unused;
    public int overdue;
    public int used;


    public String getMessage(){ return mMessage; }

    public JsonElement getResult(){ return mResult; }

    /**
     * Only status 0 counts as success. A reply with no status key leaves mStatus at 0, so it also
     * passes.
     */
    public boolean isSuccess(){
        return getStatus() == 0;
    }

    public void setStatus(int status){ mStatus = status; }

    public int getUnused() {
        return unused;
    }

    public void setUnused(int unused) {
        this.unused = unused;
    }

    public int getOverdue() {
        return overdue;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    public void setResult(JsonElement mResult) {
        this.mResult = mResult;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getStatus() {
       return mStatus;
    }

}
