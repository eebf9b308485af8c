/*
 * Formats millisecond times in the device's default time zone, using a new SimpleDateFormat on
 * each call.
 */
package com.syrator.garylianglib.util.data;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Millisecond times as text.
 */
public class TimeUtils {

    /** Date and time, "2020-05-01 13:45:10". */
    public static String LongToString(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** Date only, "2020-05-01". */
    public static String LongToString2(long time) {
        // Drops the time of day, so 00:01 and 23:59 of the same day give the same text.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
