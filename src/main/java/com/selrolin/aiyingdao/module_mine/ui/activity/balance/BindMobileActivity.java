/*
 * Binds a phone number to the shown account in two steps: request a verify code, then submit the
 * phone and the code. The get-code button runs requestVerifyCode, whose reply comes to
 * showBindResult, and on status "200" that calls baseAction.getTime. showBindNotice and
 * showBindEmpty switch the get-code button between a disabled state showing given text and its
 * enabled default label. The bind button runs submitBinding, whose reply comes to showBindStatus.
 * finish cancels the timer and unregisters the event bus that init registered.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.balance;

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
import com.selrolin.aiyingdao.module_mine.actions.BindMobileAction;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.ui.impl.BindMobileView;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.CheckNetwork;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.ResUtil;
import com.syrator.garylianglib.util.sp.MySp;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/balance/BindMobileActivity")
public class BindMobileActivity extends UserBaseActivity<BindMobileAction> implements BindMobileView,View.OnClickListener {

    //账户
    TextView accountTv;

    //手机号
    EditText phoneEt;

    //验证码
    EditText codeEt;

    //获取验证码
    TextView getCodeTv;

    //绑定
    TextView bindTv;

    //取消
    TextView cancelTv;

    //标题栏
    Toolbar toolbar;
    TextView titleTv;

    /**
     * Holds the last number typed when a code was requested or a binding was submitted; each of
     * those reads it fresh from the field.
     */
    private String phone;

    @Override
    protected void init() {
        super.init();
        // Paired with unregisterEventBus in finish.
        baseAction.registerEventBus();
        bindViews();
    }

    @Override
    protected BindMobileAction initAction() {
        return new BindMobileAction(this, this);
    }

    @Override
    protected void initTitlebar() {
        //设置
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BindMobileActivity")
                .init();
    }

    @Override
    protected void initView() {
        //标题栏
        titleTv.setText(getResources().getString(R.string.mine_balance_binding_phone_title));
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected int intiLayout() {
        return R.layout.mine_activity_bind_mobile;
    }

    @Override
    public void loadView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference(this));
        ARouter.getInstance().inject(this);
        binding(this);
    }

    private void bindViews() {
        //标题
        toolbar = $(R.id.toolbar);
        titleTv = $(R.id.f_title_tv);

        accountTv = $(R.id.tv_binding_account);
        phoneEt = $(R.id.et_binding_phone);
        codeEt = $(R.id.et_binding_code);
        getCodeTv = $(R.id.tv_binding_getcode);
        bindTv = $(R.id.tv_binding_bing);
        cancelTv = $(R.id.tv_binding_cancel);

        getCodeTv.setOnClickListener(this);
        bindTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        // The account label is read from MySp once, at bind time, and is not updated later.
        accountTv.setText(MySp.getAccount(this));
    }

    @Override
    public void onError(int code, String errorMessage) {
        loadDiss();
        showNormalToast(errorMessage);
    }

    @Override
    public void showBindStatus(BaseStatusDto baseStatusDto) {
        loadDiss();
        String info;
        // Only the listed statuses show a toast. Any other status leaves the screen as it is, with
        // the loading dialog already dismissed.
        switch (baseStatusDto.getStatus()){
            case "200":
                info = getString(R.string.mine_balance_binding_phone_15);
                showNormalToast(info);
                MineConstanst.isUpdateUserCard = true;
                // After the toast and the flag, closing waits 1200 ms. The Handler posts to the
                // looper of the thread that created it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },1200);
                break;
            case "300":
                info = getString(R.string.mine_balance_binding_phone_19);
                showNormalToast(info);
                break;
            case "600":
                info = getString(R.string.mine_balance_binding_phone_20);
                showNormalToast(info);
                break;
            case "601":
                info = getString(R.string.mine_balance_binding_phone_16);
                showNormalToast(info);
                break;
            case "622":
                info = getString(R.string.mine_balance_binding_phone_17);
                showNormalToast(info);
                break;
            case "624":
                info = getString(R.string.mine_balance_binding_phone_18);
                showNormalToast(info);
                break;
        }
    }

    private void submitBinding() {
        // Phone is checked before code, so with both empty only the phone prompt appears. Only
        // emptiness is checked, not format.
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_binding_phone_4));
            return;
        }
        if (TextUtils.isEmpty(codeEt.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_binding_phone_5));
            return;
        }
        phone = phoneEt.getText().toString();
        String code = codeEt.getText().toString();
        //判断网络
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, getString(R.string.mine_balance_binding_phone_14));
            baseAction.bindMobile(phone, code);
        }
    }

    @Override
    public void showBindResult(BaseStatusDto baseStatusDto) {
        loadDiss();
        String info;
        switch (baseStatusDto.getStatus()) {
            case "200":
                info = getString(R.string.mine_balance_binding_phone_12);
                // Only status "200" calls getTime; the other listed statuses only show a toast and
                // leave the button as it was.
                baseAction.getTime();
                showNormalToast(info);
                break;
            case "600":
                info = getString(R.string.mine_balance_binding_phone_9);
                showNormalToast(info);
                break;
            case "601":
                info = getString(R.string.mine_balance_binding_phone_22);
                showNormalToast(info);
                break;
            case "603":
                info = getString(R.string.mine_login_regist_pwd_tip_10);
                showNormalToast(info);
                break;
        }
    }

    private void requestVerifyCode() {
        if (TextUtils.isEmpty(phoneEt.getText().toString())) {
            showNormalToast(getString(R.string.mine_balance_binding_phone_4));
            return;
        }
        phone = phoneEt.getText().toString();
        //判断网络
        if (CheckNetwork.checkNetwork2(this)) {
            loadDialog(this, getString(R.string.mine_balance_binding_phone_11));
            baseAction.sendMobileVerify(phone);
        }
    }

    @Override
    public void showBindNotice(String time) {
        // While disabled, the button takes no clicks, so requestVerifyCode cannot run until
        // showBindEmpty enables it again.
        setGetCodeEnabled(false);
        getCodeTv.setText(time);
    }

    @Override
    public void showBindEmpty() {
        setGetCodeEnabled(true);
        getCodeTv.setText(ResUtil.getString(R.string.mine_balance_binding_phone_6));
        // The default label is restored before the timer is cancelled.
        baseAction.cancelTimer();
    }

    /**
     * Selected and enabled always change together, and the background resource is chosen from the
     * same flag.
     */
    private void setGetCodeEnabled(boolean enabled){
        getCodeTv.setSelected(enabled);
        getCodeTv.setEnabled(enabled);
        getCodeTv.setBackgroundResource(enabled? R.drawable.shape_btn_login:R.drawable.shape_btn_login_enable);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_binding_getcode) {
            requestVerifyCode();
        } else if (viewId == R.id.tv_binding_bing) {
            submitBinding();
        } else if (viewId == R.id.tv_binding_cancel) {
            //取消按钮关闭页面
            finish();
        }
    }

    @Override
    public void finish() {
        // The timer and the bus are released before super.finish, and hideInput runs last.
        baseAction.cancelTimer();
        baseAction.unregisterEventBus();
        super.finish();
        hideInput();
    }
}
