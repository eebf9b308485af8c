/*
 * Runs the coupon payment flow for a CouponPaymentView: payment detail, paying, confirming with a
 * verification code, polling the pay status, and a 60-second countdown. Each request method posts
 * through the base class. Replies arrive as EventBus Actions at MessageEvent, which switches on
 * the request path, decodes the reply and calls the matching view method. registerEventBus must
 * precede any reply. getTime cancels any earlier timer before starting a new one, so only the
 * newest countdown updates the view, and cancelTimer stops it.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.os.CountDownTimer;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.CouponPaymentResult;
import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.PayStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.CouponPaymentView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponPaymentAction extends BaseUserAction<CouponPaymentView> {
    /**
     * Null until getTime first runs; each call to getTime replaces it.
     */
    public MyCountDownTimer timer;

    public CouponPaymentAction(RxAppCompatActivity rxAppCompatActivity, CouponPaymentView couponView) {
        super(rxAppCompatActivity);
        attachView(couponView);
    }

    public void registerEventBus() {
        register(this);
    }


    public void unregisterEventBus() {
        unregister(this);
    }

    /**
     * Does nothing when no countdown has been started.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Sticky, main-thread subscriber: an Action posted before registration is still delivered, and
     * the view calls run on the UI thread. Only code 200 counts as success, and identifiers not
     * listed in the switch are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(final Action action) {

        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        final String msg = action.readMessage(action);
        Observable.just(action.getErrorType()).all(new Predicate<Integer>() {
            @Override
            public boolean test(Integer integer) throws Exception {
                return integer == 200;
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                L.e("xx", "输出返回结果 " + aBoolean);
                switch (action.getIdentifying()) {
                    case "payment/online_pay.htm": {
                        if (aBoolean) {

                            L.e("xx", "输出返回结果 " + action.getUserData().toString());
                            String res = action.getUserData().toString();
                            // The payload is a quoted JSON string; decoding it keeps escaped
                            // characters in values intact.
                            res = new Gson().fromJson(res, String.class);
                            OnlinePayInfoDto onlinePayInfoDto = new Gson().fromJson(res, new TypeToken<OnlinePayInfoDto>() {}.getType());
                            view.showOnlinePayInfo(onlinePayInfoDto);
                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                    }
                    case "payment/surePay.htm": {
                        if (aBoolean) {

                            L.e("xx", "输出返回结果 " + action.getUserData().toString());
                            String res = action.getUserData().toString();
                            // Decodes the quoted JSON string the same way as the online_pay case
                            // before mapping it onto SurePayDto.
                            res = new Gson().fromJson(res, String.class);
                            L.e("xx", "输出返回结果2 " + action.getUserData().toString());
                            SurePayDto onlinePayInfoDto = new Gson().fromJson(res, new TypeToken<SurePayDto>() {}.getType());
                            view.showSurePayment(onlinePayInfoDto);
                        } else {
                            // A failed confirmation goes to showPaymentError, not onError.
                            view.showPaymentError(action.getErrorType(), msg);
                        }
                        break;
                    }
                    case "payment/vouchers_pay.htm": {
                        if (aBoolean) {

                            String res = action.getUserData().toString();
                            // Uses the same quoted-JSON decoding as the online_pay case, and the
                            // result is also shown through showOnlinePayInfo.
                            res = new Gson().fromJson(res, String.class);
                            OnlinePayInfoDto onlinePayInfoDto = new Gson().fromJson(res, new TypeToken<OnlinePayInfoDto>() {}.getType());
                            view.showOnlinePayInfo(onlinePayInfoDto);
                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                    }
                    case "payment/vouchers_pay_detail.htm": {
                        if (aBoolean) {
                            String s = action.getUserData().toString();
                            // The replacements unwrap quoted inner JSON. For example,
                            // {"r":"{"a":1}"}, left after dropping backslashes, becomes
                            // {"r":{"a":1}}.
                            s = s.replace("\\", "");//去掉字符串中的转移"\"
                            s = s.replace("\"{", "{");
                            s = s.replace("}\"", "}");
                            CouponPaymentResult objs = new Gson().fromJson(s, CouponPaymentResult.class);
                            if (objs.isSuccess()) {
                                view.showCouponPaymentResult(objs);
                            } else {
                                view.onError(action.getErrorType(), objs.getMessage());
                            }

                        } else {
                            view.onError(action.getErrorType(), msg);
                        }
                        break;
                    }
                    case "payment/findPayStatus.htm": {
                        if (aBoolean) {
                            L.e("xx", "输出返回结果 " + action.getUserData().toString());
                            String res = action.getUserData().toString();

                            // The payload is a quoted JSON string. Example: "{\"s\":1}" decodes
                            // to {"s":1}, and escaped characters in values stay intact.
                            res = new Gson().fromJson(res, String.class);
                            PayStatusDto dtos = new Gson().fromJson(res, new TypeToken<PayStatusDto>() {}.getType());
                            view.showPayStatus(dtos);
                        } else {
                            // A failed status query goes to showPaymentFailure, separate from the
                            // other error paths.
                            view.showPaymentFailure(action.getErrorType(), msg);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 确定支付
     *
     * @param count
     * @param id
     */
    public void payVoucherDetail(int count, String id) {
        String url = "payment/vouchers_pay_detail.htm";
        // The user id travels as the userId field of the single map, not under Imbaby-Uid.
        postRequest(url, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity),
                        "vouchersId", id,
                        "buyNum", count
                )
        )));
    }


    /**
     * 开始60秒倒计时
     */
    public void getTime() {
        if (timer != null) {
            timer.cancel();
        }
        // 60000 ms in total with a tick every 1000 ms, so the view gets about one notice per
        // second before onFinish.
        timer = new MyCountDownTimer(60000L, 1000L);
        timer.start();
    }

    /**
     * 确认支付
     *
     * @param count
     * @param id
     * @param payMethod
     */
    public void payVouchers(int count, String id, String payMethod) {
        String url = "payment/vouchers_pay.htm";
        // payMethod is forwarded unchanged, and the reply is decoded in the vouchers_pay case of
        // MessageEvent.
        postRequest(url, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity),
                        "vouchersId", id,
                        "buyNum", count,
                        "payMethod", payMethod
                )
        )));
    }

    /**
     * 查询支付状态
     *
     * @param userId
     * @param orderNo
     */
    public void queryPayStatus(String userId, String orderNo) {
        String url = "payment/findPayStatus.htm";
        // Sent with the base class's post and a false flag instead of postRequest. The caller's
        // userId goes out as bizUserId, while the stored id goes under Imbaby-Uid.
        post(url, false, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("bizOrderNo", orderNo,
                        "bizUserId", userId
                )
        )));
    }


    /**
     * 确认支付
     *
     * @param code
     * @param orderNo
     */
    public void confirmPay(String code, String orderNo) {
        String url = "payment/surePay.htm";
        // The stored user id is sent twice: under Imbaby-Uid and as the userId field.
        post(url, false, H -> manager.execute(H.PostDataParamsQuery(
                url,
                CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                CollectionsUtils.toMap("verificationCode", code,
                        "userId", MySp.getUserID(rxAppCompatActivity),
                        "bizOrderNo", orderNo
                )
        )));
    }

    /**
     * A non-static inner class, so its callbacks can reach the outer view and activity.
     */
    class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long mMillisInFuture, long mCountdownInterval) {
            super(mMillisInFuture, mCountdownInterval);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds left, for example 45200 ms shows 45, followed
            // by a string resource.
            view.showPaymentNotice((millisUntilFinished / 1000) + rxAppCompatActivity.getString(R.string.mine_login_regist_pwd_tip_1));
        }

        @Override
        public void onFinish() {
            // Runs once the full 60 seconds pass unless cancelTimer or a new getTime call cancels
            // this timer first.
            view.showPaymentEmpty();
        }
    }
}
