/*
 * Opens and wipes the single private preferences file named project_sp.
 */
package com.syrator.garylianglib.util.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The project's one private SharedPreferences file (MySp extends this).
 */
public class MySharedPreferencesUtil {
    private static final String PROJECT_SP = "project_sp";

    public static SharedPreferences getProjectSP(Context context) {
        return context.getSharedPreferences(PROJECT_SP, Context.MODE_PRIVATE);
    }

    public static void cleanSp(Context context) {
        // commit writes synchronously, so every key is gone when this returns.
        getProjectSP(context).edit().clear().commit();
    }
}
