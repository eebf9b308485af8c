package com.selrolin.aiyingdao.module_mine.utils;

import java.text.DecimalFormat;

public class FormatUtils {

    /** The value in a DecimalFormat pattern, e.g. "0.00". */
    public static String decimalDouble(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
