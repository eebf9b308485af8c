/*
 * Checks that an account and a store name belong together before a password reset. Cancel and the
 * toolbar back arrow close the screen. Submit needs a store name, checks the network, shows a
 * loading dialog and passes both fields to VerifyUserAction.verifyStoreInfo. The action answers
 * through the VerifyUserView callbacks: onError shows its message in a PromptDialog, and
 * showVerifyUser either shows a prompt for status 1 or opens ForgotPasswordActivity and closes
 * this screen. Both callbacks dismiss the loading dialog first.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.VerifyUserAction;
import com.selrolin.aiyingdao.module_mine.entity.VerifyUserDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.VerifyUserView;
import com.selrolin.aiyingdao.module_mine.utils.dialog.PromptDialog;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * @describe：用户名验证界面
 */
@Route(path = "/module_mine/ui/activity/login/VerifyUserActivity")
public class VerifyUserActivity extends UserBaseActivity<VerifyUserAction> implements VerifyUserView, View.OnClickListener {
    public Toolbar toolbar;
    public TextView titleTv,submitTv,cancelTv;
    public EditText accountEt,storeNameEt;


    @Override
    public void finish() {
        // Ends the event subscription made in init before the screen closes, so action results
        // stop arriving here.
        baseAction.unsubscribeEvents();
        super.finish();
        hideInput();
    }

    @Override
    public void init() {
        super.init();
        initViews();
        baseAction.subscribeEvents();
    }

    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);
        accountEt = $(R.id.et_login_account);
        storeNameEt = $(R.id.et_store_name);
        submitTv = $(R.id.tv_submit);
        cancelTv = $(R.id.tv_cancel);
        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("VerifyUserActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        titleTv.setText(getResources().getString(R.string.module_mine_forgot_password));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_verify_urse;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_submit) {
            submit();
        } else if (viewId == R.id.tv_cancel) {
            finish();
        }
    }

    //提交验证 跳转到忘记密码
    public final void submit() {
        String accoutString = accountEt.getText().toString();
        // An empty store name stops here with a prompt; the account text is sent exactly as typed.
        if (storeNameEt.getText().toString().isEmpty()){
            showPrompt(R.string.mine_verify_user_7);
            return;
        }
        String storeName = storeNameEt.getText().toString();

        // When checkNetwork2 returns false, nothing is sent and no loading dialog is shown.
        if (CheckNetwork.checkNetwork2(this)){
            // Whichever callback answers, onError or showVerifyUser, closes this dialog with
            // loadDiss.
            loadDialog(this);
            baseAction.verifyStoreInfo(accoutString,storeName);
        }
    }

    //显示验证失败的弹窗
    public final void showPrompt(int promptId){
        PromptDialog promptDialog =new PromptDialog(this, R.style.MY_AlertDialog,promptId);
        promptDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ActivityStack holds this screen only through a WeakReference, so that entry alone does
        // not keep a finished activity in memory.
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void onError(final int errorCode, String message) {
        loadDiss();
        PromptDialog promptDialog =new PromptDialog(this, R.style.MY_AlertDialog,message);
        promptDialog.show();
    }

    @Override
    public void showVerifyUser(VerifyUserDto verifyDto) {
        loadDiss();
        // Status 1 shows the mine_verify_user_8 prompt and keeps the user here; any other value,
        // such as 0 or 2, goes on to the password reset screen.
        if (verifyDto.getStatus() ==1){
            showPrompt(R.string.mine_verify_user_8);
        }else {
            // The login account handed on comes from the response DTO, not from accountEt.
            ARouter.getInstance().build("/module_mine/ui/activity/login/ForgotPasswordActivity").withString("loginAccount",verifyDto.getLoginAccount()).navigation();
            // This finish also unsubscribes the action's events and hides the keyboard.
            finish();
        }
    }

    @Override
    public VerifyUserAction initAction() {
        return new VerifyUserAction(this,this);
    }
}
