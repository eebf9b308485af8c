package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.OnlinePayInfoDto;
import com.syrator.garylianglib.base.BaseView;

public interface RechangeView extends BaseView {
    /**
     * This is the sole callback, so the whole OnlinePayInfoDto arrives in one call.
     */
    void showRechargeInfo(OnlinePayInfoDto rechangeInfoDto);
}
