/*
 * Declares one callback that hands the raw HttpResult of a password change to the screen.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.syrator.garylianglib.base.BaseView;

public interface ChangePasswordView extends BaseView {
    void showPasswordChange(HttpResult changePasswordDto);
}
