package com.selrolin.aiyingdao.module_home.ui.impl;

import com.selrolin.aiyingdao.module_home.entity.GiftsListParDto;
import com.selrolin.aiyingdao.module_home.entity.HomeBaseDto;
import com.syrator.garylianglib.base.BaseView;

/**
 * describe: 礼包view
 */

public interface GiftView extends BaseView {
    /**
     * Called with the gift data loaded for this screen, as a HomeBaseDto.
     */
    void showGifts(HomeBaseDto homeNewDto);

    /**
     * Called with one page of an activity's goods.
     */
    void showGiftGoods(GiftsListParDto dto);
}
