/*
 * String codes for the certification review states; codes 4 and 5 are not defined, so rejection is
 * 6.
 */
package com.syrator.garylianglib;

public class ConstantState {

    /**
     * 行业认证管理
     * 0:未上传营业执照,1:待审核(未提交审核)2:审核中(已提交审核)
     3:审核通过(已开启商城功能)
     6:审核不通过(未开启商城功能)
     */
    public static final String LOGIN_STATE_0="0";
    public static final String LOGIN_STATE_1="1";
    public static final String LOGIN_STATE_2="2";
    public static final String LOGIN_STATE_3="3";
    public static final String LOGIN_STATE_6="6";

}
