/*
 * Declares callbacks for registration: the raw HttpResult, plus notice, error, hint and empty
 * signals, of which notice, error and hint each take a single string.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpResult;
import com.syrator.garylianglib.base.BaseView;

public interface RegistView extends BaseView {
    void showRegistResult(HttpResult aboutDto);
    void showRegistNotice(String msg);
    void showRegistError(String errorMsg);
    void showRegistHint(String msg);
    void showRegistEmpty();
}
