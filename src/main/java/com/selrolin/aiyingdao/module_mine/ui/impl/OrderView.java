/*
 * Declares callbacks for an order list: a cancel result, the orders as OrderListDto entries as in
 * OrderMeetingView, and a refreshing flag.
 */
package com.selrolin.aiyingdao.module_mine.ui.impl;

import com.selrolin.aiyingdao.module_mine.entity.BaseStatusDto;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.syrator.garylianglib.base.BaseView;

import java.util.List;

public interface OrderView extends BaseView {
    void showOrderCancelResult(BaseStatusDto cancelDto);
    void showOrderList(List<OrderListDto>data);
    void setOrderRefreshing(boolean orderRefreshing);
}
