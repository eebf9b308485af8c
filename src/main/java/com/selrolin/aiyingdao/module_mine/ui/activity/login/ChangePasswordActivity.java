/*
 * Runs the change-password form: the old password, a new one and its repeat are checked locally,
 * then sent through ChangePasswordAction, whose reply comes back through showPasswordChange or
 * onError. init binds the views and subscribes the action to events, and finish unsubscribes it,
 * so the back arrow, the not-modify text and the delayed close all go through that one cleanup. A
 * loading dialog is opened before the request, and both reply paths close it.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.ChangePasswordAction;
import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.selrolin.aiyingdao.module_mine.ui.impl.ChangePasswordView;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 描述：修改密码页面
 */
@Route(path = "/module_mine/ui/activity/ChangePasswordActivity")
public class ChangePasswordActivity extends UserBaseActivity<ChangePasswordAction> implements View.OnClickListener, ChangePasswordView {

    public Toolbar toolbar;
    public TextView titleTv;
    public EditText originalPwdEt;
    public EditText newPwdEt;
    public EditText repeatPwdEt;
    public TextView changeTv;
    public TextView notModifyTv;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_change_password;
    }

    @Override
    public void init(){
        super.init();
        // initView dereferences toolbar and titleTv, which only bindViews assigns, so bindViews
        // has to have run before initView.
        bindViews();
        // Matched by unsubscribeEvents in finish.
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
    public ChangePasswordAction initAction() {
        return new ChangePasswordAction(this, this);
    }

    @Override
    public void initTitlebar(){
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("ChangePasswordActivity")
                .init();
    }

    @Override
    public void initView(){
        titleTv.setText(getResources().getString(R.string.moudle_mine_change_password));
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

        originalPwdEt = (EditText) $(R.id.et_original_password);
        newPwdEt = (EditText) $(R.id.et_new_password);
        repeatPwdEt = (EditText) $(R.id.et_repeat_password);
        changeTv = (TextView) $(R.id.tv_change);
        notModifyTv = (TextView) $(R.id.tv_not_modify);

        changeTv.setOnClickListener(this);
        notModifyTv.setOnClickListener(this);
    }

    @Override
    public void finish() {
        // 注销订阅者
        baseAction.unsubscribeEvents();
        // The subscription made in init is released first, and the keyboard is hidden after the
        // activity finishes.
        super.finish();
        //关闭软键盘
        hideInput();
    }

    /**
     * 尝试修改密码
     */
    public final void attemptChangePassword() {

        // Check for a valid password.
        if (TextUtils.isEmpty(originalPwdEt.getText().toString())) {
            // The checks run in order (old, new, then repeat) and stop at the first failure,
            // showing one toast. Only empty input is rejected; text made only of spaces passes.
            showNormalToast(getString(R.string.mine_login_change_pwd_tip_1));
            return;
        }

        if(TextUtils.isEmpty(newPwdEt.getText().toString())){
            showNormalToast(getString(R.string.mine_login_change_pwd_tip_2));
            return;
        }else{
            String newPwd = newPwdEt.getText().toString();
            if(!TextUtils.isEmpty(newPwd)){
                // The repeat must equal the new password exactly, with case and spaces included.
                if (!repeatPwdEt.getText().toString().equals(newPwd)) {
                    showNormalToast(getString(R.string.mine_login_change_pwd_tip_3));
                    return;
                }
            }
            else{
                showNormalToast(getString(R.string.mine_login_change_pwd_tip_9));
                return;
            }
        }

        // 修改密码
        if (CheckNetwork.checkNetwork2(this)) {
            // The dialog opens only when the network check passes; without a network nothing is
            // sent from here.
            loadDialog(this, getString(R.string.mine_login_change_pwd_tip_4));
            // The argument order is the new password first, then the original one.
            baseAction.resetPassword(newPwdEt.getText().toString(), originalPwdEt.getText().toString());
        }

    }

    @Override
    public void showPasswordChange(final HttpResult dto) {
        loadDiss();
        // Status 1 shows tip_5 and keeps the screen open. Any other status shows tip_6 and closes
        // the screen after 1200 ms through finish, which also unsubscribes.
        if (dto.getStatus() == 1) {
            showNormalToast(getString(R.string.mine_login_change_pwd_tip_5));
        } else {
            showNormalToast(getString(R.string.mine_login_change_pwd_tip_6));
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 1200);
        }
        L.e("lgh", dto.getStatus() + "");
    }

    @Override
    public void onError(int code, String msg) {
        // Closes the loading dialog opened in attemptChangePassword and shows the message exactly
        // as received.
        loadDiss();
        showNormalToast(msg);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_change) {
            attemptChangePassword();
        } else if (id == R.id.tv_not_modify) {
            finish();
        }
    }
}
