/*
 * Submits a new password for a login account and passes the reply to a ForgotPasswordView.
 * saveNewPassword sends the request, and the result comes back as an Action event handled by
 * MessageEvent while this object is registered. An error type of 200 leads to the body being
 * parsed into HttpResult for showNewPassword. Any other type leads to onError with the Action's
 * message.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.ForgotPasswordView;
import com.telvedor.retrofitnet.actions.Action;
import com.telvedor.retrofitnet.util.CollectionsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.util.L;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgotPasswordAction extends BaseAction<ForgotPasswordView> {

    public ForgotPasswordAction(RxAppCompatActivity mActivity, ForgotPasswordView view) {
        super(mActivity);
        attachView(view);
    }

    @Override
    public void subscribeEvents() {
        this.register(this);
    }

    @Override
    public void unsubscribeEvents() {
        this.unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void MessageEvent(Action action) {
        L.e("xx", "action   接收到数据更新....." + action.getIdentifying() + " action.getErrorType() : " + action.getErrorType());
        String Error = action.readMessage(action);
        // For example, an error type of 200 makes all(...) emit true and the body is parsed. A
        // type of 500 emits false, and onError gets 500 with the message read above.
        Observable.just(action.getErrorType()).all(integer -> integer == 200).subscribe(b -> {
            L.e("xx", "输出返回结果 " + String.valueOf(b));
            switch (action.getIdentifying()) {
                case "register/saveNewPwd.htm"://跟换密码
                    if (b) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        // The reply body maps straight to HttpResult, not through the Action's
                        // wrapper. Any success flag beyond code 200 has to be read from the DTO by
                        // the view.
                        HttpResult saveNewPwdDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<HttpResult>() {
                        }.getType());
                        view.showNewPassword(saveNewPwdDto);
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
            }
        });
    }

    /**
     * 跟换密码
     *
     * @param loginName
     * @param newPassword
     */
    public void saveNewPassword(String loginName, String newPassword) {
        // No Imbaby-Uid map is built here. The account and the new password go together in the
        // only map passed, under loginAccount and newPassword.
        post("register/saveNewPwd.htm", false, httpPostService -> manager.execute(
                httpPostService.PostDataParamsQuery("register/saveNewPwd.htm",
                        CollectionsUtils.generateMap("loginAccount", loginName,
                                "newPassword", newPassword))));
    }
}
