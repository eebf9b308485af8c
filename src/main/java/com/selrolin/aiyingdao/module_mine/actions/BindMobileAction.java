/*
 * Runs a phone-binding screen. bindMobile and sendMobileVerify post requests to two endpoints.
 * Their replies come back as Action events to MessageEvent, which decodes them as BaseStatusDto
 * and passes them to the attached BindMobileView. Separately, a 60-second CountDownTimer is
 * started by getTime and stopped by cancelTimer. On each tick it pushes the remaining seconds to
 * the same view. Replies arrive only between registerEventBus and unregisterEventBus.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.os.CountDownTimer;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.BindMobileView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.FormatUtils;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindMobileAction extends BaseAction<BindMobileView> {

    public BindMobileAction(RxAppCompatActivity rxAppCompatActivity, BindMobileView bindMobileView) {
        super(rxAppCompatActivity);
        attachView(bindMobileView);
    }

    ////////////////////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }

    public void unregisterEventBus() {
        unregister(this);
    }

    /**
     * Delivery is sticky and on the main thread, so registering can replay the last sticky Action
     * posted, whatever request produced it. The switch below acts only on the two identifiers this
     * class sends and ignores any other.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String msg = action.readMessage(action);
        // With a single item, all(...) reduces to status == 200. For example, 404 or 500 yields
        // false and takes the onError branch with the message read above.
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + String.valueOf(aBoolean));
                    String apiName = action.getIdentifying();
                    switch (apiName) {
                        //绑定手机号
                        case "allinpay/bindMobile.htm":
                            // The whole user data string is decoded as BaseStatusDto. A bind reply
                            // goes to showBindStatus, while the verification-code reply below goes
                            // to showBindResult.
                            if (aBoolean) {
                                L.e("xx","输出返回结果 "+action.getUserData().toString());
                                Gson gson = new Gson();
                                BaseStatusDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {
                                }.getType());
                                view.showBindStatus(dto);
                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                        //绑定手机号验证码
                        case "allinpay/sendMobileVerify.htm":
                            if (aBoolean) {
                                L.e("xx","输出返回结果 "+action.getUserData().toString());
                                Gson gson = new Gson();
                                BaseStatusDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {
                                }.getType());
                                view.showBindResult(dto);
                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                    }
                });
    }

    /**
     * Holds only the latest countdown and stays null until getTime first runs, which is why
     * cancelTimer checks it.
     */
    public MyCountDownTimer timer;

    public void cancelTimer() {
        if (timer != null) { timer.cancel(); }
    }

    /**
     * 绑定手机号
     *
     * @param phone            手机号
     * @param verificationCode 验证码
     */
    public void bindMobile(String phone, String verificationCode) {
        // Sends phone and verificationCode as one map and the stored user ID under Imbaby-Uid as
        // the other. The reply is matched in MessageEvent by this same endpoint string, so the two
        // literals must stay equal.
        post("allinpay/bindMobile.htm", false, service -> manager.execute(service.PostDataParamsQuery("allinpay/bindMobile.htm"
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.SMap("phone", phone, "verificationCode", verificationCode)))
        );

    }

    /**
     * 获取倒计时
     */
    public void getTime() {
        // Cancelling the old timer before replacing it keeps two countdowns from both writing to
        // the view when the code is requested again.
        if (timer != null) {
            timer.cancel();
        }
        // 60,000 ms in total with a 1,000 ms interval, so onTick fires about once per second.
        timer = new MyCountDownTimer(1000 * 60, 1 * 1000);
        timer.start();
    }

    /**
     * 发送手机号验证码
     *
     * @param phone 手机号
     */
    public void sendMobileVerify(String phone) {
        // Only the phone number is sent. The reply is matched in MessageEvent by the same endpoint
        // string and shown through showBindResult.
        post("allinpay/sendMobileVerify.htm", false, service -> manager.execute(service.PostDataParamsQuery("allinpay/sendMobileVerify.htm"
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.SMap("phone", phone))));

    }

    /**
     * 计时器
     */
    class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (view != null) {
                // Integer division turns milliseconds into whole seconds: 45,800 ms left shows 45.
                // The null check skips updates when no view is set.
                view.showBindNotice(FormatUtils.format(ResUtil.getString(R.string.mine_balance_binding_phone_13), millisUntilFinished / 1000));
            }
        }

        @Override
        public void onFinish() {
            if (view != null) {
                view.showBindEmpty();
            }
        }
    }
}
