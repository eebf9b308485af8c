/*
 * Declares one callback that delivers store information as a single StoresInfoDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.StoresInfoDto;
import com.syrator.garylianglib.base.BaseView;

public interface StoresInfoView extends BaseView {
    void showStoresInfo(StoresInfoDto storesInfoDto);
}
