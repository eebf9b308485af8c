/*
 * Declares one callback that hands the raw HttpResult of saving a new password to the screen.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.syrator.garylianglib.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    void showNewPassword(HttpResult saveNewPwdDto);
}
