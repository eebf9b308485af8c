/*
 * Passes debug and error messages straight to android.util.Log under the caller's tag.
 */
package com.telvedor.retrofitnet.util;

import android.util.Log;

/**
 * The net library's log.
 */
public class L {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
