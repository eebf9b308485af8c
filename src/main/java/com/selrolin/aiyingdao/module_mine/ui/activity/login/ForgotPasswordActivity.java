/*
 * Lets the user set a new password for the account passed in through the launching intent's
 * loginAccount extra. submit checks that the field is not empty, then calls ForgotPasswordAction
 * with that account and the text; the reply arrives in showNewPassword or onError. init binds the
 * views and subscribes the action, and finish unsubscribes it and hides the keyboard, so each
 * close path (back arrow, cancel, status 0) releases it.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ForgotPasswordAction;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.ForgotPasswordView;
import com.selrolin.aiyingdao.module_mine.utils.dialog.PromptDialog;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 描述：忘记密码页面
 */
@Route(path = "/module_mine/ui/activity/login/ForgotPasswordActivity")
public class ForgotPasswordActivity extends UserBaseActivity<ForgotPasswordAction> implements View.OnClickListener, ForgotPasswordView {

    public Toolbar toolbar;
    public TextView titleTv;
    public EditText newPwdEt;

    public TextView submitTv;
    public TextView cancelTv;

    public String loginAccount;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_forgot_password;
    }

    @Override
    public void init(){
        super.init();
        // This is null when the launching intent has no such extra, and it is passed on unchanged
        // to saveNewPassword.
        loginAccount = getIntent().getStringExtra("loginAccount");
        bindViews();
        baseAction.subscribeEvents();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将activity添加到一个集合里
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {
    }

    @Override
    public ForgotPasswordAction initAction() {
        return new ForgotPasswordAction(this, this);
    }

    @Override
    public void initTitlebar(){
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ForgotPasswordActivity")
                .init();
    }

    @Override
    public void initView(){
        // Relies on bindViews, called from init, having already assigned titleTv and toolbar.
        titleTv.setText(getResources().getString(R.string.module_mine_forgot_password));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void bindViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleTv = (TextView) $(R.id.f_title_tv);
        newPwdEt = (EditText) $(R.id.et_new_pwd);

        submitTv = (TextView) $(R.id.tv_submit);
        cancelTv = (TextView) $(R.id.tv_cancel);
        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // 注销订阅者
        baseAction.unsubscribeEvents();
        super.finish();
        //关闭软键盘
        hideInput();
    }

    public final void showPrompt(int contentId) {
        // Builds a new PromptDialog with the given string resource on every call.
        PromptDialog dialog = new PromptDialog(ForgotPasswordActivity.this, R.style.MY_AlertDialog, contentId);
        dialog.show();
    }

    /**
     * 提交修改
     */
    public final void submit(){
        // Only an empty field is rejected. The text is not trimmed, so spaces alone pass, and
        // there is no second entry to compare against.
        if (newPwdEt.getText().toString().isEmpty()) {
            showPrompt(R.string.mine_verify_user_11);
            return;
        }else{
            String sendPassword = newPwdEt.getText().toString();
            // Without a network, neither the dialog nor the request is started.
            if (CheckNetwork.checkNetwork2(this)) {
                loadDialog(this);
                baseAction.saveNewPassword(loginAccount, sendPassword);
            }
        }
    }

    @Override
    public void showNewPassword(final HttpResult result) {
        loadDiss();
        // Status 0 closes the screen. Any other status only closes the loading dialog and leaves
        // the form as it was, with no message.
        if(result.getStatus() == 0){
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Closes the dialog opened in submit and shows the message as received.
        loadDiss();
        showNormalToast(msg);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.tv_cancel) {
            finish();
        }
    }
}
