/*
 * Drives the registration screen: it sends the registration and verification-code requests through
 * the base class's post helper, then receives their replies as sticky EventBus Action events on
 * the main thread and routes each one by its request path to RegistView. A one-minute
 * CountDownTimer, held in the timer field, feeds the resend countdown text to the view, and
 * uploadImage sends a local file on its own thread. registerEventBus must be called before
 * MessageEvent gets any reply, and the paths passed to post must match the case labels in
 * MessageEvent.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.os.CountDownTimer;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.entity.post.RegistPost;
import com.selrolin.aiyingdao.module_mine.ui.impl.RegistView;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.ProgressListener;
import com.selrolin.aiyingdao.module_mine.utils.uploadfile.UploadUtil;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.lib.RxRetrofitApp;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.StringUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */

public class RegistAction extends BaseAction<RegistView> {

    /**
     * Current countdown; null until getTime first runs, and replaced rather than reused on each
     * later call.
     */
    public MyCountDownTimer timer;

    public RegistAction(RxAppCompatActivity rxAppCompatActivity, RegistView view) {
        super(rxAppCompatActivity);
        attachView(view);
    }

    @Override
    public void registerEventBus() {
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        unregister(this);
    }

    /**
     * Stops a running countdown, for example when the screen closes; does nothing if getTime was
     * never called.
     */
    public void cancelTimer(){
        if (null != timer)
            timer.cancel();
    }

    /**
     * Sticky, so a reply posted before this object registered is still delivered once it does;
     * runs on the main thread, so the view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        final String errorMessage = action.readMessage(action);
        // all() over the single error code emits one boolean: true only when the code is exactly
        // 200, so 200 gives true and 500 gives false.
        Observable.just(action.getErrorType()).all(aBoolean -> (aBoolean == 200)).subscribe(isSuccess -> {
            L.e("xx", "输出返回结果 " + isSuccess);
            // Paths not listed here are ignored, so replies meant for other actions pass through
            // without effect.
            switch (action.getIdentifying()) {
                case "register/saveRegisterInfo.htm":
                    if (isSuccess) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        Gson gson = new Gson();
                        // On success the reply text is parsed into HttpResult; any other code goes
                        // to onError with the message read before the switch.
                        HttpResult dto = gson.fromJson(action.getUserData().toString(), new TypeToken<HttpResult>() {
                        }.getType());
                        view.showRegistResult(dto);
                    } else {
                        view.onError(action.getErrorType(), errorMessage);
                    }
                    break;
                case "register/mobileVerify.htm":
                    if (isSuccess) {
                        L.e("xx", "接收 获取验证码  信息成功.....");
                        // The verification-code reply is shown as raw text, not parsed.
                        view.showRegistHint(action.getUserData().toString());
                    } else {
                        view.onError(action.getErrorType(), errorMessage);
                    }
                    break;
            }
        });
    }

    /**
     * 注册
     */
    public void saveRegister(RegistPost post) {
        // The two requests differ only in salesmanMobile: it is sent when non-empty and left out
        // of the map entirely otherwise, rather than being sent blank.
        if (StringUtil.isNotEmpty(post.getSalesmanMobile())) {
            post("register/saveRegisterInfo.htm", false, httpPostService ->
                    manager.execute(httpPostService.PostDataParamsQuery("register/saveRegisterInfo.htm",
                            CollectionsUtils.toMap(
                                    "userName", post.getUserName(),
                                    "password", post.getPassword(),
                                    "str", post.getStr(),
                                    "storePositiveUrl", post.getStorePositiveUrl(),
                                    "trueName", post.getTrueName(),
                                    "storeName", post.getStoreName(),
                                    "storeBusinessUrl", post.getStoreBusinessUrl(),
                                    "address", post.getAddress(),
                                    "phonemessage", post.getPhonemessage(),
                                    "trueMobile", post.getTrueMobile(),
                                    "storeRole", post.getStoreRole(),
                                    "consigneeName",post.getConsigneeName(),
                                    "consigneePhone",post.getConsigneePhone(),
                                    "consigneeAddress",post.getConsigneeAddress(),
                                    "salesmanMobile", post.getSalesmanMobile())
                    )));

        } else {
            post("register/saveRegisterInfo.htm", false, httpPostService ->
                    manager.execute(httpPostService.PostDataParamsQuery("register/saveRegisterInfo.htm",
                            CollectionsUtils.toMap(
                                    "userName", post.getUserName(),
                                    "password", post.getPassword(),
                                    "str", post.getStr(),
                                    "storePositiveUrl", post.getStorePositiveUrl(),
                                    "trueName", post.getTrueName(),
                                    "storeName", post.getStoreName(),
                                    "storeBusinessUrl", post.getStoreBusinessUrl(),
                                    "address", post.getAddress(),
                                    "phonemessage", post.getPhonemessage(),
                                    "trueMobile", post.getTrueMobile(),
                                    "storeRole", post.getStoreRole(),
                                    "consigneeName",post.getConsigneeName(),
                                    "consigneePhone",post.getConsigneePhone(),
                                    "consigneeAddress",post.getConsigneeAddress()
                                    )
                    )));

        }
    }

    /**
     * 获取验证码
     */
    public void getCode(String mobile) {
        // The phone number is sent twice, as mobile and as userName; the reply comes back through
        // MessageEvent under the same path.
        post("register/mobileVerify.htm", false, httpPostService ->
                manager.execute(httpPostService.PostDataParamsQuery("register/mobileVerify.htm",
                        CollectionsUtils.toMap(
                                "mobile", mobile,
                                "userName", mobile)
                )));
    }

    /**
     * 一分钟倒计时
     */
    public void getTime() {
        // Cancelling first keeps two timers from ticking into the same view when the user asks for
        // a code again.
        if (null != timer)
            timer.cancel();

        // 6 * 10000 ms is 60000 ms, a 60-second countdown, ticking every 1000 ms.
        timer = new MyCountDownTimer(6 * 10000, 1 * 1000);
        timer.start();
    }

    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds, so 45800 ms left shows 45 followed by the tip
            // string.
            view.showRegistNotice((millisUntilFinished / 1000) + rxAppCompatActivity.getString(R.string.mine_login_regist_pwd_tip_1));
        }

        @Override
        public void onFinish() {
            // Lets the view reset the countdown text once the minute is up.
            view.showRegistEmpty();
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(String url, ProgressListener listener) {
        final File file = new File(url);
        final String urltext = RxRetrofitApp.serverUrl("http://203.0.113.10:8080/mobileAPI/register/uploadimg.htm");
        // The upload runs on a new thread so the blocking UploadUtil call stays off the caller's
        // thread; its result string is passed to showRegistError from that worker thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = UploadUtil.uploadFile2(file, urltext, listener);
                view.showRegistError(result);
            }
        }).start();

    }
}
