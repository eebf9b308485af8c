/*
 * Extends the list view with coupon callbacks: a payment result, a page of coupons with its pager
 * data, a refresh request, a notice and an empty signal.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.selrolin.aiyingdao.module_mine.entity.CouponPaymentResult;
import com.selrolin.aiyingdao.module_mine.entity.result.CouponPagerResult;

import java.util.List;

public interface CouponListView extends BaseListView {
    void showCouponPayment(CouponPaymentResult couponPaymentResult);
    void showCouponPage(List<CouponDto> couponDtoList, CouponPagerResult couponPagerResult);
    /**
     * Unlike the other callbacks, this one carries no data and only asks the screen to refresh.
     */
    void refreshCoupons();
    void showCouponNotice(String msg);
    void showCouponEmpty();
}
