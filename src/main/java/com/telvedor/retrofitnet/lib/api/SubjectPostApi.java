package com.telvedor.retrofitnet.lib.api;

import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * One request: who hears the answer, the screen it lives with, the server root, and the method (url) that tags
 * the answer and names the request for cancelling.
 */
public class SubjectPostApi {
    private final HttpOnNextListener listener;
    private final WeakReference<RxAppCompatActivity> activity;
    private final String baseUrl;
    private String method;
    private boolean needLogin;
    /** No request shows a progress dialog; screens show their own. */
    private boolean showProgress;

    public SubjectPostApi(HttpOnNextListener listener, RxAppCompatActivity activity, String baseUrl) {
        this.listener = listener;
        this.activity = new WeakReference<>(activity);
        this.baseUrl = baseUrl;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public HttpOnNextListener getListener() {
        return listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return activity.get();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMethod() {
        return method;
    }
}
