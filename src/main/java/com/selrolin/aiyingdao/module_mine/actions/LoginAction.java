/*
 * Logs a user in with a name and password and delivers the parsed LoginDto to a LoginView. login
 * sends the request, and MessageEvent, active once subscribeEvents registers this object, picks
 * out the reply by its login.htm identifier. An error type of 200 sends the body, parsed as
 * LoginDto, to showLoginResult. Any other type sends the Action's message to onError.
 */
package com.selrolin.aiyingdao.module_mine.actions;

import com.selrolin.aiyingdao.module_mine.entity.LoginDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.LoginView;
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

public class LoginAction extends BaseAction<LoginView> {

    public LoginAction(RxAppCompatActivity mActivity, LoginView view) {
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
        // all(...) tests the single error type, so b is true only for exactly 200. Any other code,
        // including other 2xx values such as 201, takes the onError branch.
        Observable.just(action.getErrorType()).all(integer -> integer == 200).subscribe(b -> {
            L.e("xx", "输出返回结果 " + String.valueOf(b));
            switch (action.getIdentifying()) {
                case "login.htm"://登录
                    if (b) {
                        L.e("xx", "输出返回结果 " + action.getUserData().toString());
                        LoginDto loginDto = new Gson().fromJson(action.getUserData().toString(), new TypeToken<LoginDto>() {
                        }.getType());
                        view.showLoginResult(loginDto);
                    } else {
                        view.onError(action.getErrorType(), Error);
                    }
                    break;
            }
        });
    }

    public void login(String userName, String password) {
        // Both credentials go in the one map passed as parameters, and no Imbaby-Uid map is built
        // for this request.
        post("login.htm", false, httpPostService -> manager.execute(
                httpPostService.PostDataParamsQuery("login.htm", CollectionsUtils.generateMap("userName", userName,
                        "password", password))));
    }
}
