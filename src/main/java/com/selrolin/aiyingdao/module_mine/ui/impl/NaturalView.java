package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.syrator.garylianglib.base.BaseView;

public interface NaturalView extends BaseView {
    /**
     * Both callbacks take BaseStatusDto, so only the method called tells the two results apart.
     */
    void showRegisterResult(BaseStatusDto registerDto);
    void showRegisterSubmit(BaseStatusDto registerSubmit);
    void showRegisterNotice(String msg);
}
