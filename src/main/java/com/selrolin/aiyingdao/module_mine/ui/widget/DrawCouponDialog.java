/*
 * Centered dialog that shows a coupon through CouponHolder and offers to claim it. The draw button
 * closes the dialog and then passes the coupon's id, turned into a string, to the listener. Cancel
 * and outside touches only close it.
 */
package com.selrolin.aiyingdao.module_mine.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.holder.CouponHolder;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * 领取会员券
 */
public class DrawCouponDialog extends Dialog {
    public CouponDto coupon;
    /**
     * Optional: with a null listener the draw button only closes the dialog.
     */
    public OnDrawCouponListener listener;
    public Context mContext;

    public DrawCouponDialog(Context context, CouponDto coupon) {
        super(context, R.style.MY_AlertDialog);
        this.coupon = coupon;
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_dialog_coupon_draw);

        setCanceledOnTouchOutside(true);

        CouponHolder couponHolder = new CouponHolder(mContext, findViewById(R.id.ll_coupon_container));
        couponHolder.bind(coupon);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // x is a raw offset of 20 pixels, not converted from dp as the width is, so the shift
        // depends on screen density.
        layoutParams.x = 20;
        layoutParams.width = DensityUtil.dp2px(320);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        initView();
    }

    public final void initView() {
        findViewById(R.id.tv_draw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (listener != null) {
                    // The id is concatenated into a string, so an id of 42 arrives as 42 in text
                    // form.
                    listener.onDraw(coupon.getId() + "");
                }
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setOnDrawCouponListener(OnDrawCouponListener listener) {
        this.listener = listener;
    }

    public interface OnDrawCouponListener {
        void onDraw(String couponId);
    }
}
