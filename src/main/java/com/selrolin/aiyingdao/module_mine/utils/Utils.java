package com.selrolin.aiyingdao.module_mine.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;

public final class Utils {

    /**
     * Today, the upper bound of the date pickers.
     */
    public static Calendar getToday() {
        return Calendar.getInstance();
    }

    /**
     * Gives every tab of the strip the margin on both sides, so the indicator is that much shorter
     * than the tab.
     */
    public static void adjustTabIndicator(TabLayout tabLayout, int marginPx) {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tabView = strip.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
            params.leftMargin = marginPx;
            params.rightMargin = marginPx;
            tabView.setLayoutParams(params);
        }
    }

    public static void updateTabText(TabLayout tabLayout, int index, String text) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setText(text);
        }
    }

    /**
     * Empty card holder: the link opens the coupon center.
     */
    public static CharSequence getCardHolderEmpty() {
        return getLinkText("暂无优惠券，快去领券中心看看吧~", "领券中心",
                "/module_mine/ui/activity/coupon/CouponCenterActivity");
    }

    /**
     * Empty coupon center: the link opens the coupon market.
     */
    public static CharSequence getCouponCenterEmpty() {
        return getLinkText("暂无可领取的优惠券，快去优惠券集市看看吧~", "优惠券集市",
                "/module_mine/ui/activity/coupon/CouponMarketActivity");
    }

    /**
     * The text with the highlight in the links' pink.
     */
    public static CharSequence getRichText(String text, String highlight) {
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf(highlight);
        if (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFec3493")),
                    start, start + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * The URL of the span is an ARouter path, opened on tap.
     */
    private static CharSequence getLinkText(String text, String link, String path) {
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf(link);
        spannableString.setSpan(new URLSpan(path) {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FFec3493"));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                ARouter.getInstance().build(getURL()).navigation();
            }
        }, start, start + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
