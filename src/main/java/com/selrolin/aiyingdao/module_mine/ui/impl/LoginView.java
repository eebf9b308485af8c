/*
 * Declares one callback that delivers the login outcome as a LoginDto.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.LoginDto;
import com.syrator.garylianglib.base.BaseView;

public interface LoginView extends BaseView {
    void showLoginResult(LoginDto loginDto);
}
