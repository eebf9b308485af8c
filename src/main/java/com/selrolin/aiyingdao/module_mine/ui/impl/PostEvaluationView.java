/*
 * Declares one callback that receives only an int code, with no result object.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.syrator.garylianglib.base.BaseView;

public interface PostEvaluationView extends BaseView {
    void showEvaluationResult(int code);
}
