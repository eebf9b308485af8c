/*
 * Route paths for ARouter, one per activity across the home, category, car, shop, mine and app
 * modules. A screen in one module opens a screen in another by passing one of these strings to
 * ARouter rather than referencing its class, so modules need no compile-time link to each other.
 * Each string must match the path in the target activity's @Route annotation exactly, or
 * navigation finds no route. The first path segment acts as the ARouter group.
 */
package com.syrator.garylianglib;

/**
 * ARouter paths of the app modules.
 */
public class ConstantArouter {

    /**
     * Group module_home holds every path starting with that first segment, including the home
     * routes further down.
     */
    public static final String PATH_HOME_MAINACTIVITY = "/module_home/MainActivity";
    /**
     * Category and car routes share the ui/splash directory layout, so their MainActivity and
     * SplashActivity paths differ only in the first segment.
     */
    public static final String PATH_CATEGORY_MAINACTIVITY = "/module_category/ui/splash/MainActivity";
    public static final String PATH_CATEGORY_SPLASHACTIVITY = "/module_category/ui/splash/SplashActivity";
    public static final String PATH_CAR_MAINACTIVITY = "/module_car/ui/splash/MainActivity";
    public static final String PATH_CAR_SPLASHACTIVITY = "/module_car/ui/splash/SplashActivity";
    public static final String PATH_SHOP_SPLASHACTIVITY = "/module_shop/ui/splash/SplashActivity";
    /**
     * Shop screens other than the splash sit under ui/plash, and the order-flow screens add a pay
     * level; paths are matched character for character, so they must be kept as written.
     */
    public static final String PATH_SHOP_MAINACTIVITY = "/module_shop/ui/plash/ShopDetailsMainActivity";
    public static final String PATH_SHOP_ORDER_PREVIEW_ACTIVITY = "/module_shop/ui/plash/pay/OrderPreviewActivity";
    public static final String PATH_SHOP_ORDER_CHOISE_ACTIVITY = "/module_shop/ui/plash/pay/PayChoiceActivity";
    /**
     * A WebPayActivity route also exists in the mine module; the different first segment keeps the
     * two routes apart.
     */
    public static final String PATH_SHOP_ORDER_WEB_ACTIVITY = "/module_shop/ui/plash/pay/WebPayActivity";

    /**
     * Mine module entry routes sit directly under the module segment, unlike the ui/activity paths
     * below.
     */
    public static final String PATH_MINE_MAINACTIVITY = "/module_mine/MainActivity";
    public static final String PATH_MINE_SPLASHACTIVITY = "/module_mine/SplashActivity";

    /**
     * App-level main and splash routes, grouped under arouterdemo.
     */
    public static final String PATH_APP_MAINACTIVITY = "/arouterdemo/MainActivity";
    public static final String PATH_APP_SPLASHACTIVITY = "/arouterdemo/SplashActivity";
















    // home
    public static final String PATH_HOME_SPLASHACTIVITY = "/module_home/SplashActivity";
    /**
     * Home screens reached from the home page; a separate web screen route exists in the mine
     * module as PATH_MINE_WEBACTIVITY.
     */
    public static final String PATH_HOME_WEBACTIVITY = "/module_home/ui/activity/WebActivity";
    public static final String PATH_HOME_SEARCHACTIVITY = "/module_home/ui/activity/SearchActivity";
    /**
     * The two gift routes share a gifts directory level but stay in the module_home group.
     */
    public static final String PATH_HOME_GIFTS_ACTIVITY = "/module_home/ui/activity/gifts/GiftsHomeActivity";
    public static final String PATH_HOME_GIFTS_ACTION_ACTIVITY = "/module_home/ui/activity/gifts/GiftsActActivity";





