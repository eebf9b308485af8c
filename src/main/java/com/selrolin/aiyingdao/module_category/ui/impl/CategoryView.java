/*
 * Callbacks through which a view receives parsed CategoryDto and CheckGoodsDto results, on top of
 * BaseView's contract.
 */
package com.selrolin.aiyingdao.module_category.ui.impl;

import com.selrolin.aiyingdao.module_category.entity.CategoryDto;
import com.selrolin.aiyingdao.module_category.entity.CheckGoodsDto;
import com.syrator.garylianglib.base.BaseView;

public interface CategoryView extends BaseView {

    void showCategory(CategoryDto type);
    void showCheckGoods(CheckGoodsDto type);

}
