/*
 * Loads and creates the user's payment account. getPayInfo and createMember each send a
 * header-only request carrying the user id. MessageEvent matches the returned Action by path on
 * the main thread and parses its data into PayInfoDto or BaseStatusDto for the view. A status
 * other than 200 goes to view.onError along with the message read from the Action.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.PayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.PayInfoView;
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

public class PayInfoAction extends BaseAction<PayInfoView> {

    public PayInfoAction(RxAppCompatActivity rxAppCompatActivity, PayInfoView updateView) {
        super(rxAppCompatActivity);
        attachView(updateView);
    }

    @Override
    public void registerEventBus() {
        // Because the subscriber is sticky, registering also replays the most recent sticky Action
        // into MessageEvent.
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
        // all() over the single code yields true only for exactly 200.
        Observable.just(action.getErrorType())
                .all(integer -> integer == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + aBoolean);
                    // Paths other than the two handled here are ignored.
                    switch (action.getIdentifying()) {
                        case "allinpay/info.htm":
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());

                                Gson gson = new Gson();
                                // Gson throws JsonSyntaxException if this text is not valid JSON.
                                PayInfoDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<PayInfoDto>() {}.getType());
                                view.showPayInfo(dto);

                            } else {
                                view.onError(action.getErrorType(), errorMessage);
                            }
                            break;
                        case "allinpay/createMember.htm"://创建通联支付账户
                            if (aBoolean) {
                                L.e("xx", "输出返回结果 " + action.getUserData().toString());

                                Gson gson = new Gson();
                                BaseStatusDto dto = gson.fromJson(action.getUserData().toString(), new TypeToken<BaseStatusDto>() {}.getType());
                                view.showPayStatusResult(dto);

                            } else {
                                view.onError(action.getErrorType(), errorMessage);
                            }
                            break;
                    }

                });
    }

    /**
     * 获取支付账户信息
     * */
    public void getPayInfo() {
        post("allinpay/info.htm", false, httpPostService -> {
            // PostDataHeardsQuery carries only headers, so the user-id header is the only input
            // this request sends.
            manager.execute(httpPostService.PostDataHeardsQuery("allinpay/info.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))));
        });
    }

    /**
     * 创建第三方支付账户
     * */
    public void createMember(){
        // Same header-only request. The result arrives as a BaseStatusDto under
        // allinpay/createMember.htm.
        post("allinpay/createMember.htm", false, httpPostService -> {
            manager.execute(httpPostService.PostDataHeardsQuery("allinpay/createMember.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))));
        });
    }

}
