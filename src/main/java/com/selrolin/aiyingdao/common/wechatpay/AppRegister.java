/*
 * A broadcast receiver whose onReceive is empty, so any broadcast it receives is ignored.
 */
package com.selrolin.aiyingdao.common.wechatpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
