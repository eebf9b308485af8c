package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.PayInfoDto;
import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.syrator.garylianglib.base.BaseView;

public interface PayInfoView extends BaseView {
    void showPayInfo(PayInfoDto payInfoDto);
    /**
     * This takes BaseStatusDto, not the PayStatusDto that PayView uses.
     */
    void showPayStatusResult(BaseStatusDto statusDto);
}
