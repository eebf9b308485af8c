/*
 * Generic server reply envelope. Gson binds status, data, message and count by their annotated
 * keys, and data stays a raw JsonElement that each caller converts to its own type.
 */
package com.selrolin.aiyingdao.module_mine.entity.result;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class HttpResult {

    @SerializedName("status")
    public int mStatus;
    @SerializedName("data")
    public JsonElement mResult;
    @SerializedName("message")
    public String mMessage;

    @SerializedName("count")
    public int mTotalCount;

    public String getMessage(){ return mMessage; }

    public JsonElement getResult(){ return mResult; }

    /**
     * Only status 0 is success. A reply without the status key also yields 0 and passes.
     */
    public boolean isSuccess(){
        return getStatus() == 0;
    }

    public void setStatus(int status){ mStatus = status; }

    public void setResult(JsonElement result){ mResult = result; }

    public void setMessage(String message) { mMessage = message; }



    public int getTotalCount(){ return mTotalCount; }
    public void setTotalCount(int totalCount){ mTotalCount = totalCount; }


    public int getStatus() {
       return mStatus;
    }

}
