/*
 * Callbacks a screen implements to receive a ShopInfoDto for display and an AddCarDto result,
 * alongside what BaseView declares.
 */
package com.selrolin.aiyingdao.module_shop.ui.impl;

import com.selrolin.aiyingdao.module_shop.entity.AddCarDto;
import com.selrolin.aiyingdao.module_shop.entity.ShopInfoDto;
import com.syrator.garylianglib.base.BaseView;

public interface ShopDetailView extends BaseView {
    void showShopInfo(ShopInfoDto dto);
    void onAddCarResult(AddCarDto dto);
}
