package com.selrolin.aiyingdao.common.wechatpay.share;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.selrolin.aiyingdao.common.wechatpay.AppRegister;

/**
 * Registers the app's WeChat receiver (AppRegister) for WeChat's app-refresh broadcast while a
 * payment screen is open. unregister does nothing unless register ran.
 */
public class ShareUtil {
    public final Context context;
    public AppRegister receiver;

    public ShareUtil(Context context) {
        this.context = context;
    }

    public void register() {
        receiver = new AppRegister();
        IntentFilter filter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // From Android 13 a receiver for another app's broadcast must say it is exported.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
