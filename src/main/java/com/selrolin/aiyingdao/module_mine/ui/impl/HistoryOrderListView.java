/*
 * Adds no methods, so orders arrive only through the inherited untyped showList.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

public interface HistoryOrderListView extends BaseListView {
}
