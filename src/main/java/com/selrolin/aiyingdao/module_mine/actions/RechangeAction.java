/*
 * Starts an online top-up of the account. onlineRecharge posts the amount with the user id and a
 * fixed alipay method. MessageEvent turns the matching payment/onlineRecharge.htm result into an
 * OnlinePayInfoDto for showRechargeInfo, after unwrapping it from a quoted JSON string. A status
 * other than 200 sends the code and message to onError. Results are delivered on the main thread.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.RechangeView;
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

public class RechangeAction extends BaseAction<RechangeView> {

    public RechangeAction(RxAppCompatActivity rxAppCompatActivity, RechangeView myRechangeView) {
        super(rxAppCompatActivity);
        attachView(myRechangeView);
    }


    @Override
    public void registerEventBus() {
        // Registering also replays the most recent sticky Action, because the subscriber is
        // sticky.
        register(this);
    }

    @Override
    public void unregisterEventBus() {
        unregister(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String errorMessage = action.readMessage(action);
        // all() on the single status code is true only for exactly 200.
        Observable.just(action.getErrorType())
                .all(integer -> integer == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + aBoolean);
                    // Only the recharge path is handled; other Actions are ignored.
                    switch (action.getIdentifying()) {
                        case "payment/onlineRecharge.htm":
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());
                                String json = action.getUserData().toString();
                                // The payload is a quoted JSON string, e.g. "{\"k\":1}". Decoding
                                // it gives {"k":1} and keeps escaped characters in values intact.
                                json = new Gson().fromJson(json, String.class);

                                Gson gson = new Gson();
                                // Malformed decoded text makes Gson throw JsonSyntaxException
                                // here.
                                OnlinePayInfoDto dto = gson.fromJson(json, new TypeToken<OnlinePayInfoDto>() {
                                }.getType());

                                view.showRechargeInfo(dto);

                            } else {
                                view.onError(action.getErrorType(), errorMessage);
                            }
                            break;
                    }

                });
    }


    /**
     * 在线充值
     * @param amount 金额
     * */
    public void onlineRecharge(String amount) {
        // amount is sent exactly as given. Unlike PayAction.payOnline, this call offers no choice
        // of payment method.
        post("payment/onlineRecharge.htm", false, httpPostService -> {
            manager.execute(httpPostService.PostDataParamsQuery("payment/onlineRecharge.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)),
                    CollectionsUtils.toMap("userId", MySp.getUserID(rxAppCompatActivity),
                            "payMethod", "alipay",
                            "amount", amount)));
        });

    }
}
