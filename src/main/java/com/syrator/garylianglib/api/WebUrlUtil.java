/*
 * Collects the server addresses and endpoint paths as string constants, with no logic. BaseAction
 * reads only BASE_URL, which it passes to every SubjectPostApi it builds; the remaining constants
 * are relative paths of the form its url parameters take, and they reach Retrofit through @Url.
 * None of the paths starts with a slash, so resolving one against BASE_URL keeps the mobileAPI/
 * segment, whereas a leading slash would make Retrofit replace that segment with the new path.
 */
package com.syrator.garylianglib.api;

/**
 * 接口地址统一管理类
 */
public class WebUrlUtil {
    //地址2
    public static final String IMAGEBASE_URL = "http://203.0.113.10:8080/mobileAPI/";

    //地址1
    public static final String BASE_URL = "https://www.shop-api.example/mobileAPI/";

    /**
     * 注册接口
     */
    public static final String URL_POST_SENDMOBILEVERIFY="allinpay/sendMobileVerify.htm";//发送验证码
    /**
     * Same path as URL_BINDMOBLIE on the next line, so a change to this endpoint must be made in
     * both constants.
     */
    public static final String URL_POST_BINDMOBILE="allinpay/bindMobile.htm";//验证并绑定手机号
    public static final String URL_BINDMOBLIE="allinpay/bindMobile.htm";//验证并绑定手机号
    /**
     * Like the rest of the allinpay group, this resolves to BASE_URL followed by
     * allinpay/createMember.htm.
     */
    public static final String URL_POST_CREATEMEMBER="allinpay/createMember.htm";//创建通联用户
    public static final String URL_POST_CERTIFICATIONCONFIRM="allinpay/certificationConfirm.htm";//实名认证
    public static final String URL_POST_ELPROTOCOL="allinpay/elProtocol.htm";//获取电子协议
    public static final String URL_POST_GETUSERNAME="allinpay/getUserName.htm";//获取用户信息
    public static final String URL_POST_PAYINFO="allinpay/info.htm";//获取绑卡信息

    /**
     * The register group sits under the register/ prefix; the constant names do not always echo
     * the file name, e.g. URL_GETREGISTCODE maps to mobileVerify.htm.
     */
    public static final String URL_GETREGISTCODE = "register/mobileVerify.htm";//获取验证
    public static final String URL_UPLOADIMG = "register/uploadimg.htm";//上传图片

    /**
     * Posts the registration form; URL_POST_SAVEREGISTERINFO further down targets a different
     * file, againSaveRegisterInfo.htm.
     */
    public static final String URL_POST_REGIST = "register/saveRegisterInfo.htm";//注册
    public static final String URL_POST_STORENEWS = "register/storeNews.htm";//公告
    public static final String URL_POST_FORGETPASSWORD = "register/forgetPassword.htm";//忘记密码

    /**
     * 个人/商家/通用
     */
    public static final String URL_POST_ONLINEPAY = "payment/online_pay.htm";
    /**
     * Placed with the payment entries but its path is under register/, since the prefix, not the
     * grouping here, sets the server path.
     */
    public static final String URL_POST_REFUUSER = "register/refuseuser.htm"; //获取被拒用户信息
    /**
     * A separate endpoint from URL_ORDER_PAY_STATUS, which uses the unionPay/ prefix.
     */
    public static final String URL_POST_PAYSTATUS = "payment/findPayStatus.htm";
    public static final String URL_POST_RECHANGEPRICE = "payment/onlineRecharge.htm";
    public static final String URL_POST_WITHCASH = "payment/withdrawCash.htm";//提现
    /**
     * Shares the file name userorderList.htm with the order/ and activity/order/ constants; only
     * the prefix tells these three apart.
     */
    public static final String URL_HISTORY_ORDER_LIST = "branch/userorderList.htm";


    /**
     * 个人接口
     */
    public static final String URL_GOODCAR = "goods/goodsCart.htm";//获取购物车信息
    /**
     * The cart entries that follow, such as update count and delete, all sit under goods/.
     */
    public static final String URL_ADD_CAR = "goods/add_goods_cart.htm";//添加统一购物车
    public static final String URL_TRANSPORT = "goods/countTransport.htm";//根据地址获取运费
    public static final String URL_PAYCARINFO = "payment/pay.htm";//获取用户优惠卷账户金额信息

