/*
 * Sends HTTP requests through Retrofit and reports their results as events rather than return
 * values. A caller registers a subscriber, then calls netPost with a path, a needLogin flag and an
 * HTTP verb. toNet builds a SubjectPostApi and an HttpPostService and stores them in the shared
 * fields; the verb's dispatcher then picks the HttpPostService overload that fits which of auth,
 * params and body are present, and passes the Observable to HttpManager.request.
 * simpleOnNextListener, given to each SubjectPostApi built on that path, maps its callbacks onto
 * sendEvent. The two public post methods instead hand a freshly built service to a
 * ServiceListener, so the caller makes the request itself.
 */
package com.syrator.garylianglib.base;

import android.util.Log;

import com.telvedor.retrofitnet.actions.ActionCreator;
import com.telvedor.retrofitnet.event.EventBusUtils;
import com.telvedor.retrofitnet.event.StoreEvent;
import com.telvedor.retrofitnet.lib.HttpManager;
import com.telvedor.retrofitnet.lib.api.SubjectPostApi;
import com.telvedor.retrofitnet.lib.http.exception.ApiException;
import com.telvedor.retrofitnet.lib.listener.HttpOnNextListener;
import com.google.gson.Gson;
import com.syrator.garylianglib.api.HttpPostService;
import com.syrator.garylianglib.api.WebUrlUtil;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.Map;

public class BaseAction<V> extends ActionCreator {
    public static final String TAG = "BaseAction";
    public HttpManager manager;
    public HttpPostService service;

    /**
     * Kept so that the no-argument unregister() can remove the same object that register(Object)
     * added.
     */
    public Object mSubscriber;//EventBus订阅用的对象
    public SubjectPostApi postEntity;

    /**View接口*/
    public V view;
    public RxAppCompatActivity rxAppCompatActivity;

    public HttpOnNextListener simpleOnNextListener = new HttpOnNextListener<Object>() {
        @Override
        public void onError(int code, String method,String tag) {
            L.e(TAG, "失败1：\n"+code+" error "+method);
            // The third argument is tag and the message is the method string, whereas the
            // ApiException overload passes method and e.message.
            sendEvent("KEY_ERROR", code, tag, false, "KEY_MSG", method);
        }
        @Override
        public void onNext(Object resulte, String method) {
            // Turns the untyped result back into a JSON string, so subscribers receive text; a
            // null result becomes the string "null".
            String s = new Gson().toJson(resulte);
            L.e(TAG, method+"网络返回：\n"+s);
            // The status 200 is fixed here rather than taken from the response.
            sendEvent(StoreEvent.KEY_SUCCESS, 200, method, true, "key_default_action_obj_", s);
        }

        @Override
        public void onError(ApiException e, String method) {
            L.e(TAG, "失败2：\n"+e.toString());
            sendEvent("KEY_ERROR", netError, method, false, "KEY_MSG", e.message);
        }
    };


    public BaseAction(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
        }
    /**
     * 绑定View
     * @param view
     */
    public void attachView(V view) {
        this.view = view;
        }

    /**
     * 解绑View
     */
    public void dettachView() {
        // After this, view is null, so code that uses view must check it.
        this.view = null;
        }
    /**
     * 订阅获得对象
     * @param subscriber
     */
    public void register(Object subscriber) {
        mSubscriber = subscriber;
        EventBusUtils.register(mSubscriber);
    }

    /**
     * 订阅自己
     */
    public void register() {
        register(this);
    }

    /**
     * 取消订阅
     */
    public void unregister() {
        // Leaves mSubscriber set, unlike unregister(Object), which clears it.
        EventBusUtils.unregister(mSubscriber);
    }

    /**
     * 取消订阅
     * @param subscriber
     */
    public void unregister(Object subscriber) {
        this.mSubscriber = null;
        EventBusUtils.unregister(subscriber);
    }

    /**
     * 取消所有网络
     */
    public void cancelAllNet() {
        // manager stays null until the first request builds it; before that there is nothing to
        // cancel.
        if (manager != null){manager.cancelAll();}
    }
    /**
     * 取消部分网络
     */
    public void cancelSingleNet(Object... methods){
        if (manager != null){manager.cancel(methods);}
    }

    public void netPost(String url, boolean needLogin, String method){
        // An empty HashMap, not null, keeps the params.size() checks in post, get and put from
        // throwing.
        toNet(url,needLogin, method, null, new HashMap<String, String>(),null);
    }
    public void netPost(String url, boolean needLogin, String method, Map<String, String> params){
        toNet(url,needLogin, method, null, params,null);
    }
    public void netPost(String url, boolean needLogin, String method,String auth,Map<String, String> params){
        toNet(url,needLogin, method, auth, params,null);
    }
    public void netPost(String url,boolean needLogin,String method,Object body){
        toNet(url,needLogin,method,null,new HashMap<String,String>(),body);
    }

    public void netPost(String url,boolean needLogin,String method,String auth,Object body){
        toNet(url,needLogin,method,auth,new HashMap<String,String>(),body);
    }

