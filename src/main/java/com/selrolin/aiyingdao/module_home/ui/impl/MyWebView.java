package com.selrolin.aiyingdao.module_home.ui.impl;

import com.selrolin.aiyingdao.module_home.entity.WebDto;

/**
 * Unlike the other view interfaces shown here, this one does not extend BaseView.
 */
public interface MyWebView {
    void showWebData(WebDto.DataBean data);
}