    public static final String URL_GOODSLIST = "goods/list.htm";//获取商品列表
    public static final String URL_GOODSDETAILS = "goods/goodsDetail.htm";//商品详情
    public static final String URL_CHECKGOODS = "goods/checkGoods.htm";//获取商品列表数量检测
    public static final String URL_COUPON = "goods/getCouponByNo.htm";//查看优惠券
    public static final String URL_UPDATECOUNT = "goods/updateCount.htm";//修改统一购物车中商品数量
    /**
     * Order submission; URL_GOODS_ORDER_CONFIRM_LIST below is a separate confirm step with its own
     * file.
     */
    public static final String URL_SUBMITORDER = "goods/orderSave.htm";//用户通联id、用户名 订单提交支付
    public static final String URL_DELGOODSCART = "goods/delGoodsCart.htm";//删除购物车中的商品

    public static final String URL_GOODS_ORDER_CONFIRM_LIST = "goods/orderConfirm.htm";//订单确认下单
    public static final String URL_UPDATECOUNT2 =  "URL_UPDATECOUNT2";//修改分店购物车中商品数量
    public static final String URL_GOODCAR2 = "URL_GOODCAR2";//获取分店购物车信息
    public static final String URL_DELGOODSCART2="URL_DELGOODSCART2"; //删除购物车中的商品

    /**
     * Differs from URL_COUPON_GOODS_LIST only by the extra myCard/ segment.
     */
    public static final String URL_MY_COUPON_GOODS_LIST = "vouchers/myCard/goods_list.htm";//获取N个优惠卷对应的商品列表
    public static final String URL_COUPON_GOODS_LIST = "vouchers/goods_list.htm";//获取优惠卷对应的商品列表

    /**
     * Entries 231 to 233 all sit under payment/, with vouchers_ in the file names of the last two.
     */
    public static final String URL_BANLANCEINDEX = "payment/balanceIndex.htm";//优惠券账户余额主页信息
    public static final String URL_COUPON_PAY_DETAIL = "payment/vouchers_pay_detail.htm";//优惠券套卷充值页面详情
    public static final String URL_COUPON_PAY_APPLY = "payment/vouchers_pay.htm";//申请微信支付，并获取签名
    public static final String URL_COUPON_MARKET_LIST = "vouchers/market/list.htm";//平台优惠券市场信息列表
    /**
     * Despite its position among the coupon entries, this path uses the unionPay/ prefix.
     */
    public static final String URL_ORDER_PAY_STATUS = "unionPay/payStatus.htm"; //订单支付验证


    /**
     * Resolves to index.htm at the root of BASE_URL, unlike URL_GET_MAIN, which has no .htm
     * suffix.
     */
    public static final String URL_MAIN = "index.htm"; //首页数据
    /**
     * Same text as the fixed path on HttpPostService.getHome.
     */
    public static final String URL_GET_MAIN = "index/home";

    /**
     * Like URL_MAIN, these two paths have no folder and resolve directly under mobileAPI/.
     */
    public static final String URL_HOME = "home.htm";//首页
    public static final String URL_LOGIN = "login.htm";//登陆

    public static final String URL_HOME_GOODS_RECOMMEND="goods/recommend/list.htm";//首页推荐商品
    public static final String URL_SALES_ACTIVITY_LIST="sales/activity/list.htm";//优惠活动列表
    public static final String URL_SALES_GOODS_ACTIVITY_LIST="sales/activity/goods/list.htm";//所有商品活动
    public static final String URL_HOME_CONFIG = "home/config.htm";

    /**
     * Store create, read, list and update each use their own file under branch/store/.
     */
    public static final String URL_EDIT_BRANCH_STORE="branch/store/update.htm";//修改分店
    public static final String URL_BRANCH_STORE_LIST="branch/store/list.htm";//分店信息列表
    public static final String URL_BRANCH_STORE_DETAIL="branch/store/details.htm";//分店详情
    public static final String URL_ADD_BRANCH_STORE="branch/store/save.htm";//添加分店
    public static final String URL_INTEGRAL_LIST="userIntegral/list.htm";//查看积分
    /**
     * Integral purchase of vouchers, under the same vouchers/market/ folder as
     * URL_COUPON_MARKET_LIST.
     */
    public static final String URL_COUPON_BUYING_INTEGRAL="vouchers/market/buy.htm";//积分购买套券

    public static final String URL_ACTIVITY_ORDER_USERORDERLIST="activity/order/userorderList.htm";//用户虚拟订单列表
    public static final String URL_ACTIVITY_ORDER_USERORDEDETAIL="activity/order/userorderDetail.htm";//用户虚拟订单详情
    public static final String URL_ORDER_SETSCORE="order/setscore.htm";//用户给订单评分

    /**
     * The vouchers/ entries from here on cover the card holder, the expired list and claiming;
     * URL_POST_GOODS_LIST is under goods/.
     */
    public static final String URL_CARD_HOLDER_LIST="vouchers/myCard_list.htm";//卡包列表
    public static final String URL_POST_GOODS_LIST = "goods/goodsList.htm";//优惠券商品列表2
    public static final String URL_GET_EXPIRE_COUPON_LIST = "vouchers/overdueList.htm";//获取过期优惠券列表
    public static final String URL_DRAW_COUPON="vouchers/center/save.htm";//领取优惠券

