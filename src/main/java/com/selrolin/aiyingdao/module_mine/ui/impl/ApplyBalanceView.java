/*
 * Declares the callbacks through which balance results reach the implementing screen. There is one
 * method per result: a card, a payment confirmation and cash data. Error, notice and empty signals
 * sit beside them.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BalanceCardDto;
import com.selrolin.aiyingdao.module_mine.entity.SurePayDto;
import com.selrolin.aiyingdao.module_mine.entity.WithCashDto;
import com.syrator.garylianglib.base.BaseView;

public interface ApplyBalanceView extends BaseView {
    void showFailure(int requestCode, String errorMsg);
    void showBalanceCard(BalanceCardDto balanceCardDto);
    void showSurePay(SurePayDto surePayDto);
    void showWithCash(WithCashDto withCashDto);
    /**
     * This has the same signature as showFailure, so only the method a caller picks tells the two
     * error paths apart.
     */
    void showCashError(int requestCode, String errorMsg);
    void showCashNotice(String msg);
    void showCashEmpty();
}
