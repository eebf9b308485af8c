/*
 * Centered read-only dialog that shows one coupon through the shared CouponHolder, with its status
 * displayed, and a single button that closes it.
 */
package com.selrolin.aiyingdao.module_mine.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.common.holder.CouponHolder;
import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.util.data.DensityUtil;

/**
 * 会员券详情
 */
public class CouponDetailDialog extends Dialog {
    /**
     * Bound once in onCreate, so replacing this field after the dialog is created does not redraw
     * it.
     */
    public CouponDto coupon;
    public Context mContext;

    public CouponDetailDialog(@NonNull Context context, CouponDto coupon) {
        super(context, R.style.MY_AlertDialog);
        this.coupon = coupon;
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_layout_coupon_detail);

        setCanceledOnTouchOutside(true);

        // The holder is created after setContentView because it is given the inflated container
        // view; the status flag is set before bind.
        CouponHolder couponHolder = new CouponHolder(mContext, findViewById(R.id.fl_coupon_container));
        couponHolder.setShowStatus(true);
        couponHolder.bind(coupon);

        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtil.dp2px(320);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        // This button only closes the dialog, and so does an outside touch.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
