/*
 * Static helpers for coupon text and app version. They format a date range, read the package
 * version, show an amount with a smaller currency sign, and write applicable-goods text. For
 * applyType 2, that text becomes a tappable link opened through ARouter.
 */
package com.selrolin.aiyingdao.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    public static String formatDateRange(long timestamp1, long timestamp2) {
        // A new formatter is built on each call, using the default locale and time zone. The two
        // dates are joined with "~".
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        String date1 = dateFormat.format(new Date(timestamp1));
        String date2 = dateFormat.format(new Date(timestamp2));
        return date1 + "~" + date2;
    }

    public static PackageInfo getPackageInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getVersionName(Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        if (packageInfo == null) {
            return null;
        }

        return packageInfo.versionName;
    }


    public static void setAmountText(TextView textView, String amount) {
        String amountFormat = String.format("¥%s", amount);
        SpannableString spannableString = new SpannableString(amountFormat);
        // Span 0–1 covers only the ¥ sign and sets it to 13dp. The amount digits keep the
        // TextView's own size.
        spannableString.setSpan(new AbsoluteSizeSpan(13, true),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * Any applyType other than 1 or 2 leaves the view's previous text untouched.
     */
    public static void setApplicableGoods(TextView textView, String couponId, int applyType, int status) {
        if (applyType == 1) {
            textView.setText(String.format("适用商品：%s", "全商品"));
        } else if (applyType == 2) {
            setGoodsLinkText(textView, couponId, status);
        }
    }

    public static void setGoodsLinkText(TextView textView, String couponId, int status) {
        String showText = "查看适用商品";
        String format = String.format("适用商品：%s", showText);
        SpannableString spannableString = new SpannableString(format);
        // The span's URL holds the route path, which onClick reads back with getURL() to navigate
        // with the coupon id and type extras.
        spannableString.setSpan(new URLSpan("/module_mine/ui/activity/coupon/CouponGoodsListActivity") {
                                    @Override
                                    public void onClick(View v) {
                                        // 处理点击事件

                                        ARouter.getInstance()
                                                .build(getURL())
                                                .withString("id", couponId)
                                                .withInt("type", status)
                                                .navigation();
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        // Overrides the default link style with a fixed pink
                                        // color, keeping the underline.
                                        ds.setColor(Color.parseColor("#FFec3493"));
                                        ds.setUnderlineText(true);
                                    }
                                },
                5, format.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not send taps to the URLSpan's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
