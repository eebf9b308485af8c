/*
 * Adds to BaseListView a callback that takes a whole HttpIntegralResult rather than a list.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.result.HttpIntegralResult;

public interface IntegralListView extends BaseListView {
    void showIntegralResult(HttpIntegralResult httpIntegralResult);
}
