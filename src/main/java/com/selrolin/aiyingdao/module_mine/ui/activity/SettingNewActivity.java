/*
 * Shows a settings screen with three rows: change password, user agreement and privacy policy.
 * Each row opens another screen through an ARouter path. onCreate sets the layout, then findViews
 * binds the views and registers this activity as their click listener, and init sets the status
 * bar, title and back navigation. onClick picks the target by the clicked view id. The two
 * document rows both open the web activity route and differ only in the title, type number and
 * address they pass.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/SettingNewActivity")
public class SettingNewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These views are null until findViews runs in onCreate, and every method that touches them
     * depends on that order.
     */
    public Toolbar toolbar;
    public TextView titleTv;
    public TextView changeTv;
    public TextView agreementTv;
    public TextView privacyTv;

    /**
     * 找控件
     */
    public final void findViews() {
        toolbar = ($(R.id.toolbar));
        titleTv = (($(R.id.f_title_tv)));
        changeTv = (($(R.id.tv_change)));
        agreementTv = (($(R.id.tv_agreement)));
        privacyTv = (($(R.id.tv_privacy)));
        // These calls send taps on the three rows to onClick.
        changeTv.setOnClickListener(this);
        agreementTv.setOnClickListener(this);
        privacyTv.setOnClickListener(this);
    }

    @Override
    public void init() {
        super.init();
        initTitlebar();
        initView();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_setting_new;
    }

    @Override
    public void loadView() {
        // Repeats the setup done by initTitlebar. Calling it again sets the same title and
        // replaces the navigation listener with an equivalent one.
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingNewActivity")
                .init();
        titleTv.setText(getResources().getString(R.string.module_mine_setting_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingNewActivity")
                .init();
        titleTv.setText(getResources().getString(R.string.module_mine_setting_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        // A view id that matches none of the three rows falls through and does nothing.
        if (vId == R.id.tv_change) {//修改密码
            ARouter.getInstance().build("/module_mine/ui/activity/ChangePasswordActivity").navigation();
        } else if (vId == R.id.tv_agreement) {
            // Passes extras under the keys title, type and url. This row sends the user agreement
            // title with type 9, and the privacy row below sends the privacy policy title with
            // type 10.
            ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                    .withString("title", "用户协议")
                    .withInt("type", 9)
                    .withString("url", "http://www.app-host.example/img/upload/user.html")
                    .navigation();
        } else if (vId == R.id.tv_privacy) {
            ARouter.getInstance().build("/module_home/ui/activity/WebActivity")
                    .withString("title", "隐私政策")
                    .withInt("type", 10)
                    .withString("url", "http://www.app-host.example/img/upload/privacy.html")
                    .navigation();
        }
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stack receives only a weak reference, which by itself does not keep this activity
        // from being garbage collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        findViews();
        init();
    }

}
