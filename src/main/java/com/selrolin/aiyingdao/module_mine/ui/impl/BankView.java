/*
 * Declares callbacks for bank-card screens: card info, a status, a list of entries and an
 * operation status, plus a text notice and an empty signal.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BankInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BankListDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.syrator.garylianglib.base.BaseView;

import java.util.List;

public interface BankView extends BaseView {
    void showBankInfo(BankInfoDto bankInfoDto);
    void showBankStatus(BaseStatusDto baseStatusDto);
    void showBankList(List<BankListDto> bankList);
    /**
     * This shares BaseStatusDto with showBankStatus, so only the method called tells a status
     * query from an operation result.
     */
    void showBankOperationStatus(BaseStatusDto baseStatusDto);
    void showBankNotice(String msg);
    void showBankEmpty();
}
