/*
 * Declares callbacks for a dispatch order screen: the store, the goods to dispatch and an empty
 * signal. The store comes as BranchStoreDetailDto, the same type BranchStoreDetailView receives.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BranchStoreDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.DispatchGoodsDto;
import com.syrator.garylianglib.base.BaseView;

public interface DispatchOrderView extends BaseView {
    void showDispatchStore(BranchStoreDetailDto branchStoreDetailDto);
    void showDispatchGoods(DispatchGoodsDto dispatchGoodsDto);
    void showDispatchEmpty();
}
