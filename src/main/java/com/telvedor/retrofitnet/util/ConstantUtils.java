/*
 * Reads the FLAG_DEBUGGABLE bit of the Application stored by RxRetrofitApp.init. Called before
 * init, it finds no Application and returns false.
 */
package com.telvedor.retrofitnet.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.telvedor.retrofitnet.lib.RxRetrofitApp;

public class ConstantUtils {

    /**
     * True when the running app is debuggable.
     */
    public static boolean isDebug() {
        Application app = RxRetrofitApp.getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
