/*
 * Signs the user in: the account and password are checked for emptiness, sent through LoginAction,
 * and the returned status string decides what happens next. Statuses 1 and 6 store the account,
 * the returned message as the user id and the status as the login state, then close the screen; 2
 * and 3 open follow-up registration screens; 0 shows the server message. Views are bound in
 * onCreate, where the last account is prefilled before cleanMySp runs, while init subscribes the
 * action that finish later unsubscribes.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.LoginAction;
import com.selrolin.aiyingdao.module_mine.entity.LoginDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.LoginView;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.sp.MySp;

import java.lang.ref.WeakReference;

/**
 * 登录页面
 */
@Route(path = "/module_mine/ui/activity/LoginActivity")
public class LoginActivity extends UserBaseActivity<LoginAction> implements View.OnClickListener, LoginView {

    //账号
    public EditText accountEt;
    //密码
    public EditText pwdEt;
    //登录
    public TextView loginBtn;
    //申请入住
    public TextView applyInTv;
    //忘记密码
    public TextView forgotPwdTv;

    public boolean loginPending = false;

    /**
     * 初始化控件
     */
    public final void bindViews() {
        accountEt = (EditText) $(R.id.et_login_account);
        pwdEt = (EditText) $(R.id.et_login_pwd);

        applyInTv = (TextView) $(R.id.tv_apply_in);
        forgotPwdTv = (TextView) $(R.id.tv_forgot_password);
        applyInTv.setOnClickListener(this);
        forgotPwdTv.setOnClickListener(this);

        loginBtn = (TextView) $(R.id.btn_login);
        loginBtn.setOnClickListener(this);

        // The saved account is read before cleanMySp is called, so that call cannot affect the
        // prefill.
        if( MySp.getUserAccount(this) != null)
            accountEt.setText(MySp.getUserAccount(this));
        //清空缓存
        MySp.cleanMySp(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_login;
    }

    @Override
    public void init(){
        super.init();
        initTitlebar();
        // Released in finish, which also runs on each successful login through onLoginSuccess.
        baseAction.subscribeEvents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将activity添加到一个集合里
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        //重置主页底部选中位置
        AppConstant.mainPosition = 0;
        binding(this);
        //初始化控件
        bindViews();
    }

    @Override
    public void loadView() {
    }

    @Override
    public LoginAction initAction() {
        return new LoginAction(this, this);
    }

    @Override
    public void finish() {
        // 注销订阅者
        baseAction.unsubscribeEvents();
        super.finish();
        //关闭软键盘
        hideInput();
    }

    @Override
    public void initTitlebar(){
        mImmersionBar.statusBarView(R.id.top_view)
                        .ba(false)
                        .addTag("LoginActivity")
                        .init();
    }

    @Override
    public void initView(){
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_apply_in) {
            // Opens RegisterActivity with isAdd set to true; the login screen itself is not
            // finished.
            ARouter.getInstance().build("/module_mine/ui/activity/RegisterActivity")
                    .withBoolean("isAdd", true)
                    .navigation();
        } else if (view.getId() == R.id.btn_login) {
            attemptLogin();
        } else if (view.getId() == R.id.tv_forgot_password) {
            ARouter.getInstance().build("/module_mine/ui/activity/login/VerifyUserActivity").navigation();
        }
    }

    @Override
    public void showLoginResult(final LoginDto dto) {
        loadDiss();
        // This is a switch on a String, so a null status throws NullPointerException. Any value
        // other than 0, 1, 2, 3 or 6 only closes the loading dialog and shows nothing.
        switch (dto.getStatus()){
            case "0":
                showNormalToast(dto.getMessage());
                break;
            case "1":
                // Stores the trimmed account, although attemptLogin sent it as typed; in this
                // branch the message field holds the value saved as the user id.
                MySp.setUserAccount(this, accountEt.getText().toString().trim());
                MySp.setUserID(this, dto.getMessage());
                // The stored login state is the status itself, 1 here and 6 in the last case; the
                // two branches differ only in this value.
                MySp.setUserLoginState(this, "1");
                onLoginSuccess();
                break;
            case "2":
                L.e("xx", "门店登陆成功且资料已完善");
                // Unlike statuses 1 and 6, nothing is stored in MySp before the next screen opens.
                jumpActivityNotFinish(mContext, RegisterSuccessActivity.class);
                break;
            case "3":
                showNormalToast(getString(R.string.mine_login_tip_2));
                // The message is passed on as userId, and the login screen stays open underneath.
                ARouter.getInstance().build("/module_mine/ui/activity/ResumeRegisterActivity")
                        .withString("userId", dto.getMessage())
                        .navigation();
                break;
            case "6":
                MySp.setUserAccount(this, accountEt.getText().toString().trim());
                MySp.setUserID(this, dto.getMessage());
                MySp.setUserLoginState(this, "6");
                onLoginSuccess();
                break;
        }
    }

    /**
     * 尝试登录
     */
    public final void attemptLogin() {
        // Only empty input is rejected: text made only of spaces passes, and both fields are sent
        // without trimming.
        if(TextUtils.isEmpty(accountEt.getText().toString())){
            showNormalToast(getString(R.string.module_mine_account_hint));
            return;
        }

        if(TextUtils.isEmpty(pwdEt.getText().toString())){
            showNormalToast(getString(R.string.module_mine_pwd_hint));
            return;
        }

        if (CheckNetwork.checkNetwork2(this)) {
            // The dialog opens only when the network check passes; showLoginResult or onError
            // closes it.
            loadDialog(this, getString(R.string.mine_login_tip_3));
            baseAction.login(accountEt.getText().toString(), pwdEt.getText().toString());
        }
    }

    public final void onLoginSuccess() {
        // finish unsubscribes the action, closes the screen and hides the keyboard.
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Closes the dialog opened in attemptLogin and shows the message as received.
        loadDiss();
        showNormalToast(msg);
    }
}
