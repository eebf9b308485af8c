/*
 * Drives the withdrawal screen: it requests the balance overview, submits a withdrawal, confirms
 * payment with a verification code, and runs a 60-second countdown for that code. Each request is
 * posted under its endpoint path. Replies come back as Action events on EventBus, and MessageEvent
 * routes them by that same path to an ApplyBalanceView method. Whether the success or the error
 * method is called depends on whether the error type is 200. The view must call registerBus to
 * receive replies and unregisterBus afterwards, while cancelTimer stops the countdown from calling
 * the view.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import android.os.CountDownTimer;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.BalanceCardDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.entity.WithCashDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.ApplyBalanceView;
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

public class ApplyBalanceAction extends BaseAction<ApplyBalanceView>{

    /**
     * The single countdown for the verification-code notice. It is null until getTime first runs,
     * and each later call replaces it rather than reusing it.
     */
    public MyCountDownTimer timer;

    public ApplyBalanceAction(RxAppCompatActivity rxAppCompatActivity, ApplyBalanceView applyBalanceView) {
        super(rxAppCompatActivity);
        attachView(applyBalanceView);
    }

    public void registerBus(){
        register(this);
    }

    public void unregisterBus(){
        unregister(this);
    }

    public void loadBalanceIndex(){
        // The user id goes both in the Imbaby-Uid map and as the userId parameter. MessageEvent
        // matches this same path string, so the two must stay identical.
        post("payment/balanceIndex.htm", false,service ->
                manager.request(service.PostDataParamsQuery("payment/balanceIndex.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity)))));
    }

    public void cancelTimer(){
        // The null check makes this a no-op when getTime was never called.
        if(timer!=null){
            timer.cancel();
        }
    }

    /**
     * With sticky = true, registering hands over the most recent sticky Action at once, so a reply
     * posted before registerBus can still reach this method. MAIN puts every call on the UI
     * thread, where the view can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void MessageEvent(Action action) {
        L.e("xx","action   接收到数据更新....." + action.getIdentifying()+" action.getErrorType() : "+action.getErrorType());
        String errMessage = action.readMessage(action);
        // just(...).all(i -> i == 200) emits exactly one boolean: an error type of 200 gives
        // success = true, and anything else, e.g. 500, gives false.
        Observable.just(action.getErrorType())
                .all(i -> i == 200).subscribe(success -> {
            L.e("xx", "输出返回结果 " + String.valueOf(success));
            // Paths not listed here match no case and are ignored, so Action events meant for
            // other subscribers do nothing here.
            switch (action.getIdentifying()) {
                case "payment/balanceIndex.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // The payload arrives as a quoted JSON string with escaped quotes.
                        // Decoding it as a JSON string turns "{\"a\":1}" into {"a":1} and keeps
                        // escaped characters inside values intact.
                        String stringDto =  new Gson().fromJson(action.getUserData().toString(), String.class);
                        BalanceCardDto balanceCardDto = new Gson().fromJson(stringDto,new TypeToken<BalanceCardDto>() {}.getType());
                        view.showBalanceCard(balanceCardDto);
                    }else{
                        view.onError(action.getErrorType(),errMessage);
                    }
                    break;
                case "payment/withdrawCash.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // Decoded as a JSON string, as in the balance case.
                        String stringDto =  new Gson().fromJson(action.getUserData().toString(), String.class);
                        WithCashDto withCashDto = new Gson().fromJson(stringDto,new TypeToken<WithCashDto>() {}.getType());
                        view.showWithCash(withCashDto);
                    }else{
                        // A withdrawal failure goes to showFailure rather than onError, so the
                        // view can handle it apart from a failed balance load.
                        view.showFailure(action.getErrorType(),errMessage);
                    }
                    break;
                case "payment/surePay.htm":
                    if(success){
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // Uses the same two-step decode as the other cases: first to a plain
                        // string, then to SurePayDto.
                        String stringDto =  new Gson().fromJson(action.getUserData().toString(), String.class);
                        L.e("xx", "输出返回结果2 " + action.getUserData().toString());
                        SurePayDto bankCardDtos = new Gson().fromJson(stringDto,new TypeToken<SurePayDto>() {}.getType());
                        view.showSurePay(bankCardDtos);
                    }else{
                        // Payment failures take a third route, showCashError, distinct from the
                        // other two cases.
                        view.showCashError(action.getErrorType(),errMessage);
                    }
                    break;
            }
        });
    }

    /**
     * 申请提现
     */
    public void withdrawCash(String bankCardNo,String amont){
        // amont is sent exactly as given, with no parsing or range check here. The reply lands in
        // the "payment/withdrawCash.htm" case.
        post("payment/withdrawCash.htm", false,service ->
                manager.request(service.PostDataParamsQuery("payment/withdrawCash.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity),"amount",amont,"bankCardNo", bankCardNo))));
    }

    public void getTime(){
        // Cancelling the old timer first stops two countdowns from writing alternating numbers to
        // the notice.
        if(timer!=null){
            timer.cancel();
        }
        // 60000 ms in total with a tick every 1000 ms gives roughly one update per second for a
        // minute.
        timer = new MyCountDownTimer(60000, 1000);
        timer.start();
    }

    /**
     * 确认支付
     */
    public void surePay(String verificationCode,String bizOrderNo){
        // Sends the verification code with bizOrderNo and the user id. The reply lands in the
        // "payment/surePay.htm" case.
        post("payment/surePay.htm", false,service ->
                manager.request(service.PostDataParamsQuery("payment/surePay.htm", CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                        ,CollectionsUtils.toMap("verificationCode", verificationCode,"userId",MySp.getUserID(rxAppCompatActivity),"bizOrderNo",bizOrderNo))));
    }

    /**
     * An inner class, so its callbacks can reach the enclosing action's view and activity.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: with 45300 ms left, the notice shows 45
            // followed by the suffix string resource.
            view.showCashNotice((millisUntilFinished / 1000)+rxAppCompatActivity.getString(R.string.mine_login_regist_pwd_tip_1));
        }

        @Override
        public void onFinish() {
            // Runs once, when the minute is up, unless cancelTimer or getTime cancelled this timer
            // first.
            view.showCashEmpty();
        }
    }
}
