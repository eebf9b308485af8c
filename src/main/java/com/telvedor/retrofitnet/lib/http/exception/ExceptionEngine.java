/*
 * Maps any throwable from a request to an ApiException. HTTP error replies keep their status code,
 * while timeout, network, parse and other failures all get ActionCreator.netError, each with its
 * own message.
 */
package com.telvedor.retrofitnet.lib.http.exception;

import com.google.gson.JsonParseException;
import com.telvedor.retrofitnet.actions.ActionCreator;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Turns what a request threw into an ApiException with a message for the user.
 */
public class ExceptionEngine {

    public static ApiException handleException(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            return new ApiException(e, code, "服务器错误(" + code + ")");
        }
        // Must come before the IOException check: SocketTimeoutException is an IOException and
        // would otherwise get the general network message.
        if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ActionCreator.netError, "网络连接超时");
        }
        if (e instanceof IOException) {
            return new ApiException(e, ActionCreator.netError, "网络连接失败，请检查网络");
        }
        if (e instanceof JsonParseException) {
            return new ApiException(e, ActionCreator.netError, "数据解析错误");
        }
        return new ApiException(e, ActionCreator.netError, "未知错误");
    }
}
