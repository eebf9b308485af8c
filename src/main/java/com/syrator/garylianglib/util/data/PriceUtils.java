/*
 * Formats prices to a fixed number of decimals, rounding half up.
 */
package com.syrator.garylianglib.util.data;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Price texts. Callers add the "¥" themselves, except for formatPriceAndUnit.
 */
public class PriceUtils {

    private static String format(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern);
        // DecimalFormat rounds half-even by default, so 0.125 would give "0.12". HALF_UP gives
        // "0.13". Digit symbols follow the default locale.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /** 12.5 gives "12.50". */
    public static String formatPrice(double price) {
        return format("0.00", price);
    }

    /** 9.96 gives "10.0". */
    public static String formatPriceOnePoint(double price) {
        return format("0.0", price);
    }

    /** 25.4 gives "25". */
    public static String formatPriceZeroPoint(double price) {
        return format("0", price);
    }

    /** "12.5" gives "¥12.50". */
    public static String formatPriceAndUnit(String price) {
        return "¥" + formatPriceText(price);
    }

    /** "12.5" gives "12.50". */
    public static String formatPriceText(String price) {
        // Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null.
        return formatPrice(Double.parseDouble(price));
    }

    public static String formPercent(double price) {
        // Gives the same two-decimal text as formatPrice, with no scaling by 100 and no percent
        // sign: 0.5 gives "0.50".
        return formatPrice(price);
    }
}
