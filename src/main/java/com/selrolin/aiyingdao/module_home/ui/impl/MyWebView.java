/*
 * Callback through which a presenter hands a loaded web page's data to the view.
 */
package com.selrolin.aiyingdao.module_home.ui.impl;

import com.selrolin.aiyingdao.module_home.entity.WebDto;
import com.syrator.garylianglib.base.BaseView;

public interface MyWebView extends BaseView {
    void showWebData(WebDto.DataBean data);
}
