/*
 * Shows a settings screen whose only action row opens the change-password screen through an
 * ARouter path. onCreate drives setup in a fixed order: it adds the activity to ActivityStack as a
 * weak reference, sets the layout returned by intiLayout, injects route values, binds views in
 * findViews and then runs init, which sets up the status bar, title and back navigation. The
 * activity is its own click listener, so onClick picks the action by the clicked view id.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 设置界面
 */

@Route(path = "/module_mine/ui/activity/SettingActivity")
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in findViews and null until onCreate calls it, so init and the methods it calls
     * must run afterwards.
     */
    public Toolbar toolbar;
    public TextView titleTv;
    public LinearLayout changePwdLayout;//修改密码

    /**
     * 找控件
     */
    public final void findViews() {
        toolbar = ($(R.id.toolbar));
        titleTv = (($(R.id.f_title_tv)));
        changePwdLayout = ($(R.id.ll_setting_change_pwd));
        changePwdLayout.setOnClickListener(this);//修改密码
    }

    @Override
    public void init() {
        super.init();
        initTitlebar();
        initView();
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_setting;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("SettingActivity")
                .init();
        titleTv.setText(getResources().getString(R.string.module_mine_setting_title));
        // The toolbar's navigation icon closes this screen.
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

        if (vId == R.id.ll_setting_change_pwd) {//修改密码
            ARouter.getInstance().build("/module_mine/ui/activity/ChangePasswordActivity").navigation();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        // Must follow setContentView, since the views are looked up in the layout it sets. init
        // must follow findViews because initTitlebar calls setText on titleTv.
        findViews();
        init();
    }

}
