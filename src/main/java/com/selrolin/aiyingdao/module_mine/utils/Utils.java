package com.selrolin.aiyingdao.module_mine.utils;

import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.selrolin.aiyingdao.module_mine.entity.DispatchGoodsDto;

import java.util.Calendar;
import java.util.Date;

public final class Utils {

    /** Today, the upper bound of the date pickers. */
    public static Calendar getToday() {
        return Calendar.getInstance();
    }

    /** A Calendar set to the picked date. */
    public static Calendar getSelectedDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Gives a form label the width of four characters, so the fields after the labels line up. */
    public static void adjustLabel(TextView label) {
        ViewGroup.LayoutParams params = label.getLayoutParams();
        int width = (int) Math.ceil(label.getPaint().measureText("四个字符：")) + label.getPaddingLeft()
                + label.getPaddingRight();
        if (params == null) {
            label.setMinWidth(width);
            return;
        }
        params.width = Math.max(width, (int) Math.ceil(label.getPaint().measureText(label.getText().toString()))
                + label.getPaddingLeft() + label.getPaddingRight());
        label.setLayoutParams(params);
    }

    /** The height of the tallest of the goods' code, bar code, name and quantity, each laid out at 13dp in width px. */
    public static int computeMaxHeight(DispatchGoodsDto goods, int width) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13f,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
        int max = 0;
        for (String text : new String[]{goods.getGoodsCode(), goods.getBarCode(), goods.getGoodsName(), goods.getQuantity()}) {
            String shown = text == null ? "" : text;
            StaticLayout layout = new StaticLayout(shown, paint, Math.max(width, 1), Layout.Alignment.ALIGN_CENTER, 1f, 0f, true);
            max = Math.max(max, layout.getHeight());
        }
        return max;
    }

    /** The trimmed text of the field. */
    public static String getContent(EditText editText) {
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    /** A phone or ID number with its middle masked by '*'. */
    public static String replace(String text) {
        if (TextUtils.isEmpty(text) || text.length() < 3) return text == null ? "" : text;
        int keep = text.length() > 7 ? 3 : 1;
        int tail = text.length() > 7 ? 4 : 1;
        StringBuilder builder = new StringBuilder(text.substring(0, keep));
        for (int i = keep; i < text.length() - tail; i++) builder.append('*');
        return builder.append(text.substring(text.length() - tail)).toString();
    }

    /** Narrows the tab indicator by giving each tab view the margin on both sides. */
    public static void adjustTabIndicator(TabLayout tabLayout, int margin) {
        View strip = tabLayout.getChildAt(0);
        if (!(strip instanceof LinearLayout)) return;
        LinearLayout tabs = (LinearLayout) strip;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            tab.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }

    /** Retitles tab {@code index}. */
    public static void updateTabText(TabLayout tabLayout, int index, String text) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) tab.setText(text);
    }

    /** Empty text of the card holder, its last words a link to the coupon centre. */
    public static CharSequence getCardHolderEmpty() {
        return link("暂无优惠券，去领券中心看看", "去领券中心看看", "/module_mine/ui/activity/coupon/CouponCenterActivity");
    }

    /** Empty text of the coupon centre, its last words a link to the coupon market. */
    public static CharSequence getCouponCenterEmpty() {
        return link("暂无可领取的优惠券，去优惠券市场看看", "去优惠券市场看看", "/module_mine/ui/activity/coupon/CouponMarketActivity");
    }

    private static CharSequence link(String text, String linkText, String path) {
        SpannableString spannableString = new SpannableString(text);
        int start = text.indexOf(linkText);
        // The URL is an ARouter path, not a web address; onClick reads it back through getURL().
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
        }, start, start + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /** The text with every {@code highlight} in it coloured. */
    public static CharSequence getRichText(String text, String highlight) {
        SpannableString spannableString = new SpannableString(text);
        if (TextUtils.isEmpty(highlight)) return spannableString;
        int start = text.indexOf(highlight);
        while (start >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFec3493")), start,
                    start + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(highlight, start + highlight.length());
        }
        return spannableString;
    }

    /** A transparent status bar over a dialog's window. */
    public static void transparencyBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
