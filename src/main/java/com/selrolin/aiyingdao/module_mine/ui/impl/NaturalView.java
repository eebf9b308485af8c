package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.StoreRegisterDto;
import com.syrator.garylianglib.base.BaseView;

public interface NaturalView extends BaseView {
    /**
     * Both callbacks take StoreRegisterDto, so only the method called tells the two results apart.
     */
    void showRegisterResult(StoreRegisterDto registerDto);
    void showRegisterSubmit(StoreRegisterDto registerSubmit);
    void showRegisterNotice(String msg);
}
