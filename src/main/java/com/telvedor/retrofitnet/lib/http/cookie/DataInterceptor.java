package com.telvedor.retrofitnet.lib.http.cookie;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sits in the client's chain; the requests go on as they are.
 */
public class DataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
