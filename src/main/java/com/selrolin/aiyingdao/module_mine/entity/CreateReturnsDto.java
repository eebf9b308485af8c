/*
 * Holds one order as a nested tree: the outer object wraps a single OrderBean, which carries the
 * order's header values and a list of OrderDetailsBean line items. Every value sits in a public
 * field with a plain getter and setter, so reading or writing through the field or the accessor
 * touches the same storage. No method validates, copies or derives anything. Unset int, long and
 * double fields read 0, boolean fields read false, and String or List fields read null, so a
 * caller cannot tell an absent value from a real zero by looking at the object alone.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.List;

/**
 * A new instance has order null until setOrder is called or the field is assigned, so
 * getOrder().getId() on a fresh object throws NullPointerException.
 */
public class CreateReturnsDto {
    /**
     * The field is public, so code may assign it directly instead of calling setOrder; both paths
     * store the same reference.
     */
    public OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Order header holding ids, parties, address, logistics, payment, prices and many integer
     * codes or flags. Every setter accepts any int or String, so no code range is enforced here.
     */
    public static class OrderBean {
        public String buyerName;
        /**
         * cancelTime and ensureTime are ints, while the date fields below are longs, so these two
         * hold at most 2147483647.
         */
        public int cancelTime;
        public String consignee;
        public String consigneePhone;
        public int createdBy;
        /**
         * createdDate is held as a long, while payDate further down is a String, so callers must
         * handle the two kinds of date differently.
         */
        public long createdDate;
        /**
         * This is separate from storeNo and storeId, and nothing here keeps the three consistent
         * with one another.
         */
        public String createdStoreNo;
        public int deleteStatus;
        public long deliveryDate;
        public int ensureTime;
        /**
         * freight and the price fields are doubles, so a value such as 0.1 is held only
         * approximately, and sums of them can carry small binary rounding differences.
         */
        public double freight;
        public int id;
        public int isCompensation;
        public int isPush;
        public String logisticsName;
        public String logisticsNo;
        public int modifiedBy;
        /**
         * The line items of this order, which stay null until set; getOrderDetails returns this
         * same list object, so changes to the returned list change the order.
         */
        public List<OrderDetailsBean> orderDetails;
        public String orderNo;
        public String orderSource;
        public int orderStatus;
        public int orderType;
        public double originalPrice;
        public String payDate;
        public String paymentNo;
        public String paymentType;
        public int purchPush;
        public int qualityEvaluate;
        /**
         * The whole address is one String; no part of it is split out or checked.
         */
        public String receiveAddress;
        public long receiveDate;
        public int returnGoods;
        public String sellerPhone;
        public String sellerQQ;
        public int serviceEvaluate;
        /**
         * Because this is a boolean, its accessor is isShipperexport rather than a get-prefixed
         * method, following the bean naming rule for boolean properties.
         */
        public boolean shipperexport;
        public int single;
        public int storeId;
        public String storeName;
        public String storeNo;
        public int substitute;
        /**
         * totalPrice is stored independently of originalPrice, freight and the line prices;
         * nothing here computes it from them or checks it against them.
         */
        public double totalPrice;
        public int userId;
        public int wareHouseId;

        /**
         * The getters return fields unchanged, so String getters here can return null, unlike the
         * null-to-empty getters in LoginDto and the message classes.
         */
        public String getBuyerName() {
            return buyerName;
        }

