/*
 * Shows a coupon screen reached only after a successful payment, with a blank title, a back arrow
 * that closes it, and a button that opens the card holder. Its only setup is the status bar
 * styling in initTitlebar and the view wiring in initView.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.coupon;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;

import java.lang.ref.WeakReference;

/**
 * 支付成功才展示的优惠券界面
 */
@Route(path = "/module_mine/ui/activity/coupon/CouponPaySuccessActivity")
public class CouponPaySuccessActivity extends UserBaseActivity{
    public Toolbar toolbar;
    public TextView titleView;

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_coupon_pay_success;
    }

    @Override
    public BaseAction initAction() {
        // No action object is supplied for this screen.
        return null;
    }

    @Override
    public void loadView() {

    }

    @Override
    public void initTitlebar() {
        mImmersionBar.statusBarView(R.id.top_view);
        mImmersionBar.ba(false);
        mImmersionBar.statusBarDarkFont(true, 0.2F);
        mImmersionBar.addTag("CouponPaySuccessActivity");
        mImmersionBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // A weak reference is registered, so the activity stack alone does not keep this activity
        // from being collected.
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
	}

    @Override
    public void initView(){
        toolbar = (Toolbar) $(R.id.toolbar);
        titleView = (TextView) $(R.id.f_title_tv);
        // Clears the title text so the toolbar shows none.
        titleView.setText("");
        toolbar.setNavigationOnClickListener(view -> finish());

        $(R.id.tv_mine_card_holder).setOnClickListener(v -> {
            ARouter.getInstance().build("/module_mine/ui/activity/coupon/MineCardHolderActivity")
                .navigation();
            // Closes this screen after starting the card holder, so going back from there skips
            // this page.
            finish();
        });
    }

}
