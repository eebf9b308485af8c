/*
 * Shows the payment success screen, which PayCarActivity opens after a success status without
 * vouchers. init binds the toolbar and title, and initView sets the title and a back arrow that
 * calls finish; finish also hides the keyboard. goback and goon both ignore their View and call
 * ActivityStack's exitIsNotHaveMain2. No requests run here: initAction returns null and loadView
 * is empty.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.PayAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 支付成功
 */
@Route(path = "/module_mine/ui/activity/PaySuccessActivity")
public class PaySuccessActivity extends UserBaseActivity {
    public Toolbar toolbar;
    public TextView titleText;

    /**
     * Binds the toolbar and the title that initView then configures.
     */
    public final void initViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
    }

    @Override
    public void finish() {
        super.finish();
        hideInput();
    }

    public void goback(View view) {
        ActivityStack.getInstance().exitIsNotHaveMain2();
    }

    /**
     * Does the same as goback, so both entry points lead to the same exit.
     */
    public void goon(View view) {
        ActivityStack.getInstance().exitIsNotHaveMain2();
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        initViews();
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("BalanceManagementActivity")
                .init();
    }

    @Override
    public void initView() {
        titleText.setText(getResources().getString(R.string.mine_pay_title));
        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_paysuccess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen in ActivityStack, which exitIsNotHaveMain2 later acts on.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {
    }

    @Override
    public PayAction initAction() {
        return null;
    }
}
