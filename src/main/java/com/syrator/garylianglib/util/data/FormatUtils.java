package com.syrator.garylianglib.util.data;

import java.text.DecimalFormat;

public class FormatUtils {

    /** String.format, for resource strings with placeholders. */
    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    /** A number without trailing zeros: 10.0 gives "10", 9.5 gives "9.5". */
    public static String decimalFormat(double value) {
        return new DecimalFormat("0.##").format(value);
    }
}
