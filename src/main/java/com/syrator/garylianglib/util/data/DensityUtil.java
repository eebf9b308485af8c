/*
 * Converts dp and sp sizes to whole pixels, rounded to nearest, and reports screen sizes in
 * pixels.
 */
package com.syrator.garylianglib.util.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/sp to pixel conversions and screen sizes. The context-free methods use the system display
 * metrics.
 */
public class DensityUtil {

    public static int dp2px(float dp) {
        // Adding 0.5 before the truncating cast rounds to nearest for positive sizes: 10dp at
        // density 2.75 is 27.5 + 0.5 = 28.0, giving 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(int dp) {
        return dp2px(dp);
    }

    /**
     * Pixel size of a text size given in sp.
     */
    public static int dpToSp(int sp) {
        // scaledDensity includes the user's font-size setting: 14sp at 3.0 gives 42 + 0.5, cast to
        // 42 px.
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getWindowWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
