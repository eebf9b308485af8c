/*
 * Declares callbacks for a balance screen: one delivers the balance, one a list of log entries,
 * and one an error with its request code.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BalanceDto;
import com.selrolin.aiyingdao.module_mine.entity.BanlanceLogDto;
import com.syrator.garylianglib.base.BaseView;

import java.util.List;

public interface BalanceView extends BaseView {
    void showBalance(BalanceDto balanceDto);
    void showBalanceLogs(List<BanlanceLogDto> banlanceLogDtoList);
    void showBalanceError(int requestCode, String errorMsg);
}
