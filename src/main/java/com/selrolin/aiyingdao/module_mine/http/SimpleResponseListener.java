/*
 * Callback pair for FastHttpManager requests; both methods are invoked on the main thread.
 */
package com.selrolin.aiyingdao.module_mine.http;

public interface SimpleResponseListener {
    void onSuccess(String result);

    void onError(String eType);
}