    /**
     * The entries after this one return to the allinpay/ prefix for bank cards, balance and its
     * log.
     */
    public static final String URL_COUPON_CENTER_LIST="vouchers/center/list.htm";//优惠券中心
    public static final String URL_BINDBANKCARD="allinpay/bindBankCard.htm";//原路绑定银行卡
    public static final String URL_APPLYBINDBANKCARD="allinpay/applyBindBankCard.htm";//申请绑定银行卡
    public static final String URL_BANKCARDLIST="allinpay/bankCardList.htm";//用户银行卡列表
    public static final String URL_BANKCARD_UNBIND="allinpay/unbindBankCard.htm";//银行卡解绑
    public static final String URL_BALANCEINFO="allinpay/balanceInfo.htm";//账户余额余额查询
    public static final String URL_BALANCELOG="allinpay/balanceLog.htm";//获取钱包收支流水信息

    /**-UN<IONPAY>-*/
    public static final String URL_UNION_PAY="unionPay/pay.htm";//银联支付
    /**
     * Same value as URL_UNION_PAY on the line above.
     */
    public static final String URL_PAY_UBIONPAY ="unionPay/pay.htm";//银联支付
    public static final String URL_UNIONPAY_GETUNPAYINFO="unionPay/getUnPayInfo.htm";//获取订单信息

    /** 提交审核 */
    public static final String URL_POST_VERIFYSTOREINFO = "register/verifyStoreInfo.htm";
    /** 审核修改后再次注册 */
    public static final String URL_POST_SAVEREGISTERINFO = "register/againSaveRegisterInfo.htm";
    /** 根据省数据获取Id */
    public static final String URL_POST_GETPROVINCEID = "register/getUserByProvinceID.htm";
    /** 继续注册 */
    public static final String URL_POST_REGISTERINFO = "register/appendStoreRegisterInfo.htm";
    /** 修改后注册 */
    public static final String URL_POST_UPDATESTOREREGISTERINFO = "register/updateStoreRegisterInfo.htm";

    /** 公告部分  */
    public static final String URL_POST_MESSAGE_LIST = "message/messageList.htm";
    /**
     * Same path as URL_POST_MESSAGE_DETAIL on the next line.
     */
    public static final String URL_POST_MESSAGE_DETAILS = "message/messageDetail.htm";
    public static final String URL_POST_MESSAGE_DETAIL = "message/messageDetail.htm";


    /** 上传快递单号 */
    public static final String URL_POST_ORDER_CONFIRMDELIVERY = "order/confirmdelivery.htm";
    /** 重新发货 */
    public static final String URL_POST_ORDER_SENDGOODS = "order/sendGoods.htm";
    /** 取消订单 */
    public static final String URL_POST_CANCEL = "order/cancelOrder.htm";

    /**
     * The return entries use the returnOrder/ folder, while the user order list and detail use
     * order/.
     */
    public static final String URL_POST_RETURN_ORDER_LIST = "returnOrder/returnOrderList.htm";
    public static final String URL_POST_USER_ORDER_LIST = "order/userorderList.htm";
    public static final String URL_POST_USER_ORDER_DETAIL = "order/userorderDetail.htm";//用户订单详情(包含退款)
    public static final String URL_POST_RETURN_ORDER_DETAIL = "returnOrder/returnOrderDetail.htm";//退款订单详情
    public static final String URL_POST_RETURN_ORDER_SAVE = "returnOrder/returnOrderSave.htm";//保存退货单
    public static final String URL_POST_ORIGINADD_RETURN_ORDER = "returnOrder/originAddReturnGoods.htm";
    public static final String URL_POST_RETURN_ORDER_AUDIT = "returnOrder/auditCompensation.htm";//审核退货单

    /**
     * Sits with the order constants but resolves under register/.
     */
    public static final String URL_POST_SAVE_NEW_PWD= "register/saveNewPwd.htm";

    /** 自定义键盘 支付结果 */
    public static final String URL_POST_SUREPAY  = "payment/surePay.htm";
    //根据条码获取商品信息
    public static final String URL_GET_DISPATCH_GOODS_INFO = "buyerSendOrder/findGoodsByBarCode.htm";
    // 领货列表
    public static final String URL_DISPATCH_RECORD_LIST = "buyerSendOrder/list.htm";
    // 领货
    public static final String URL_SAVE_DISPATCH_ORDER = "buyerSendOrder/save.htm";

    //关于我们
    public static final String GET_ABOUT = "my/about";
}
