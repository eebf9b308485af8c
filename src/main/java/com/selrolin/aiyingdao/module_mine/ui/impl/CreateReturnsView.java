/*
 * Declares callbacks for creating a return: a cancel result as BaseStatusDto and the created
 * return as CreateReturnsDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.CreateReturnsDto;
import com.syrator.garylianglib.base.BaseView;

public interface CreateReturnsView extends BaseView {
    void showCancelResult(BaseStatusDto cancelDto);
    void showCreateReturns(CreateReturnsDto createReturnsDto);
}
