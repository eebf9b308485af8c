/*
 * Declares callbacks for binding a mobile number: a bind status and a bind result, both as
 * BaseStatusDto, plus a text notice and an empty signal.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.syrator.garylianglib.base.BaseView;

public interface BindMobileView extends BaseView {
    void showBindStatus(BaseStatusDto baseStatusDto);
    void showBindResult(BaseStatusDto baseStatusDto);
    void showBindNotice(String msg);
    void showBindEmpty();
}
