/*
 * Error and debug logging through android.util.Log under TAG unless a tag is given. String.valueOf
 * logs a null msg as the text "null".
 */
package com.syrator.garylianglib.util;

import android.util.Log;

/**
 * 日志工具
 */
public class L {
    public static final String TAG = "xx";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