        public int getCancelTime() {
            return cancelTime;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsigneePhone() {
            return consigneePhone;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public String getCreatedStoreNo() {
            return createdStoreNo;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public long getDeliveryDate() {
            return deliveryDate;
        }

        public int getEnsureTime() {
            return ensureTime;
        }

        public double getFreight() {
            return freight;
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

        public String getLogisticsName() {
            return logisticsName;
        }

        public String getLogisticsNo() {
            return logisticsNo;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public List<OrderDetailsBean> getOrderDetails() {
            return orderDetails;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getOrderType() {
            return orderType;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getPayDate() {
            return payDate;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public int getPurchPush() {
            return purchPush;
        }

        public int getQualityEvaluate() {
            return qualityEvaluate;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public long getReceiveDate() {
            return receiveDate;
        }

        public int getReturnGoods() {
            return returnGoods;
        }

        public String getSellerPhone() {
            return sellerPhone;
        }

        public String getSellerQQ() {
            return sellerQQ;
        }

        public int getServiceEvaluate() {
            return serviceEvaluate;
        }

        public int getSingle() {
            return single;
        }

        public int getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreNo() {
            return storeNo;
        }

        public int getSubstitute() {
            return substitute;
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

        public boolean isShipperexport() {
            return shipperexport;
        }

        /**
         * The setters assign without any check; passing null to a String setter stores null, and
         * any int is accepted as a status or flag.
         */
        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public void setCancelTime(int cancelTime) {
            this.cancelTime = cancelTime;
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

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDeliveryDate(long deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public void setEnsureTime(int ensureTime) {
            this.ensureTime = ensureTime;
        }

        public void setFreight(double freight) {
            this.freight = freight;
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

        public void setLogisticsName(String logisticsName) {
            this.logisticsName = logisticsName;
        }

        public void setLogisticsNo(String logisticsNo) {
            this.logisticsNo = logisticsNo;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        /**
         * Stores the caller's list reference itself, not a copy, so later changes the caller makes
         * to that list show through getOrderDetails.
         */
        public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
            this.orderDetails = orderDetails;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setPurchPush(int purchPush) {
            this.purchPush = purchPush;
        }

        public void setQualityEvaluate(int qualityEvaluate) {
            this.qualityEvaluate = qualityEvaluate;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiveDate(long receiveDate) {
            this.receiveDate = receiveDate;
        }

        public void setReturnGoods(int returnGoods) {
            this.returnGoods = returnGoods;
        }

        public void setSellerPhone(String sellerPhone) {
            this.sellerPhone = sellerPhone;
        }

        public void setSellerQQ(String sellerQQ) {
            this.sellerQQ = sellerQQ;
        }

        public void setServiceEvaluate(int serviceEvaluate) {
            this.serviceEvaluate = serviceEvaluate;
        }

        public void setShipperexport(boolean shipperexport) {
            this.shipperexport = shipperexport;
        }

        public void setSingle(int single) {
            this.single = single;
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

        public void setSubstitute(int substitute) {
            this.substitute = substitute;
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

        /**
         * One line of the order. As a static nested class it holds no link to the OrderBean that
         * lists it. The counts count, deliveryNum, goodsCount, takeDeliveryNum and userCount are
         * independent ints; none is derived from another, and nothing here keeps them in line.
         */
        public static class OrderDetailsBean {
            public String barCode;
            public boolean clothFlag;
            public int count;
            public long createdDate;
            public int deliveryNum;
            public int goodsCount;
            public int goodsId;
            public String goodsInfo;
            public String goodsName;
            public int id;
            /**
             * orderID is the only field that can name the parent order, and nothing here keeps it
             * equal to the enclosing OrderBean's id.
             */
            public int orderID;
            public String ownCode;
            /**
             * No method here multiplies price by a count or adds lines into totalPrice. For
             * example, two lines of 3 at 10.0 and 1 at 5.5 give 35.5 only if the caller sums them.
             */
            public double price;
            /**
             * skuId is a String while goodsId is an int, so the two identifiers cannot be compared
             * directly.
             */
            public String skuId;
            public int takeDeliveryNum;
            public int userCount;

            /**
             * Returns null when barCode is unset; there is no empty-string fallback.
             */
            public String getBarCode() {
                return barCode;
            }

            public int getCount() {
                return count;
            }

            public long getCreatedDate() {
                return createdDate;
            }

            public int getDeliveryNum() {
                return deliveryNum;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public int getGoodsId() {
                return goodsId;
            }

            public String getGoodsInfo() {
                return goodsInfo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public int getId() {
                return id;
            }

            public int getOrderID() {
                return orderID;
            }

            public String getOwnCode() {
                return ownCode;
            }

            public double getPrice() {
                return price;
            }

            public String getSkuId() {
                return skuId;
            }

            public int getTakeDeliveryNum() {
                return takeDeliveryNum;
            }

            public int getUserCount() {
                return userCount;
            }

            /**
             * clothFlag is a boolean, so its accessor uses the is- prefix.
             */
            public boolean isClothFlag() {
                return clothFlag;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public void setClothFlag(boolean clothFlag) {
                this.clothFlag = clothFlag;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCreatedDate(long createdDate) {
                this.createdDate = createdDate;
            }

            public void setDeliveryNum(int deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public void setGoodsInfo(String goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderID(int orderID) {
                this.orderID = orderID;
            }

            public void setOwnCode(String ownCode) {
                this.ownCode = ownCode;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setTakeDeliveryNum(int takeDeliveryNum) {
                this.takeDeliveryNum = takeDeliveryNum;
            }

            public void setUserCount(int userCount) {
                this.userCount = userCount;
            }
        }
    }
}
