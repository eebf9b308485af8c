/*
 * One process-wide manager holds a Retrofit for each server root, all sharing one OkHttp client,
 * and a map from running subscriptions to their methods. createService stores its SubjectPostApi
 * as the current request, and execute reads that request's listener, method and activity. So each
 * request's createService must come before its execute, with no other createService in between.
 * Subscriptions enter the map on subscribe and leave it on error, on completion or when cancelled.
 */
package com.telvedor.retrofitnet.lib;

import com.telvedor.retrofitnet.lib.api.SubjectPostApi;
import com.telvedor.retrofitnet.lib.exception.RetryNet;
import com.telvedor.retrofitnet.lib.http.cookie.DataInterceptor;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.telvedor.retrofitnet.util.L;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the requests. a/createService makes the service for a SubjectPostApi (Retrofit on its server root) and
 * makes it the current request; the Observable from that service then goes to execute (or b, request, wrap,
 * wrapRequest), which runs it on a worker thread and hands the answer to the request's listener on the main
 * thread, tagged with its method. A request ends with its activity's onDestroy, or when cancelled.
 */
public class HttpManager {
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile HttpManager instance;
    /**
     * Keyed by the root after RxRetrofitApp.serverUrl has resolved it.
     */
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    /** running requests and their methods */
    private final Map<Disposable, String> running = new ConcurrentHashMap<>();
    private OkHttpClient client;
    private SubjectPostApi api;

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public <T> T createService(SubjectPostApi api, Class<T> service) {
        this.api = api;
        // The same resolved root reuses its Retrofit; a new root builds one on the shared client.
        String url = RxRetrofitApp.serverUrl(api.getBaseUrl());
        Retrofit retrofit = retrofits.get(url);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .client(client())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(url)
                    .build();
            retrofits.put(url, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * Synchronized, so concurrent first calls build only one client.
     */
    private synchronized OkHttpClient client() {
        if (client == null) {
            // 6-second connect timeout; every request passes through DataInterceptor.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(6, TimeUnit.SECONDS)
                    .addInterceptor(new DataInterceptor());
            if (RxRetrofitApp.isDebug()) {
                // Debug builds log full request and response bodies through L.d under the tag
                // "RxRetrofit".
                builder.addInterceptor(new HttpLoggingInterceptor(message -> L.d("RxRetrofit", message))
                        .setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            client = builder.build();
        }
        return client;
    }

    public void execute(Observable<Object> observable) {
        final HttpOnNextListener listener = api.getListener();
        final String method = api.getMethod();
        RxAppCompatActivity activity = api.getRxAppCompatActivity();
        // Network work runs on an IO thread, and retryWhen resubscribes whenever RetryNet's
        // handler emits. Results then move to the main thread, so the listener runs there.
        Observable<Object> request = observable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryNet())
                .observeOn(AndroidSchedulers.mainThread());
        if (activity != null) {
            // Ends the request when the activity is destroyed; without an activity it runs until
            // it is done or cancelled.
            request = request.compose(activity.bindUntilEvent(ActivityEvent.DESTROY));
        }
        request.subscribe(new Observer<Object>() {
            private Disposable d;

            @Override
            public void onSubscribe(Disposable d) {
                this.d = d;
                // Recorded so that cancel and cancelAll can find it by method.
                running.put(d, method);
            }

            @Override
            public void onNext(Object result) {
                // Called for each emitted result, tagged with the method.
                listener.onNext(result, method);
            }

            @Override
            public void onError(Throwable e) {
                running.remove(d);
                ApiException ex = ExceptionEngine.handleException(e);
                // HTTP status errors reach the listener as a code and a message; any other failure
                // reaches it as the whole ApiException.
                if (e instanceof HttpException) {
                    listener.onError(ex.code, ex.message, method);
                } else {
                    listener.onError(ex, method);
                }
            }

            @Override
            public void onComplete() {
                // Also reached when the activity lifecycle binding ends the stream, since that
                // completes it.
                running.remove(d);
            }
        });
    }

    public void request(Observable<Object> observable) {
        // Same as execute.
        execute(observable);
    }

    public void wrap(Observable<Object> observable) {
        execute(observable);
    }

    public void wrapRequest(Observable<Object> observable) {
        execute(observable);
    }

    /** Cancels every running request. */
    public void cancelAll() {
        for (Disposable d : running.keySet()) {
            d.dispose();
        }
        // Disposing calls neither onError nor onComplete, so the map is cleared here.
        running.clear();
    }

    /** Cancels the running requests of these methods. */
    public void cancel(Object... methods) {
        for (Map.Entry<Disposable, String> entry : running.entrySet()) {
            for (Object method : methods) {
                // Exact string match: cancel("login") disposes every running request whose method
                // is "login"; non-String arguments never match.
                if (entry.getValue().equals(method)) {
                    entry.getKey().dispose();
                    // ConcurrentHashMap allows entries to be removed while it is being iterated.
                    running.remove(entry.getKey());
                }
            }
        }
    }
}
