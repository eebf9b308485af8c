package com.syrator.garylianglib.util.data;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /** A millisecond time in the given SimpleDateFormat pattern. */
    public static String longToDate(long time, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    /** A timestamp (milliseconds, as the server sends them) as "yyyy-MM-dd HH:mm:ss". */
    public static String unixTimestampToDate(long time) {
        return longToDate(time, "yyyy-MM-dd HH:mm:ss");
    }
}
