/*
 * Shows a success screen with the coupon granted for a payment. initView reads the CouponDto that
 * PayCarActivity passes as the "coupon" extra and binds it with a CouponHolder inside the coupon
 * container. It also wires the back arrow and the confirm button. Confirm sets the shared
 * AppConstant main position to 2 and needRefresh to true, then calls ActivityStack's
 * exitIsNotHaveMain2. No requests run here: initAction returns null and loadView is empty.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.holder.CouponHolder;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.base.BaseAction;
import com.syrator.garylianglib.base.UserBaseActivity;
import com.syrator.garylianglib.util.data.ActivityStack;
import com.syrator.garylianglib.util.data.IsFastClick;

import java.lang.ref.WeakReference;

// 支付成功弹优惠券
@Route(path = "/module_mine/ui/activity/pay/PaySuccessWithCouponActivity")
public class PaySuccessWithCouponActivity extends UserBaseActivity {
    public Toolbar toolbar;
    public TextView titleText;
    /**
     * Defaults to false, so finish plays the close animation only when something sets it true;
     * confirm clears it before exiting.
     */
    public boolean isNeedAnim;

    @Override
    public void finish() {
        super.finish();
        if (isNeedAnim) {
            overridePendingTransition(com.syrator.garylianglib.R.anim.close_enter_anim, com.syrator.garylianglib.R.anim.close_exit_anim);
        }
    }

    @Override
    public void initTitlebar() {
        mImmersionBar
                .statusBarView(R.id.top_view)
                .ba(false)
                .statusBarDarkFont(true, 0.2f)
                .addTag("PaySuccessWithCouponActivity")
                .init();
    }

    @Override
    public void initView() {
        toolbar = $(R.id.toolbar);
        titleText = $(R.id.f_title_tv);
        titleText.setText(R.string.mine_pay_8);
        toolbar.setNavigationOnClickListener(v -> finish());

        $(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap that isn't a fast repeat updates the shared flags and exits.
                if (IsFastClick.isFastClick()) {
                    AppConstant.mainPosition = 2;
                    AppConstant.needRefresh = true;
                    isNeedAnim = false;
                    ActivityStack.getInstance().exitIsNotHaveMain2();
                }
            }
        });

        // A missing extra gives null here, and that null is passed to bind as is.
        CouponDto coupon = (CouponDto) getIntent().getSerializableExtra("coupon");
        CouponHolder couponHolder = new CouponHolder(this, findViewById(R.id.fl_coupon_container));
        couponHolder.setShowStatus(true);
        couponHolder.bind(coupon);
    }

    @Override
    public int intiLayout() {
        return R.layout.mine_activity_pay_success_with_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(new WeakReference<>(this));
        ARouter.getInstance().inject(this);
        binding(this);
        loadView();
    }

    @Override
    public void loadView() {

    }

    @Override
    public BaseAction initAction() {
        return null;
    }
}
