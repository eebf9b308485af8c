package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodListDto;
import com.syrator.garylianglib.base.BaseView;

public interface ReturnGoodView extends BaseView {
    void showReturnGoodList(ReturnGoodListDto returnGoodListDto);
    /**
     * The cancel result takes BaseStatusDto, as the order views do.
     */
    void showReturnCancel(BaseStatusDto cancelDto);
}
