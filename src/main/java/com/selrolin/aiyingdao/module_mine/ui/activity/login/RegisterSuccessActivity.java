/*
 * Success screen shown after registration, opened through an ARouter route. It styles the status
 * bar, shows a fixed title string, and routes both the toolbar navigation click and goback to
 * ActivityStack's exitIsNotHaveMain3 with LoginActivity. onCreate registers the activity with
 * ActivityStack, injects route arguments and binds the view, while init assigns the context fields
 * and looks up the views.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.actions.PayAction;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/*
 * 注册成功
 */
@Route(path = "/module_mine/ui/activity/RegisterSuccessActivity")
public class RegisterSuccessActivity extends UserBaseActivity {

    /**
     * Assigned in findViews, which init calls; initView dereferences it, so findViews must have
     * run before initView.
     */
    public TextView titleText;
    public Toolbar toolbar;

    public final void findViews() {
        toolbar = (Toolbar) $(R.id.toolbar);
        titleText = (TextView) $(R.id.f_title_tv);
    }

    @Override
    public void initTitlebar() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("RegisterSuccessActivity");
        mImmersionBar.init();
    }

    @Override
    public void initView() {
        titleText.setText(this.getResources().getString(R.string.mine_login_regist_pwd_tip_6));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same call as goback, so the toolbar arrow and goback leave this screen the same
                // way.
                ActivityStack.getInstance().exitIsNotHaveMain3(LoginActivity.class);
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_registersuccess;
    }

    @Override
    public void loadView() {
    }

    /**
     * The public signature taking a View matches an XML android:onClick handler.
     */
    public void goback(View view) {
        ActivityStack.getInstance().exitIsNotHaveMain3(LoginActivity.class);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the soft keyboard is dismissed as the screen closes.
        hideInput();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeakReference lets ActivityStack track this activity without keeping it alive after
        // it is destroyed.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void init() {
        super.init();
        mActicity = this;
        mContext = this;
        findViews();
    }

    @Override
    public PayAction initAction() {
        // Returns null: this screen creates no PayAction.
        return null;
    }
}
