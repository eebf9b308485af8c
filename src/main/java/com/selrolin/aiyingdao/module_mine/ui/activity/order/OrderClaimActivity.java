/*
 * Shows a screen with only a title bar. onCreate sets the order-claim layout, injects route
 * parameters and finds the toolbar and title. init then sets up the status bar and the title text,
 * and makes the toolbar's navigation button close the screen.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.gyf.barlibrary.ImmersionBar;
import com.syrator.garylianglib.base.BaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

@Route(path = "/module_mine/ui/activity/OrderClaimActivity")
public class OrderClaimActivity extends BaseActivity {

    public Toolbar toolbar;
    public TextView titleText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        // The layout is set here, so the views exist before initViews looks them up.
        setContentView(intiLayout());
        ARouter.getInstance().inject(this);
        // initViews must run before init, since initTitlebar writes to titleText and toolbar.
        initViews();
        init();
    }


    public final void initViews() {
        toolbar=$(R.id.toolbar);
        titleText=$(R.id.f_title_tv);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_order_claim;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void init() {
        super.init();
        initTitlebar();
        initView();

    }

    /**
     * Besides the status bar, this sets the title text and the back button, which other screens
     * set in initView.
     */
    @Override
    public void initTitlebar() {
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.addTag("OrderClaimActivity");
        mImmersionBar.init();
        titleText.setText(getResources().getString(R.string.module_mine_order_claim));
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
}
