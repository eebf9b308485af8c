/*
 * Callbacks for a search screen: one receives the category tree, the other receives search
 * results.
 */
package com.selrolin.aiyingdao.module_home.ui.impl;

import com.selrolin.aiyingdao.module_home.entity.CategoryDto;
import com.syrator.garylianglib.base.BaseView;
import com.syrator.garylianglib.model.SearchDto;

public interface SearchView extends BaseView {
    void showCategory(CategoryDto categoryDto);

    void showSearch(SearchDto categoryDto);
}
