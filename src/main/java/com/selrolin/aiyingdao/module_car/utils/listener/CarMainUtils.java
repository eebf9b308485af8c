/*
 * Holds one shared instance with one slot each for the delete, count-update and selection
 * listeners, so one component can set a listener and another can call it without referencing each
 * other. Each slot keeps only the last listener set and is null until set.
 */
package com.selrolin.aiyingdao.module_car.utils.listener;

public class CarMainUtils {
    public static CarMainUtils mCarMainUtils;
    public CarClickListener carClickListener; //删除商品
    public CarCountListener carCountListener; //更新商品数量
    public CarSelectListener carSelectListener; //更新选择状态

    /**
     * Creates the instance on the first call, inside a lock on the class; later calls return that
     * same object.
     */
    public static CarMainUtils getInstance() {
        synchronized (CarMainUtils.class) {
            if (mCarMainUtils == null) {
                mCarMainUtils = new CarMainUtils();
            }
        }
        return mCarMainUtils;
    }

    public CarClickListener getCarClickListener() {
        return carClickListener;
    }

    public void setCarClickListener(CarClickListener carClickListener) {
        this.carClickListener = carClickListener;
    }

    public CarCountListener getCarCountListener() {
        return carCountListener;
    }

    public void setCarCountListener(CarCountListener carCountListener) {
        this.carCountListener = carCountListener;
    }

    public CarSelectListener getCarSelectListener() {
        return carSelectListener;
    }

    public void setCarSelectListener(CarSelectListener carSelectListener) {
        this.carSelectListener = carSelectListener;
    }
}
