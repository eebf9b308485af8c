package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.PayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.StatusDto;
import com.syrator.garylianglib.base.BaseView;

public interface PayInfoView extends BaseView {
    void showPayInfo(PayInfoDto payInfoDto);
    /**
     * This takes StatusDto, not the PayStatusDto that PayView uses.
     */
    void showPayStatusResult(StatusDto statusDto);
}
