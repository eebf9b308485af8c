/*
 * Declares the callbacks a cart screen implements to receive cart results: item details, the
 * outcome of submitting an order, transport data, coupons, a payment preview, and the results of
 * deleting an item or changing its count, on top of the BaseView contract.
 */
package com.selrolin.aiyingdao.module_car.ui.impl;

import com.selrolin.aiyingdao.module_car.entity.CarChangeDto;
import com.selrolin.aiyingdao.module_car.entity.CarInfoDto;
import com.selrolin.aiyingdao.module_car.entity.CarSubmitDto;
import com.selrolin.aiyingdao.module_car.entity.CarTransportDto;
import com.selrolin.aiyingdao.module_car.entity.CouPondto;
import com.syrator.garylianglib.base.BaseView;
import com.syrator.garylianglib.model.PayPreViewDto;

public interface CarView extends BaseView {
    void showCarInfo(CarInfoDto carInfoDto);

    void showSubmitResult(CarSubmitDto carSubmitDto);

    void showTransport(CarTransportDto carTransportDto);

    void showCoupons(CouPondto couPondto);

    /**
     * Takes PayPreViewDto from the shared library's model package rather than this module's entity
     * package, the same type OrderCarView uses.
     */
    void showPayPreview(PayPreViewDto payPreViewDto);


    /**
     * Delete and count-update results arrive as separate callbacks.
     */
    void onCarDeleted(CarChangeDto carChangeDto);

    void onCountUpdated(CarChangeDto carChangeDto);
}
