/*
 * Callbacks through which a presenter pushes parsed home-screen responses to the view, one method
 * per response type.
 */
package com.selrolin.aiyingdao.module_home.ui.impl;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_home.entity.CheckGoodsDto;
import com.selrolin.aiyingdao.module_home.entity.HomeNewDto;
import com.selrolin.aiyingdao.module_home.entity.MainDto;
import com.selrolin.aiyingdao.module_home.entity.NameDto;
import com.selrolin.aiyingdao.module_home.entity.RecommendGoodsDto;
import com.syrator.garylianglib.base.BaseView;
import com.syrator.garylianglib.model.SearchDto;

import java.util.List;

/**
 * describe: 首页view
 */
public interface HomeView extends BaseView {
    void showRecommendGoods(RecommendGoodsDto dto);  // 获取推荐商品

    void showHomeNew(HomeNewDto homeNewDto);

    void showCoupons(List<CouponDto> couponDtos);

    void showSearchResult(SearchDto searchDto);

    /**
     * Kept separate from showSearchResult, so the view can handle a further search response
     * differently from the first one.
     */
    void showMoreSearchResult(SearchDto searchDto);

    void showCheckGoods(CheckGoodsDto dto);

    void showName(NameDto dto);

    void showMain(MainDto dto);

}
