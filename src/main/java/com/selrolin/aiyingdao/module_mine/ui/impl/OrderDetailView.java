/*
 * Declares callbacks for an order detail screen: delivery info, the order detail, a supplement
 * message and the result of cancelling the order.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDelieveryDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderDetailDto;
import com.selrolin.aiyingdao.module_mine.entity.SupplementMsgDto;
import com.syrator.garylianglib.base.BaseView;

public interface OrderDetailView extends BaseView {
    /**
     * This takes OrderDelieveryDto, the same type that ConfirmReceiptView's showDeliveryInfo
     * receives under the same method name.
     */
    void showDeliveryInfo(OrderDelieveryDto orderDelievery);
    void showOrderDetail(OrderDetailDto orderDetail);
    void showSupplementMsg(SupplementMsgDto supplementMsgDto);
    /**
     * This takes BaseStatusDto, the same type that OrderView, OrderMeetingView and ReturnGoodView
     * receive.
     */
    void showOrderCancel(BaseStatusDto cancelDto);
}
