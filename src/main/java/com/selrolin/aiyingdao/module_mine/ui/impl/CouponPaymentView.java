/*
 * Declares callbacks for paying with a coupon: the coupon payment result, online pay info, a pay
 * status and a payment confirmation. Error, failure, notice and empty signals sit beside them.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.CouponPaymentResult;
import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.PayStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.syrator.garylianglib.base.BaseView;

public interface CouponPaymentView extends BaseView {
    void showCouponPaymentResult(CouponPaymentResult couponPaymentResult);
    void showOnlinePayInfo(OnlinePayInfoDto onlinePayInfoDto);
    void showPayStatus(PayStatusDto payStatusDto);
    void showSurePayment(SurePayDto surePayDto);
    void showPaymentError(int requestCode, String errorMsg);
    /**
     * This has the same signature as showPaymentError, so callers must pick the method that
     * matches the error path, since the parameters alone do not separate them.
     */
    void showPaymentFailure(int requestCode, String errorMsg);
    void showPaymentNotice(String msg);
    void showPaymentEmpty();
}
