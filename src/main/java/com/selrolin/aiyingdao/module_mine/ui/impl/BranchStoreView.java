/*
 * Adds nothing to BaseListView, so its only result callback is showList.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

public interface BranchStoreView extends BaseListView {
}
