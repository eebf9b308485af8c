package com.selrolin.aiyingdao.module_car.utils.listener;

/**
 * Position indexes the cart data list, not a goods id.
 */
public interface CarSelectListener {
    /**
     * 更新商品选择状态
     * @param position 商品数据索引
     */
    void onUpdateSelect(int position);
}
