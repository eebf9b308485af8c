/*
 * Holds the Context given at construction and nothing else.
 */
package com.selrolin.aiyingdao.common.wechatpay;

import android.content.Context;

public class PayUtil {
    public final Context context;

    public PayUtil(Context context) {
        this.context = context;
    }
}
