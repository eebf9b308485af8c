/*
 * Drives the payment screen. Each public request method posts one endpoint through the inherited
 * post helper, sending the user id from MySp as a header; confirmPay and payOnline also send it as
 * a form field. Results come back later as Action events on the main thread. MessageEvent
 * dispatches them on the endpoint path, turning the JSON payload into a DTO for the matching
 * PayView method, or passing the status code and message to an error callback. A 60-second
 * CountDownTimer, started by getTime and stopped by cancelTimer, sends a seconds-remaining notice
 * to the view each second and calls showPayEmpty when it runs out.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.os.CountDownTimer;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.PayCarDto;
import com.selrolin.aiyingdao.module_mine.entity.PayStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.entity.UnionPayDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.PayView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayAction extends BaseAction<PayView> {

    public PayAction(RxAppCompatActivity rxAppCompatActivity, PayView myPayView) {
        super(rxAppCompatActivity);
        attachView(myPayView);
    }

    @Override
    public void registerEventBus() {
        // Registers with EventBus so MessageEvent starts receiving Action results; because the
        // subscriber is sticky, the most recent sticky Action is delivered right away on
        // registration.
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        // Pairs with registerEventBus; without it the bus keeps this object and keeps delivering
        // Actions to a view that may be gone.
        unregister(this);
    }


    /**
     * Holds the single countdown; it stays null until getTime first runs, and each getTime call
     * replaces it.
     */
    public MyCountDownTimer timer;
    public void cancelTimer(){
        // The null check covers a call made before getTime has ever created a timer.
        if(timer != null){
            timer.cancel();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String errorMessage = action.readMessage(action);
        // Wraps the single status code so all() yields true only when it equals 200. For example,
        // 200 takes the success branch and 500 takes the error callback of the matching case.
        Observable.just(action.getErrorType())
                .all(integer -> integer == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + aBoolean);
                    // An identifying path with no matching case falls through, so Actions for
                    // other endpoints are ignored here.
                    switch (action.getIdentifying()) {
                        case "payment/pay.htm"://购物车支付
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());
                                String json = action.getUserData().toString();
                                // Removing every backslash and then dropping the first and last
                                // character unwraps a quoted payload. For example, "{\"id\":1}"
                                // with its outer quotes becomes {"id":1}.
                                json = json.replace("\\", "");
                                json = json.substring(1, json.length() - 1);

                                Gson gson = new Gson();
                                PayCarDto dto = gson.fromJson(json, new TypeToken<PayCarDto>() {
                                }.getType());
                                view.showPayCar(dto);

                            } else {
                                view.onError(action.getErrorType(), errorMessage);
                            }
                            break;
                        case "payment/online_pay.htm"://立即支付获取在线支付信息
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());
                                String json = action.getUserData().toString();
                                // Decoded as a JSON string, so escaped characters in values
                                // stay intact.
                                json = new Gson().fromJson(json, String.class);

                                Gson gson = new Gson();
                                OnlinePayInfoDto dto = gson.fromJson(json, new TypeToken<OnlinePayInfoDto>() {
                                }.getType());
                                view.showPayOnlineInfo(dto);

                            } else {
                                view.onError(action.getErrorType(), errorMessage);
                            }
                            break;
                        case "payment/findPayStatus.htm"://查询支付状态
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());
                                String json = action.getUserData().toString();
                                // Decoded as a JSON string, so escaped characters in values
                                // stay intact.
                                json = new Gson().fromJson(json, String.class);

                                Gson gson = new Gson();
                                PayStatusDto dto = gson.fromJson(json, new TypeToken<PayStatusDto>() {
                                }.getType());
                                view.showPayOutcome(dto);

                            } else {
                                // A failed status query goes to showPayFailure instead of onError,
                                // the same callback the union pay case uses.
                                view.showPayFailure(action.getErrorType(), errorMessage);
                            }
                            break;
                        case "payment/surePay.htm"://确认支付
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());
                                String json = action.getUserData().toString();
                                // Same decoding as payment/online_pay.htm.
                                json = new Gson().fromJson(json, String.class);
                                L.e("xx", "输出返回结果2 " + action.getUserData().toString());
                                Gson gson = new Gson();
                                SurePayDto dto = gson.fromJson(json, new TypeToken<SurePayDto>() {
                                }.getType());
                                view.showPayConfirm(dto);

                            } else {
                                // surePay failures use showPayError, a callback no other case
                                // uses.
                                view.showPayError(action.getErrorType(), errorMessage);
                            }
                            break;
                        case "unionPay/pay.htm"://银联支付
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());
                                // Unlike the payment cases, this payload is parsed directly with
                                // no unwrapping step, so it must already be JSON object text.
                                String json = action.getUserData().toString();

                                Gson gson = new Gson();
                                UnionPayDto dto = gson.fromJson(json, new TypeToken<UnionPayDto>() {
                                }.getType());
                                view.showUnionPay(dto);

                            } else {
                                view.showPayFailure(action.getErrorType(), errorMessage);
                            }
                            break;
                    }

                });
    }



    /**
     * 确认支付
     * @param verificationCode 验证码
     * @param bizOrderNo 支付申请时获取的凭证
     * */
    public void confirmPay(String verificationCode,String bizOrderNo){
        // The same path is used as the post key, as the request path and as the case label in
        // MessageEvent, which is how the SurePayDto result is matched back.
        post("payment/surePay.htm",false,httpPostService -> {
            manager.execute(httpPostService.PostDataParamsQuery("payment/surePay.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("verificationCode", verificationCode,
                            "userId", MySp.getUserID(rxAppCompatActivity),
                            "bizOrderNo", bizOrderNo)));
        });
    }

    /**
     * 请求在线支付信息
     * @param orderIds 订单id
     * @param payType 支付方式 1余额 其他支付宝
     * */
    public void payOnline(String orderIds,int payType){
        // Any payType other than 1 falls back to alipay: 1 sends balance, while 0 or 2 send
        // alipay.
        String payMethod = "alipay";
        if(payType == 1){
            payMethod = "balance";
        }
        // Copied into an effectively final local because the lambda cannot capture payMethod,
        // which is reassigned above.
        String finalPayMethod = payMethod;
        post("payment/online_pay.htm",false,httpPostService -> {
            manager.execute(httpPostService.PostDataParamsQuery("payment/online_pay.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("orderIds", orderIds,
                            "userId", MySp.getUserID(rxAppCompatActivity),
                            "payMethod", finalPayMethod)));
        });
    }


    /**
     * 查询支付结果
     * @param bizOrderNo 支付申请时获取的凭证
     * @param bizUserId 支付用户标识
     * */
    public void queryPayStatus(String bizUserId,String bizOrderNo){
        // The parameter order is (bizUserId, bizOrderNo). No userId form field is sent, only the
        // header.
        post("payment/findPayStatus.htm",false,httpPostService -> {
            manager.execute(httpPostService.PostDataParamsQuery("payment/findPayStatus.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("bizOrderNo", bizOrderNo,
                            "bizUserId", bizUserId)));
        });
    }



    public void getTime() {
        // Cancelling first keeps a single countdown ticking when getTime is called again before
        // the previous one ends.
        if (timer != null) {
            timer.cancel();
        }
        // 60 000 ms in total, with a tick every 1 000 ms.
        timer = new MyCountDownTimer(60 * 1000, 1000);
        timer.start();
    }


    /**
     * An inner class so its callbacks can reach the action's view and activity.
     */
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
            // Integer division drops the fraction, so 59 400 ms left shows 59 followed by the
            // string resource text.
            view.showPayNotice(millisUntilFinished / 1000 + rxAppCompatActivity.getString(R.string.mine_login_regist_pwd_tip_1));
        }

        @Override
        public void onFinish() {
            // Runs once the full minute elapses, unless cancelTimer or a new getTime call
            // cancelled this timer first.
            view.showPayEmpty();
        }
    }


    /**
     * 调用银联支付
     * */
    public void payWithUnionPay(String orderIds){
        // Only the order ids and the user-id header are sent; the unionPay/pay.htm case in
        // MessageEvent handles the result.
        post("unionPay/pay.htm",false,httpPostService -> {
            manager.execute(httpPostService.PostDataParamsQuery("unionPay/pay.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("orderIds", orderIds)
                    ));
        });
    }
}
