/*
 * Adds no methods, so results arrive only through BaseListView's untyped showList.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

public interface CouponGoodsListView extends BaseListView {
}
