/*
 * Static helpers that read string, formatted string, drawable, dimension and color resources
 * through the object returned by NetApplication.getNetApplication(), so callers pass only a
 * resource id and no Context.
 */
package com.syrator.garylianglib.util.data;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.telvedor.retrofitnet.NetApplication;

public class ResUtil {

    /**
     * 获取字符资源
     */
    public static String getString(@StringRes int id) {
        return NetApplication.getNetApplication().getString(id);
    }


    /**
     * 获取字符资源
     */
    public static String getFormatString(@StringRes int id, Object... args) {
        String format = NetApplication.getNetApplication().getString(id);
        // The resource text is the String.format pattern, so placeholders are filled from args in
        // order; a placeholder with no matching argument throws.
        return String.format(format, args);
    }

    /**
     * 获取资源
     */
    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(NetApplication.getNetApplication(), id);
    }

    /**
     * 获取尺寸资源
     */
    public static int getDimen(@DimenRes int id) {
        // Converts the dimension to whole pixels, rounding the value.
        return NetApplication.getNetApplication().getResources().getDimensionPixelSize(id);
    }

    /**
     * 获取资源
     */
    public static int getColor(@ColorRes int id) {
        // Returns the resolved ARGB color value, not the resource id.
        return ContextCompat.getColor(NetApplication.getNetApplication(), id);
    }
}
