/*
 * Declares a narrower callback set for an order-side cart screen: changed or removed items, a
 * payment preview and item details, on top of BaseView.
 */
package com.selrolin.aiyingdao.module_car.ui.impl;

import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.syrator.garylianglib.base.BaseView;
import com.syrator.garylianglib.model.PayPreViewDto;

public interface OrderCarView extends BaseView {
    void onCarChanged(CarChangeDto carChangeDto);

    void onCarRemoved(CarChangeDto carChangeDto);

    void showPayPreview(PayPreViewDto payPreViewDto);

    void showCarInfo(CarInfoDto carInfoDto);
}
