/*
 * Stores a user's account, login state, ID, store name and a first-run flag as key-value pairs in
 * the preferences object returned by getProjectSP. Each getter and setter opens that same object
 * on its own. Each setter writes with commit(), which saves at once and returns whether the write
 * succeeded. The user ID also serves as the login flag: cleanMySp writes "-1", and
 * isLoginInAiYingDao treats any other value as logged in.
 */
package com.syrator.garylianglib.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrator.garylianglib.util.L;
import com.syrator.garylianglib.util.data.MySharedPreferencesUtil;

public class MySp extends MySharedPreferencesUtil {
    private static final String ACCOUNT = "account";

    private static final String USER_LOGIN_STATE = "UserLoginState";
    private static final String USER_ACCOUNT = "useraccount";

    private static final String USER_ID = "userID";
    private static final String STORE_NAME = "StoreName";

    private static final String GET_FIRST = "getFirst";

    // region SP

    /**
     * 清除SP
     */
    public static void cleanMySp(Context mContext) {
        MySharedPreferencesUtil.cleanSp(mContext);
        // Writing the "-1" sentinel makes getUserID return -1, so isLoginInAiYingDao then reports
        // logged out.
        MySp.setUserID(mContext, "-1");
        // Passing null to putString removes the key, so getUserLoginState and getStoreName fall
        // back to their null default afterwards.
        MySp.setUserLoginState(mContext, null);
        MySp.setStoreName(mContext, null);

    }

    public static String getAccount(Context mContext) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.getString(ACCOUNT, null);
    }

    public static boolean setAccount(Context mContext, String account) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.edit().putString(ACCOUNT, account).commit();
    }

    public static boolean getFirst(Context mContext) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        // Returns false when the flag was never written.
        return sp.getBoolean(GET_FIRST, false);
    }

    public static boolean setFirst(Context mContext, boolean isFirst) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.edit().putBoolean(GET_FIRST, isFirst).commit();
    }

    public static String getUserAccount(Context mContext) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.getString(USER_ACCOUNT, null);
    }

    public static boolean setUserAccount(Context mContext, String userAccount) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.edit().putString(USER_ACCOUNT, userAccount).commit();
    }

    public static String getUserLoginState(Context mContext) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.getString(USER_LOGIN_STATE, null);
    }

    public static boolean setUserLoginState(Context mContext, String loginState) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.edit().putString(USER_LOGIN_STATE, loginState).commit();
    }

    public static int getUserID(Context mContext) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        // The ID is kept as a string, parsed as a double and then cut to int, so "12", "12.0" and
        // "12.9" all give 12. A missing key yields the default "-1". Non-numeric text makes
        // Double.valueOf throw NumberFormatException.
        String userID = sp.getString(USER_ID, "-1");
        return (int) Double.valueOf(userID).doubleValue();
    }

    public static boolean setUserID(Context mContext, String UserID) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.edit().putString(USER_ID, UserID).commit();

    }

    public static String getStoreName(Context mContext) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        String storeName = sp.getString(STORE_NAME, null);
        return storeName;

    }

    public static boolean setStoreName(Context mContext, String storeName) {
        SharedPreferences sp = MySharedPreferencesUtil.getProjectSP(mContext);
        return sp.edit().putString(STORE_NAME, storeName).commit();

    }


    // endregion SP

    /**
     * 爱应道项目：用户ID不为 -1 即视为已登录
     */
    public static boolean isLoginInAiYingDao(Context mContext) {

        // -1 is the sentinel cleanMySp writes and getUserID returns when no ID was saved; any
        // other value, including 0, counts as logged in.
        if (MySp.getUserID(mContext) != -1) {
            L.e("MySharedPreferencesUtil", " 登陆了");
            return true;
        }
        L.e("MySharedPreferencesUtil", " 没有 登陆");

        return false;

    }

}
