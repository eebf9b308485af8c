/*
 * Declares callbacks for a payment screen: online pay info, pay car data, a pay outcome, a
 * confirmation and union pay data. Error, failure, notice and empty signals sit beside them.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.PayCarDto;
import com.selrolin.aiyingdao.module_mine.entity.PayStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.entity.UnionPayDto;
import com.syrator.garylianglib.base.BaseView;

public interface PayView extends BaseView {
    void showPayOnlineInfo(OnlinePayInfoDto onlinePayInfoDto);
    void showPayCar(PayCarDto payCarDto);
    void showPayOutcome(PayStatusDto payStatusDto);
    void showPayConfirm(SurePayDto surePayDto);
    void showUnionPay(UnionPayDto unionPayDto);
    void showPayError(int requestCode, String errorMsg);
    /**
     * This shares its signature with showPayError, so only the method invoked tells the failure
     * path from the error path.
     */
    void showPayFailure(int requestCode, String errorMsg);
    void showPayNotice(String msg);
    void showPayEmpty();
}
