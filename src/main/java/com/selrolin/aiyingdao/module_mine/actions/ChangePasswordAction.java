/*
 * Posts a password change for the stored user ID. resetPassword sends two password values.
 * MessageEvent receives the reply as an Action, decodes it as HttpResult and hands it to the view,
 * or reports any non-200 status through onError. Replies arrive only between registerEventBus and
 * unregisterEventBus.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.ChangePasswordView;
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

public class ChangePasswordAction extends BaseAction<ChangePasswordView> {
    public ChangePasswordAction(RxAppCompatActivity rxAppCompatActivity, ChangePasswordView changePasswordView) {
        super(rxAppCompatActivity);
        attachView(changePasswordView);
    }

    ////////////////////////////////////// 注册/反注册 EventBus
    public void registerEventBus() {
        register(this);
    }

    public void unregisterEventBus() {
        unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String msg = action.readMessage(action);
        // all(...) over a single status value is just status == 200. Anything else goes to onError
        // with the message read above.
        Observable.just(action.getErrorType()).all(aBoolean -> aBoolean == 200)
                .subscribe(aBoolean -> {
                    L.e("xx", "输出返回结果 " + String.valueOf(aBoolean));
                    String apiName = action.getIdentifying();
                    switch (apiName) {
                        // Only this identifier is handled. Other replies, including sticky ones
                        // replayed at registration, pass through the switch untouched.
                        case "register/forgetPassword.htm":
                            if (aBoolean) {

                                L.e("xx","输出返回结果 "+action.getUserData().toString());
                                Gson gson = new Gson();
                                // The whole user data string becomes an HttpResult. No
                                // success flag is checked here; the view reads its status.
                                HttpResult dto = gson.fromJson(action.getUserData().toString(), new TypeToken<HttpResult>() {
                                }.getType());
                                view.showPasswordChange(dto);

                            } else {
                                view.onError(action.getErrorType(), msg);
                            }
                            break;
                    }
                });
    }

    /**
     * Argument order matters: the first argument is sent under newPassword and the second under
     * password. The endpoint literal must match the case in MessageEvent.
     */
    public void resetPassword(String newPassword, String password) {
        post("register/forgetPassword.htm", false, service -> manager.execute(service.PostDataParamsQuery("register/forgetPassword.htm"
                , CollectionsUtils.SAMap("Imbaby-Uid", MySp.getUserID(rxAppCompatActivity))
                , CollectionsUtils.SMap("newPassword", newPassword, "password", password))));
    }

}
