package cn.bertsir.zbar.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the scanner module's Util: the phone call helper.
 */
public class Util {

    /**
     * Opens the dialer with the number filled in.
     */
    public static void call(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
