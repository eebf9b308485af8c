/*
 * Adds no methods, so records arrive only through BaseListView's untyped showList.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

public interface DispatchRecordView extends BaseListView {
}