    private void toNet(String url, boolean needLogin, String method,String auth,Map<String, String> params,Object body) {
        // A new SubjectPostApi for each call replaces postEntity; the path also goes to setMethod.
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity,WebUrlUtil.BASE_URL);
        manager = HttpManager.getInstance();
        postEntity.setMethod(url);
        postEntity.setNeedLogin(needLogin);
        // Stored in the service field, which every to* helper reads, so the dispatch must come
        // after this assignment.
        service = manager.createService(postEntity, HttpPostService.class);
        // The match is exact and case-sensitive: any other string, such as "post" or "DELETE",
        // builds the service but sends nothing. Only POST uses body.
        switch (method){
            case "POST":
                post(url,auth,params,body);
                break;
            case "GET":
                get(url,auth,params);
                break;
            case "PUT":
                put(url,auth,params);
                break;
        }
    }

    /**
     * Uses the caller's listener, and a local service that shadows the field, so the to* helpers
     * are unaffected. A null serviceListener means no request is made.
     */
    public void post(String url,boolean needLogin,HttpOnNextListener onNextListener,BaseAction.ServiceListener serviceListener){
        postEntity = new SubjectPostApi(onNextListener, rxAppCompatActivity, WebUrlUtil.BASE_URL);
        manager = HttpManager.getInstance();
        postEntity.setMethod(url);
        postEntity.setNeedLogin(needLogin);
        HttpPostService service = manager.createService(postEntity, HttpPostService.class);
        if (serviceListener!=null){
            serviceListener.callBackService(service);
        }
    }

    public void post(String url,boolean needLogin,ServiceListener serviceListener){
        // Logs the stored user id before building the request.
        Log.e("Ret","Imbaby-Uid:"+ MySp.getUserID(rxAppCompatActivity));
        postEntity = new SubjectPostApi(simpleOnNextListener, rxAppCompatActivity, WebUrlUtil.BASE_URL);
        manager = HttpManager.getInstance();
        postEntity.setMethod(url);
        postEntity.setNeedLogin(needLogin);
        HttpPostService service = manager.createService(postEntity, HttpPostService.class);
        if (serviceListener!=null){
            serviceListener.callBackService(service);
        }
    }

    /**
     * Example: auth "tok", params {page=1}, body null gives the non-null auth branch with a size
     * of 1, which calls toPost(auth,url,params) and so PostData(token,url,map).
     */
    private void post(String url,String auth, Map<String, String> params,Object body){
        if (body!=null){
            // body takes priority even when auth is null; Retrofit then leaves out the
            // Authorization header.
            toPost(auth,url,body);
        }
        else {
            if (auth==null){
                // Without auth, params is always sent as the body, even when it is empty.
                toPost(url,params);
            }
            else {
                if (params.size()==0){
                    toPost(auth,url);
                }
                else {
                    toPost(auth,url,params);
                }
            }
        }
    }
    private void get(String url,String auth, Map<String, String> params){
        // Each pairing of null or set auth with empty or filled params maps to its own GetData
        // overload.
        if (auth==null&&params.size()==0){
            toGet(url);
        }
        else {
            if (params.size()==0){
                toGet(url,auth);
            }
            else {
                if (auth==null){
                    toGet(url,params);
                }
                else {
                    toGet(url,auth,params);
                }
            }
        }
    }
    private void put(String url,String auth, Map<String, String> params){
        if (auth==null){
            // Without auth, even an empty map is sent as the PUT body.
            toPut(url,params);
        }
        else {
            if (params.size()==0){
                toPut(auth,url);
            }
            else {
                // The URL comes before auth here, matching PutData's three-argument order.
                toPut(url,auth,params);
            }
        }
    }

    private void toGet(String url,String auth, Map<String, String> params){
        manager.request(service.GetData(url,auth,params));
    }
    private void toGet(String url,Map<String, String> params){
        manager.request(service.GetData(url,params));
    }
    private void toGet(String url,String auth){manager.request(service.GetData(url,auth));}
    private void toGet(String url){
        manager.request(service.GetData(url));
    }

    private void toPost(String url,Map<String, String> params){
        manager.request(service.PostData(url,params));
    }
    /**
     * With a Map-typed argument, Java picks this overload over the Object one below.
     */
    private void toPost(String auht,String url,Map<String, String> params){
        manager.request(service.PostData(auht,url,params));
    }
    private void toPost(String auht,String url,Object object){
        manager.request(service.PostData(auht,url,object));
    }
    private void toPost(String auth,String url){
        manager.request(service.PostData(auth,url));
    }

    private void toPut(String url,String auth, Map<String, String> params){
        manager.request(service.PutData(url,auth,params));
    }
    private void toPut(String url,Map<String, String> params){
        manager.request(service.PutData(url,params));
    }
    private void toPut(String auth,String url){
        manager.request(service.PutData(auth,url));
    }

    /**
     * Receives the service built for one path; the request is made by whatever the implementer
     * calls on it.
     */
    public interface ServiceListener{
        void callBackService(HttpPostService postService);
    }

    /**
     * This class only stores and returns this listener; nothing shown here calls tologin.
     */
    public NoLoginListener noLoginListener;

    public void setNoLoginListener(NoLoginListener noLoginListener) {
        this.noLoginListener = noLoginListener;
    }

    public NoLoginListener getNoLoginListener() {
        return noLoginListener;
    }

    public interface NoLoginListener{
        void tologin();
    }
}
