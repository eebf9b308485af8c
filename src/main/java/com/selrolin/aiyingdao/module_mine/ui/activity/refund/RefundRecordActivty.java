/*
 * Shows a screen with only a title bar: the title comes from a string resource and the toolbar's
 * navigation button closes the screen. onCreate registers the activity with ActivityStack, sets
 * the layout, runs ARouter injection, looks up the views, then calls init, which sets up the
 * status bar and title before initView. The views must be looked up before init runs, because the
 * title bar setup uses them.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.refund;

import android.app.Activity;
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

/**
 * @desc : 退款记录
 */
@Route(path = "/module_mine/ui/activity/RefundRecordActivty")
public class RefundRecordActivty extends BaseActivity {

    public Toolbar toolbar;
    public TextView titleText;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_refund_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<Activity>(this));
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        // Must run before init(): initTitlebar dereferences toolbar and titleText, so swapping
        // these two calls would throw a NullPointerException.
        findViews();
        init();
    }

    public final void findViews() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
    }

    @Override
    public void init() {
        super.init();
        initTitlebar();
        initView();
    }

    @Override
    public void initTitlebar() {
        // Configures the status bar for this screen under its own tag before the title text and
        // back handling are set.
        mImmersionBar.statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("RefundRecordActivty")
                .init();

        titleText.setText(getResources().getString(R.string.module_mine_refund_record_title));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void loadView() {
    }

}
