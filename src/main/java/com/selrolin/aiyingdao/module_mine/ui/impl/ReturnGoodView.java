package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.CancelDto;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodListDto;
import com.syrator.garylianglib.base.BaseView;

public interface ReturnGoodView extends BaseView {
    void showReturnGoodList(ReturnGoodListDto returnGoodListDto);
    /**
     * The cancel result takes CancelDto, as the order views do.
     */
    void showReturnCancel(CancelDto cancelDto);
}
