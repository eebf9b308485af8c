/*
 * Holds app-wide settings: the list page size, web page and image base addresses, and a few
 * mutable static fields that screens read and write to share state.
 */
package com.syrator.garylianglib;

/**
 * 常量
 */

public class AppConstant {
    public static final int pageSize=10;//每页多少条
    /**
     * Mutable static, so any class can overwrite it and the last write wins.
     */
    public static String barCode="";//保存条形码

    /**
     * Index of the selected main tab, starting at the first tab (0).
     */
    public static int mainPosition=0;//主页tab

    //跳转webview
    public static final String US_WB_URL="http://www.shop.example/img/upload/user.html";
    public static final String YS_WB_URL="http://www.shop.example/img/upload/privacy.html";


    //图片路径
    public static final String IMG_MAIN_URL="http://203.0.113.10/img/upload/goods/middle/";//商品展示图片路径
    public static final String IMG_SHOP_BIG_URL="http://203.0.113.10/img/upload/goods/big/";//商品大图
    public static final String IMG_CAT_URL="http://203.0.113.10/img/upload/classification/";//商品类别图片路径
    public static final String IMG_CAR_URL="http://203.0.113.10/img//upload/goods/small/";//车图片路径
    public static final String IMG_SHOP_DETAILS_URL="http://203.0.113.10/img/upload/goods/detail/";//购物详情图
    public static final String IMG_REGISTURL="http://203.0.113.10/img/upload/register/";//注册营业执照
    public static final String IMG_REGISTURL_IMG="http://203.0.113.10/img";//用户头像




    public static String MainActivity="io.dcloud.H54338DAA.MainActivity";//跳回h5登录页


    //客服
    public static String cartIDs="";//购物车id逗号分开
    public static boolean needRefresh=false;//客服返回时判断是否更新购物车  RxBus

}
