/*
 * Sends POST requests with header and parameter maps through a Retrofit service and reports each
 * reply as a JSON string. getInstance lazily creates a shared instance, but initRetrofit has to
 * run first. Until it has built the service, mService is null and postDataParams returns without
 * calling back. subscribeRequest runs the request with RetryNet retries, turns each emitted object
 * back into JSON with Gson, and delivers either success or a mapped error message on the main
 * thread.
 */
package com.selrolin.aiyingdao.module_mine.http;

import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.lib.exception.RetryNet;
import com.telvedor.retrofitnet.lib.http.cookie.DataInterceptor;
import com.telvedor.retrofitnet.lib.http.exception.ExceptionEngine;
import com.telvedor.retrofitnet.util.L;
import com.google.gson.Gson;
import com.syrator.garylianglib.api.HttpPostService;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FastHttpManager {

    public Retrofit retrofit;
    public HttpPostService mService;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    public static volatile FastHttpManager sInstance;

    /**
     * The null check runs once without the lock and again inside it, so two threads racing on
     * first use still create only one instance.
     */
    public static FastHttpManager getInstance(){
        if(sInstance == null){
            synchronized (FastHttpManager.class){
                if(sInstance == null){
                    sInstance = new FastHttpManager();
                }
            }
        }
        return sInstance;
    }

    public FastHttpManager(){

    }

    /**
     * When initRetrofit has not yet set mService, this does nothing and calls neither callback
     * method.
     */
    public void postDataParams(String url, Map<String,String> headerparams,Map<String,String> paramsmap,
                               final SimpleResponseListener callback){
        if(mService!=null){
            Observable observable = mService.PostDataParamsQuery(url,headerparams,paramsmap);
            subscribeRequest(observable,callback);
        }

    }

    /**
     * BODY level logs request and response lines, headers and bodies through L.d under the
     * RxRetrofit tag.
     */
    public final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor =
                new HttpLoggingInterceptor( message -> L.d("RxRetrofit", "Retrofit====Message:" + message));
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }


    public void initRetrofit() {
        // Repeated calls are no-ops, so the HTTPS flag and server URL read on the first call stay
        // fixed for this instance.
        if(retrofit!=null){
            return;
        }
        OkHttpClient.Builder mClientBuilder = new OkHttpClient.Builder();
        mClientBuilder.connectTimeout(6, TimeUnit.SECONDS);
        // This is added before the logging interceptor, so in debug builds the log shows requests
        // after DataInterceptor has handled them.
        mClientBuilder.addInterceptor(new DataInterceptor());
        if (RxRetrofitApp.isDebug()) {
            mClientBuilder.addInterceptor(createLoggingInterceptor());
        }

        L.e("XX","isOpenHttps "+ RxRetrofitApp.isOpenHttps());
        if (RxRetrofitApp.isOpenHttps()) {
            // server certificates are checked against the platform's default trust store
            X509TrustManager trustManager = null;
            SSLContext sslContext = null;
            try {
                TrustManagerFactory trustManagerFactory =
                        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default CA certificates. The
                // first trust manager returned is cast to X509TrustManager and used both for the
                // SSLContext and for OkHttp.
                trustManagerFactory.init((KeyStore) null);
                trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{trustManager},
                        new SecureRandom());
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            }

            mClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        }

        // The default URL passed to RxRetrofitApp.serverUrl takes its scheme from isOpenHttps,
        // matching whether the TLS setup above ran.
        retrofit = new Retrofit.Builder()
                .client(mClientBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RxRetrofitApp.serverUrl((RxRetrofitApp.isOpenHttps() ? "https" : "http") + "://www.mall-server.example/mobileAPI/"))
                .build();
        // mService is assigned last, so postDataParams sends only once the whole setup has
        // completed.
        mService = retrofit.create(HttpPostService.class);

    }


    @SuppressWarnings({"unchecked","rawtype"})
    public void subscribeRequest(Observable observable, final SimpleResponseListener callback) {
        // An error reaches onError only after the handler built by RetryNet stops resubscribing.
        observable.retryWhen(new RetryNet())
                .subscribeOn(Schedulers.io())//请求是运行在子线程中
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//回调是运行在主线程
                .subscribe(new Observer<Object>() {

                    public Disposable d;//可以用于取消注册的监听者

                    @Override
                    public void onSubscribe(Disposable d) {

                        this.d = d;
                    }



                    @Override
                    public void onNext(Object result) {
                        // Re-serializes whatever object the Gson converter produced, so the
                        // listener gets a JSON string whatever type the service method declares. A
                        // new Gson is built for each reply.
                        String parseResult = new Gson().toJson(result);
                        if (callback != null) {
                            callback.onSuccess(parseResult);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ExceptionEngine maps the raw throwable to an Exception. Only its message
                        // reaches the listener, as the eType argument.
                        Exception exception = ExceptionEngine.handleException(e);
                        if (callback != null) {
                            callback.onError(exception.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                });
    }

}
