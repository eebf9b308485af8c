/*
 * Wraps one return order in the field returnOrder. Its getter returns a new empty ReturnOrderBean
 * when the field is null, so callers can chain getters without checking for null. The fallback is
 * not stored, so each call on a missing field gives a fresh object, and changes to it are lost.
 * The lines reuse OrderDetailDto.OrderDetailsBean rather than OrderListDto's class of the same
 * name.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One return order with its lines (returnOrder/returnOrderDetail.htm), under the field "returnOrder".
 * String getters return "" in place of null.
 */
public class ReturnGoodDetailDto {

    public ReturnOrderBean returnOrder;

    public ReturnOrderBean getReturnOrder() {
        // For a null field, the fresh bean's getters return "" for text, 0.0 for totalPrice, 0 for
        // createdDate and an empty list for the lines.
        return returnOrder == null ? new ReturnOrderBean() : returnOrder;
    }

    public static class ReturnOrderBean {
        public String consignee;
        public String address;
        public String logisticsName;
        public String logisticsNo;
        public String orderNo;
        public String storeName;
        public String buyerName;
        public String returnName;
        public String returnPhone;
        /**
         * The two numbers return as stored and read 0 when the reply leaves them out.
         */
        public double totalPrice;
        public long createdDate;
        /**
         * The lines use OrderDetailDto's bean, so code written for OrderListDto.OrderDetailsBean
         * does not accept them.
         */
        public List<OrderDetailDto.OrderDetailsBean> returnOrderDetail;

        public String getConsignee() {
            return consignee == null ? "" : consignee;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getLogisticsName() {
            return logisticsName == null ? "" : logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo == null ? "" : logisticsNo;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public String getBuyerName() {
            return buyerName == null ? "" : buyerName;
        }

        public String getReturnName() {
            return returnName == null ? "" : returnName;
        }

        public String getReturnPhone() {
            return returnPhone == null ? "" : returnPhone;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public List<OrderDetailDto.OrderDetailsBean> getReturnOrderDetail() {
            // As with getReturnOrder, a null field gives a new empty list that is not stored, so
            // items added to it are lost.
            return returnOrderDetail == null ? new ArrayList<OrderDetailDto.OrderDetailsBean>() : returnOrderDetail;
        }
    }
}
