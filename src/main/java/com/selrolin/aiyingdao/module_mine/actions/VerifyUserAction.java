/*
 * Checks whether an account name and store name pass the server's store-info verification and
 * shows the outcome on the attached VerifyUserView. verifyStoreInfo posts
 * register/verifyStoreInfo.htm with both values as query parameters. MessageEvent, an EventBus
 * subscriber, later receives the reply as an Action carrying that path. On a 200 code it parses a
 * VerifyUserDto for showVerifyUser; otherwise it reports the code and message through onError.
 * subscribeEvents and unsubscribeEvents pass this instance to the base class's register and
 * unregister.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.VerifyUserDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.VerifyUserView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Type;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyUserAction extends BaseAction<VerifyUserView> {

    public VerifyUserAction(RxAppCompatActivity activity, VerifyUserView view) {
        super(activity);
        // The view is attached before any reply can arrive, since MessageEvent casts and calls it.
        attachView(view);
    }

    public void subscribeEvents() {
        register(this);
    }

    public void unsubscribeEvents() {
        unregister(this);
    }

    //根据发送的不同的请求接口返回不同的Event
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        // The handler is sticky and runs on the main thread, so it also receives the most recent
        // Action posted before registration and may touch views directly.
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());

        // The message is taken up front so that the failure branch can forward it.
        final String msg = action.readMessage(action);
        // A single code flows through all(): 200 yields true and parsing, and any other value,
        // such as 500, yields false and onError(500, msg).
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200).subscribe(aBoolean -> {
            L.e("xx", "输出返回结果 "+String.valueOf(aBoolean));
            // Only the verification path is matched, and Actions for other paths fall through
            // untouched.
            switch (action.getIdentifying()) {
                case "register/verifyStoreInfo.htm":
                    if (aBoolean) {
                        L.e("xx", "输出返回结果 "+action.getUserData().toString());
                        Gson gson = new Gson();
                        // The TypeToken provides the Type Gson uses to build a VerifyUserDto from
                        // the user data's string form.
                        Type type = new TypeToken<VerifyUserDto>() {
                        }.getType();
                        VerifyUserDto userDto = gson.fromJson(action.getUserData().toString(), type);
                        ((VerifyUserView) view).showVerifyUser(userDto);
                    }else {
                        ((VerifyUserView) view).onError(action.getErrorType(), msg);
                    }
                    break;
            }
        });
    }


    /**
     * 验证账户名
     * @param loginAccount
     * @param storeName
     */
    public void verifyStoreInfo(String loginAccount,String storeName){
        // The path must equal the case label in MessageEvent for the reply to be handled.
        post("register/verifyStoreInfo.htm",false,httpPostService -> {
            // Unlike the header-based requests in the other actions, loginAccount and storeName go
            // as query parameters and no user ID is sent.
            manager.wrap((httpPostService.PostDataParamsQuery("register/verifyStoreInfo.htm",
                    CollectionsUtils.toMap("loginAccount",loginAccount,
                            "storeName", storeName))));
        });
    }
}
