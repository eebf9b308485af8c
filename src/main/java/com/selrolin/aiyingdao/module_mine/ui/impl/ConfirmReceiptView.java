package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.OrderDelieveryDto;
import com.syrator.garylianglib.base.BaseView;

/**
 * The receipt screen: told the server's answer to its confirmation.
 */
public interface ConfirmReceiptView extends BaseView {
    void showDeliveryInfo(OrderDelieveryDto orderDelieveryDto);
}
