package com.selrolin.aiyingdao.module_car.utils.listener;

/**
 * Count arrives as a string; cartId is distinct from the goods id.
 */
public interface CarCountListener {
    /**
     * 更新商品数量
     * @param id 商品id
     * @param goodCount 商品数量
     * @param cartId 商品购物车Id
     */
    void onUpdateCount(String id, String goodCount, String cartId);
}
