/*
 * Requests the signing agreement for the current user and hands the parsed result, or an error, to
 * the attached SigningView. requestProtocol posts to allinpay/elProtocol.htm through the base
 * class. The reply arrives at MessageEvent, an EventBus subscriber, as an Action tagged with the
 * same path. That method checks the code and either builds a SigningAgreementDto for
 * showSigningAgreement or calls onError. subscribeEvents and unsubscribeEvents pass this instance
 * to the base class's register and unregister.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.SigningAgreementDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.SigningView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.sp.MySp;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SigningAction extends BaseAction<SigningView> {

    public SigningAction(RxAppCompatActivity activity, SigningView view) {
        super(activity);
        // The view is attached here, so MessageEvent always has a view to cast and call.
        attachView(view);
    }

    public void subscribeEvents() {
        register(this);
    }

    public void unsubscribeEvents() {
        unregister(this);
    }

    /**
     * 获取签约协议
     */
    public void requestProtocol(){
        // This path string is also the case label in MessageEvent, so the two must change
        // together.
        post("allinpay/elProtocol.htm",false,httpPostService -> {
            // The user ID is read from MySp with this activity and sent as the Imbaby-Uid header.
            manager.wrap((httpPostService.PostDataHeardsQuery("allinpay/elProtocol.htm",
                    CollectionsUtils.toMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity)))));
        });
    }

    //根据发送的不同的请求接口返回不同的Event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        // Because the subscription is sticky, it also receives the last posted Action once
        // registered, and it runs on the main thread so the view can be updated directly.
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());

        // The message is read before branching so that the failure path can pass it to onError.
        final String msg = action.readMessage(action);
        // all() over a one-item Observable emits a single boolean: a code of 200 gives true and
        // the body is parsed, while any other code, say 500, gives false and goes to onError with
        // 500 and the message.
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200).subscribe(aBoolean -> {
            L.e("xx", "输出返回结果 "+String.valueOf(aBoolean));
            // Only the agreement path is handled, and an Action for any other path passes through
            // with no effect.
            switch (action.getIdentifying()) {
                case "allinpay/elProtocol.htm":
                    if (aBoolean) {
                        L.e("xx", "输出返回结果 "+action.getUserData().toString());
                        Gson gson = new Gson();
                        // The TypeToken supplies the Type Gson needs to build a
                        // SigningAgreementDto from the string form of the user data.
                        Type type = new TypeToken<SigningAgreementDto>() {
                        }.getType();
                        SigningAgreementDto userDto = gson.fromJson(action.getUserData().toString(), type);
                        ((SigningView) view).showSigningAgreement(userDto);
                    }else {
                        ((SigningView) view).onError(action.getErrorType(), msg);
                    }
                    break;
            }
        });
    }


}
