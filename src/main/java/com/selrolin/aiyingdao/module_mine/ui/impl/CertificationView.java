/*
 * Declares one callback that delivers a certification status to the screen as a BaseStatusDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.syrator.garylianglib.base.BaseView;

public interface CertificationView extends BaseView {
    void showCertificationStatus(BaseStatusDto baseStatusDto);
}
