package com.selrolin.aiyingdao.module_car.utils.listener;

/**
 * Delete callback; CarMainUtils holds the single registered instance.
 */
public interface CarClickListener {
    /**
     * 删除商品
     * @param id 商品id
     */
    void onDelete(String id);
}
