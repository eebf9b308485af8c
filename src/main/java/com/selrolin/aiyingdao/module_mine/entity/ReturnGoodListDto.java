/*
 * Holds a list of return orders, each a flat record of buyer, consignee, store, status,
 * origin-order and total fields plus its item lines. Callers read through the getters, which turn
 * a null list into an empty one and null text fields into empty strings, so list and text reads
 * need no null checks. The item-line list and the public fields themselves have no such guard.
 * Numeric fields are primitives, so any value never set reads as zero. The item lines reuse the
 * detail bean nested in OrderListDto, so a change to that class changes what each return order
 * carries.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodListDto {

    /**
     * Public, so code can read or replace it directly and see null where getReturnOrders would
     * hand back an empty list.
     */
    public List<ReturnOrdersBean> returnOrders;

    public List<ReturnOrdersBean> getReturnOrders() {
        // A null field yields a new empty ArrayList that is not stored back, so items added to
        // that result are lost. To fill an absent list, build one and pass it to setReturnOrders.
        return returnOrders == null ? new ArrayList<>() : returnOrders;
    }

    public void setReturnOrders(List<ReturnOrdersBean> returnOrders) {
        // Stores the given reference as is, null included; later changes to the caller's non-null
        // list show through getReturnOrders.
        this.returnOrders = returnOrders;
    }

    /**
     * One return order. Every String getter here maps null to an empty string, while the int, long
     * and double getters return the raw field, which is zero when the value was never set.
     */
    public static class ReturnOrdersBean {

        public String address;
        public String buyerName;
        public String consignee;
        public String consigneePhone;
        public int createdBy;
        public long createdDate;
        public String createdStoreNo;
        public String createdUserRole;
        public int deleteStatus;
        public int id;
        public int isCompensation;
        public int isPush;
        public int modifiedBy;
        public long modifiedDate;
        public String orderNo;
        public int orderStatus;
        public int orderType;
        public int originOrderId;
        public String originOrderNo;
        public String originOrderPayment;
        public int storeId;
        public String storeName;
        public String storeNo;
        public int totalCount;
        public double totalPrice;
        public int userId;
        public int wareHouseId;
        /**
         * The element type comes from OrderListDto, so return orders and that class share one
         * detail type. This list gets no null guard from its getter.
         */
        public List<OrderListDto.OrderDetailsBean> returnOrderDetail;

        public String getAddress() {
            // Null maps to an empty string, so a text view can show the value straight away; the
            // same rule holds for every String getter below.
            return address == null ? "" : address;
        }

        public String getBuyerName() {
            return buyerName == null ? "" : buyerName;
        }

        public String getConsignee() {
            return consignee == null ? "" : consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone == null ? "" : consigneePhone;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public String getCreatedStoreNo() {
            return createdStoreNo == null ? "" : createdStoreNo;
        }

        public String getCreatedUserRole() {
            return createdUserRole == null ? "" : createdUserRole;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public int getId() {
            return id;
        }

        public int getIsCompensation() {
            return isCompensation;
        }

        public int getIsPush() {
            return isPush;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public String getOrderNo() {
            return orderNo == null ? "" : orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOriginOrderId() {
            return originOrderId;
        }

        public String getOriginOrderNo() {
            return originOrderNo == null ? "" : originOrderNo;
        }

        public String getOriginOrderPayment() {
            return originOrderPayment == null ? "" : originOrderPayment;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public String getStoreNo() {
            return storeNo == null ? "" : storeNo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getUserId() {
            return userId;
        }

        public int getWareHouseId() {
            return wareHouseId;
        }

        public List<OrderListDto.OrderDetailsBean> getReturnOrderDetail() {
            // Unlike getReturnOrders, this returns the field unchanged, so it is null when no item
            // lines were set and callers must check before iterating.
            return returnOrderDetail;
        }

        /**
         * Setters store what they are given without checks; a null string set here still reads
         * back as empty through its getter.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public void setCreatedStoreNo(String createdStoreNo) {
            this.createdStoreNo = createdStoreNo;
        }

        public void setCreatedUserRole(String createdUserRole) {
            this.createdUserRole = createdUserRole;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsCompensation(int isCompensation) {
            this.isCompensation = isCompensation;
        }

        public void setIsPush(int isPush) {
            this.isPush = isPush;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setModifiedDate(long modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOriginOrderId(int originOrderId) {
            this.originOrderId = originOrderId;
        }

        public void setOriginOrderNo(String originOrderNo) {
            this.originOrderNo = originOrderNo;
        }

        public void setOriginOrderPayment(String originOrderPayment) {
            this.originOrderPayment = originOrderPayment;
        }

        public void setReturnOrderDetail(List<OrderListDto.OrderDetailsBean> returnOrderDetail) {
            // Stores the list reference as given; null here makes getReturnOrderDetail return
            // null.
            this.returnOrderDetail = returnOrderDetail;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setWareHouseId(int wareHouseId) {
            this.wareHouseId = wareHouseId;
        }
    }
}
