/*
 * Builds the two coupon prompts for an order: each is a fixed Chinese sentence whose action word
 * becomes a tappable, coloured, underlined link that opens a coupon screen through ARouter; the
 * two methods differ only in the sentence and the route.
 */
package com.selrolin.aiyingdao.module_car.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

public class Utils {
    public static CharSequence getCouponCenterEnter() {
        SpannableString spannableString = new SpannableString("该订单有可领取优惠券，快去领取吧~");

        // Offsets 13 to 15, end exclusive, cover the second 领取 in this sentence, so editing the
        // text means moving them.
        spannableString.setSpan(new URLSpan("/module_mine/ui/activity/coupon/CouponCenterActivity") {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFec3493"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                // getURL returns the route path passed to the constructor, so the tap goes through
                // ARouter instead of URLSpan's default of opening a web address.
                ARouter.getInstance().build(getURL()).navigation();
            }
        }, 13, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spannableString;
    }

    public static CharSequence getCouponMarketEnter() {
        SpannableString spannableString = new SpannableString("该订单有可购买优惠券，快去购买吧~~");

        // Same 13 to 15 range, here the second 购买; the doubled tilde at the end lies outside the
        // link.
        spannableString.setSpan(new URLSpan("/module_mine/ui/activity/coupon/CouponMarketActivity") {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFec3493"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                ARouter.getInstance().build(getURL()).navigation();
            }
        }, 13, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
