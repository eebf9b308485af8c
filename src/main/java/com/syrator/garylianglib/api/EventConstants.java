/*
 * Holds event key strings, each of which is set to the same text as its own constant name.
 */
package com.syrator.garylianglib.api;

public class EventConstants {

    //类名全小写+方法名
    public static final String EVEN_POST_SUBMIT="EVEN_POST_SUBMIT";

    //微信支付结果
    public static final String EVEN_PAY_STATUS_WEB="EVEN_PAY_STATUS_WEB";

    //自定义键盘支付(确认支付查看结果)
    public static final String EVEN_PAY_STATUS_SUB="EVEN_PAY_STATUS_SUB";
}
