/*
 * Declares one callback that hands the screen an untyped List, which the implementer must cast
 * itself.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.syrator.garylianglib.base.BaseView;

import java.util.List;

public interface BaseListView extends BaseView {
    void showList(List list);
}
