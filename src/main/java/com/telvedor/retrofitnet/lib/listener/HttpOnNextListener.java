package com.telvedor.retrofitnet.lib.listener;

import com.telvedor.retrofitnet.lib.http.exception.ApiException;

/**
 * Answers of one request, on the main thread. method is the request's method tag (SubjectPostApi.setMethod).
 */
public abstract class HttpOnNextListener<T> {

    /** The reply's body. */
    public abstract void onNext(T result, String method);

    /** No reply: network or parse failure. */
    public abstract void onError(ApiException e, String method);

    /** The server answered with an HTTP error code. */
    public abstract void onError(int code, String message, String method);
}
