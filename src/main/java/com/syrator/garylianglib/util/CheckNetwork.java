/*
 * Static helpers that check whether the active network is available, using ConnectivityManager.
 * checkNetwork only reports the result. checkNetwork2 also shows a toast when there is no network,
 * through showNormalToast. Both need the Android network-state permission for
 * getActiveNetworkInfo.
 */
package com.syrator.garylianglib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hjq.toast.ToastUtils;
import com.syrator.garylianglib.R;
import com.syrator.garylianglib.util.data.ResUtil;

public class CheckNetwork {

    /**
     * 判断当前网络是否可用
     */
    public static boolean checkNetwork(Context mContext) {
        boolean flag = false;
        ConnectivityManager cwjManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cwjManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, so flag stays false.
        if (info != null) {
            // Calls getActiveNetworkInfo() a second time rather than reusing info.
            flag = cwjManager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

    /**
     * 判断是否有网络连接，无网络时弹出提示
     */
    public static boolean checkNetwork2(Context mContext) {
        boolean flag = false;
        ConnectivityManager cwjManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;

        info = cwjManager.getActiveNetworkInfo();
        if (info != null) {
            flag = cwjManager.getActiveNetworkInfo().isAvailable();
        }

        // The toast appears only in the false case, so a caller can branch on the result without
        // showing a second message.
        if (!flag) {
            showNormalToast(ResUtil.getString(R.string.lib_common_main_net_error));
        }
        return flag;
    }

    /**
     * strOrId is typed Object and passed straight to ToastUtils.show, so it takes whatever that
     * library's show method accepts.
     */
    public static void showNormalToast(Object strOrId) {
        ToastUtils.getToast().cancel();
        ToastUtils.show(strOrId);
    }
}
