/*
 * Callbacks for payment and order results delivered to a screen; of these four, WebPayActivity
 * acts only on onPayResult and leaves the rest empty.
 */
package com.selrolin.aiyingdao.module_shop.ui.impl;

import com.selrolin.aiyingdao.module_shop.entity.PayReuqestDto;
import com.syrator.garylianglib.base.BaseView;
import com.syrator.garylianglib.model.BaseOrderDto;

public interface OrderPreviewView extends BaseView {
    void onPayPrepared(PayReuqestDto model);

    void onOrderPrepared(BaseOrderDto model);

    void onPayResult(PayReuqestDto model);

    void onOrderResult(BaseOrderDto model);
}
