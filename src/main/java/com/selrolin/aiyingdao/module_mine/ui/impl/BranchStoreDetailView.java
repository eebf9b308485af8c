/*
 * Declares callbacks for a store detail screen: one delivers the detail object, and two separate
 * methods each deliver a text notice.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BranchStoreDetailDto;
import com.syrator.garylianglib.base.BaseView;

public interface BranchStoreDetailView extends BaseView {
    void showStoreDetail(BranchStoreDetailDto branchStoreDetailDto);
    void showDetailNotice(String msg);
    void showStoreNotice(String msg);
}