    /**
     * 个人中心
     */
    public static final String PATH_MINE_INTEGRAL_ACTIVITY = "/module_mine/ui/activity/integral/MineIntegralActivity";
    /**
     * Login flow: the verify and forgot-password screens sit in a login subfolder while the login
     * screen itself does not, so each path must be copied exactly.
     */
    public static final String PATH_MINE_LOGINACTIVITY = "/module_mine/ui/activity/LoginActivity";
    public static final String PATH_MINE_VERIFYACTIVITY = "/module_mine/ui/activity/login/VerifyUserActivity";
    public static final String PATH_MINE_PAYCARACTIVITY = "/module_mine/ui/activity/pay/PayCarActivity";
    public static final String PATH_MINE_FORGOTPASSWORDACTIVITY = "/module_mine/ui/activity/login/ForgotPasswordActivity";
    /**
     * Registration screens: register, resume-register and register-success, all in the module_mine
     * group.
     */
    public static final String PATH_MINE_REGISTERACTIVITY = "/module_mine/ui/activity/RegisterActivity";
    public static final String PATH_MINE_ORDERACTIVITY = "/module_mine/ui/activity/order/OrderActivty";
    public static final String PATH_MINE_RESUMEREGISTERACTIVITY = "/module_mine/ui/activity/ResumeRegisterActivity";
    public static final String PATH_MINE_REGISTERSUCCESSACTIVITY = "/module_mine/ui/activity/RegisterSuccessActivity";
    public static final String PATH_MINE_CREATERETURNGOODACTIVITY = "/module_mine/ui/activity/returngood/CreateReturnsActivity";
    /**
     * Two settings routes coexist, SettingActivity and SettingNewActivity; they are distinct
     * paths, so each opens only its own screen.
     */
    public static final String PATH_MINE_SETTINGACTIVITY = "/module_mine/ui/activity/SettingActivity";
    public static final String PATH_MINE_SETTINGNEWACTIVITY = "/module_mine/ui/activity/SettingNewActivity";
    public static final String PATH_MINE_STORESINFOACTIVITY = "/module_mine/ui/activity/store/StoresInfoActivity";//配送信息
    public static final String PATH_MINE_ORDERDETAILSACTIVITY = "/module_mine/ui/activity/OrderDetailsActivty";
    public static final String PATH_MINE_BANKLISTACTIVITY = "/module_mine/ui/activity/bank/BankListActivity";
    public static final String PATH_MINE_ADDBANKACTIVITY = "/module_mine/ui/activity/bank/AddBankActivity";
    /**
     * Balance screens: the management and withdrawal routes sit in ui/activity, while pay info,
     * mobile binding, certification and signing sit in a balance subfolder.
     */
    public static final String PATH_MINE_BALANCEMANAGEMENTACTIVITY = "/module_mine/ui/activity/BalanceManagementActivity";
    public static final String PATH_MINE_PAYINFOACTIVITY = "/module_mine/ui/activity/balance/PayInfoActivity";
    public static final String PATH_MINE_APPLYWITHDRAWALACTIVITY = "/module_mine/ui/activity/ApplyWithdrawalActivity";
    public static final String PATH_MINE_BINDMOBILEACTIVITY = "/module_mine/ui/activity/balance/BindMobileActivity";
    public static final String PATH_MINE_CERTIFICATIONACTIVITY = "/module_mine/ui/activity/balance/CertificationActivity";
    public static final String PATH_MINE_SIGNINGACTIVITY = "/module_mine/ui/activity/balance/SigningActivity";
    public static final String PATH_MINE_CONFIRMRECEIPTACTIVITY = "/module_mine/ui/activity/ConfirmReceiptActivity";
    public static final String PATH_MINE_CHANGEPASSWORDACTIVITY = "/module_mine/ui/activity/ChangePasswordActivity";
    public static final String PATH_MINE_REFUNDRECORDACTIVITY = "/module_mine/ui/activity/RefundRecordActivty";
    public static final String PATH_MINE_CLAIMACTIVITY = "/module_mine/ui/activity/ClaimActivity";
    public static final String PATH_MINE_POSTEVALUATIONACTIVITY = "/module_mine/ui/activity/order/PostEvaluationActivity";    //评价
    public static final String PATH_MINE_CLAIMDETAILACTIVITY = "/module_mine/ui/activity/DetailActivity";
    public static final String PATH_MINE_ORDERCLAIMACTIVITY = "/module_mine/ui/activity/OrderClaimActivity";
    public static final String PATH_MINE_RETURNGOODACTIVITY = "/module_mine/ui/activity/returngood/ReturnGoodActivty";
    public static final String PATH_MINE_RETURNGOODDETAILACTIVITY = "/module_mine/ui/activity/returngood/ReturnGoodDetailActivity";
    public static final String PATH_MINE_WEBPAYACTIVITY = "/module_mine/ui/activity/returngood/WebPayActivity";
    public static final String PATH_MINE_MESSAGEACTIVITY = "/module_mine/ui/activity/message/MessageActivity";
    public static final String PATH_MINE_RECHANGEPRICEACTIVITY = "/module_mine/ui/activity/RechargePriceActivity";//充值
    public static final String PATH_MINE_MESSAGEDETAILSACTIVITY = "/module_mine/ui/activity/message/MessageDetailsActivity";
    public static final String PATH_MINE_PAYSUCCESSACTIVITY = "/module_mine/ui/activity/PaySuccessActivity";
    public static final String PATH_MINE_USINGHELPACTIVITY = "/module_mine/ui/activity/UsingHelpActivity";//帮助中心
    public static final String PATH_MINE_WEBACTIVITY = "/module_mine/ui/activity/WebHelpActivity";
    public static final String PATH_MINE_NATURALACTIVITY = "/module_mine/ui/activity/store/NaturalActivity";
    public static final String PATH_MINE_ORDERMEETINGACTIVITY = "/module_mine/ui/activity/OderMeetingActivity";//订货会订单
    /**
     * Coupon routes drop the PATH_MINE_ prefix in their names, but their paths still start with
     * module_mine, so they belong to that module's group.
     */
    public static final String PATH_CARD_HOLDER_ACTIVITY = "/module_mine/ui/activity/coupon/MineCardHolderActivity";//优惠卡包
    public static final String PATH_COUPON_MARKET_ACTIVITY = "/module_mine/ui/activity/coupon/CouponMarketActivity";//卡券商城
    public static final String PATH_COUPON_GOODS_LIST_ACTIVITY = "/module_mine/ui/activity/coupon/CouponGoodsListActivity";//卡券可以购买的商品列表
    public static final String PATH_COUPON_PAYMENT_ACTIVITY = "/module_mine/ui/activity/coupon/CouponPaymentActivity";//卡券付款界面
    public static final String PATH_COUPON_PAY_SUCCESS_ACTIVITY = "/module_mine/ui/activity/coupon/CouponPaySuccessActivity";//卡券购买成功
    public static final String PATH_PAY_SUCCESS_WITH_COUPON_ACTIVITY = "/module_mine/ui/activity/pay/PaySuccessWithCouponActivity";//下单成功
    /**
     * Branch-store routes, also in the module_mine group: list, add/edit detail, history orders,
     * dispatch and dispatch record.
     */
    public static final String PATH_BRANCH_STORE_ACTIVITY = "/module_mine/ui/activity/branch/MineBranchStoreListActivity";   //分支机构
    public static final String PATH_BRANCH_STORE_DETAIL_ACTIVITY = "/module_mine/ui/activity/branch/AddOrEditBranchStoreActivity";   //分支机构详情
    public static final String PATH_HISTORY_ORDER_LIST_ACTIVITY = "/module_mine/ui/activity/branch/HistoryOrderListActivity"; //历史订单
    public static final String PATH_DISPATCH_ORDER_ACTIVITY = "/module_mine/ui/activity/branch/DispatchOrderActivity"; //派项
    public static final String PATH_DISPATCH_ORDER_RECORD_ACTIVITY = "/module_mine/ui/activity/branch/DispatchRecordActivity"; //派项记录

}
