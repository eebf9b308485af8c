/*
 * Declares one callback that delivers a return's detail as a ReturnGoodDetailDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.ReturnGoodDetailDto;
import com.syrator.garylianglib.base.BaseView;

public interface ReturnGoodDetailView extends BaseView {
    void showReturnGoodDetail(ReturnGoodDetailDto returnGoodDetailDto);
}
