/*
 * Declares one callback that hands the screen a single VerifyUserDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.VerifyUserDto;
import com.syrator.garylianglib.base.BaseView;

public interface VerifyUserView extends BaseView {
    void showVerifyUser(VerifyUserDto verifyUserDto);
}
