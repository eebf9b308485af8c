/*
 * Models a payment preview in three nested levels: the outer object carries totals, recipient
 * details and boolean flags, its orders list holds OrdersBean entries, and each of those holds
 * OrderDetailsBean line items with optional GiveGoodsDto gift lists. All fields are public and
 * mirrored by plain getters and setters. Nothing here computes one value from another, so every
 * total is stored exactly as given. String and list getters on the outer class and on line items
 * replace null with an empty value, while OrdersBean getters return fields as they are. The
 * toString methods chain down through the lists, so printing the outer object prints every order
 * and line item.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every field starts at
 * 0, false or null until set.
 */
public class PayPreViewDto extends BaseOrderDto {

    /**
     * The boolean flags from here through subsidiaryNoExist are independent fields; no method here
     * reads or combines them, and setting one leaves the others unchanged.
     */
    public boolean illegalIneventory;
    public boolean illegalPrice;
    /**
     * Recipient name, phone and address also exist on each OrdersBean; the two levels are separate
     * fields and nothing here copies values between them.
     */
    public String consignee;
    public String receiveAddress;
    public boolean overUseCoupon;
    public boolean illegalAddress;
    public boolean error;
    public boolean illegalGoods;
    /**
     * Held as a String while the other totals are doubles; getOrderAmount returns "" rather than
     * null, and Double.parseDouble("") throws NumberFormatException, so a caller parsing it must
     * handle the empty case.
     */
    public String orderAmount;
    public boolean expired;
    public boolean splitFlag;
    public String consigneePhone;
    public boolean illegalCoupon;
    public boolean illegalCancel;
    /**
     * Price totals are doubles, so sums built from them can carry binary rounding, for example 0.1
     * + 0.2 gives 0.30000000000000004; values are stored and returned exactly as set.
     */
    public double totalPrepaymentPrice;
    public double totalFristPrice;
    public double totalGoodsBuyPrice;
    public double totalFreight;
    public double totalSecondPrice;
    /**
     * Goods count as an int, held apart from the item counts inside the nested orders; nothing
     * here compares it with their sum.
     */
    public int totalGoodsBuyCount;
    /**
     * Free text with a null-to-empty getter; it is one of the three fields that toString leaves
     * out.
     */
    public String message;
    public boolean others;
    public boolean subsidiaryNoExist;
    /**
     * Stays null until set; getOrders hides that by returning a fresh empty list.
     */
    public List<OrdersBean> orders;


    /**
     * Null becomes "", so a preview with no consignee yields "" rather than null; the other String
     * getters of this class follow the same pattern.
     */
    public String getConsignee() {
        return consignee == null ? "" : consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone == null ? "" : consigneePhone;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getOrderAmount() {
        return orderAmount == null ? "" : orderAmount;
    }

    /**
     * While orders is null this builds a new empty ArrayList on every call and does not store it:
     * adding to that list leaves orders null, so attach a list with setOrders. Once orders is set,
     * the stored list itself is returned and changes made through it show in this object.
     */
    public List<OrdersBean> getOrders() {
        return orders == null ? new ArrayList<OrdersBean>() : orders;
    }

    public String getReceiveAddress() {
        return receiveAddress == null ? "" : receiveAddress;
    }

    /**
     * Numeric getters return the fields unchanged, so an unset total reads as 0.0 and cannot be
     * told apart from a real zero.
     */
    public double getTotalFreight() {
        return totalFreight;
    }

    public double getTotalFristPrice() {
        return totalFristPrice;
    }

    public int getTotalGoodsBuyCount() {
        return totalGoodsBuyCount;
    }

    public double getTotalGoodsBuyPrice() {
        return totalGoodsBuyPrice;
    }

    public double getTotalPrepaymentPrice() {
        return totalPrepaymentPrice;
    }

    public double getTotalSecondPrice() {
        return totalSecondPrice;
    }

    /**
     * Boolean getters return the raw field, so an unset flag reads as false.
     */
    public boolean isError() {
        return error;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isIllegalAddress() {
        return illegalAddress;
    }

    public boolean isIllegalCancel() {
        return illegalCancel;
    }

    public boolean isIllegalCoupon() {
        return illegalCoupon;
    }

    public boolean isIllegalGoods() {
        return illegalGoods;
    }

    public boolean isIllegalIneventory() {
        return illegalIneventory;
    }

    public boolean isIllegalPrice() {
        return illegalPrice;
    }

    /**
     * Readable through this getter but not printed by toString.
     */
    public boolean isOthers() {
        return others;
    }

    public boolean isOverUseCoupon() {
        return overUseCoupon;
    }

    public boolean isSplitFlag() {
        return splitFlag;
    }

    public boolean isSubsidiaryNoExist() {
        return subsidiaryNoExist;
    }

    /**
     * Setters store the argument as given, including null; the matching getter only hides the null
     * when it is read back.
     */
    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setIllegalAddress(boolean illegalAddress) {
        this.illegalAddress = illegalAddress;
    }

    public void setIllegalCancel(boolean illegalCancel) {
        this.illegalCancel = illegalCancel;
    }

    public void setIllegalCoupon(boolean illegalCoupon) {
        this.illegalCoupon = illegalCoupon;
    }

    public void setIllegalGoods(boolean illegalGoods) {
        this.illegalGoods = illegalGoods;
    }

    public void setIllegalIneventory(boolean illegalIneventory) {
        this.illegalIneventory = illegalIneventory;
    }

    public void setIllegalPrice(boolean illegalPrice) {
        this.illegalPrice = illegalPrice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits the caller makes to
     * that list show here; passing null brings back the empty-list result of getOrders.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    public void setOthers(boolean others) {
        this.others = others;
    }

    public void setOverUseCoupon(boolean overUseCoupon) {
        this.overUseCoupon = overUseCoupon;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public void setSplitFlag(boolean splitFlag) {
        this.splitFlag = splitFlag;
    }

    public void setSubsidiaryNoExist(boolean subsidiaryNoExist) {
        this.subsidiaryNoExist = subsidiaryNoExist;
    }

    /**
     * Accepts any double, including negatives and NaN, with no check.
     */
    public void setTotalFreight(double totalFreight) {
        this.totalFreight = totalFreight;
    }

    public void setTotalFristPrice(double totalFristPrice) {
        this.totalFristPrice = totalFristPrice;
    }

    /**
     * An int field, so counts past 2147483647 cannot be held; the setter does no check.
     */
    public void setTotalGoodsBuyCount(int totalGoodsBuyCount) {
        this.totalGoodsBuyCount = totalGoodsBuyCount;
    }

    public void setTotalGoodsBuyPrice(double totalGoodsBuyPrice) {
        this.totalGoodsBuyPrice = totalGoodsBuyPrice;
    }

    public void setTotalPrepaymentPrice(double totalPrepaymentPrice) {
        this.totalPrepaymentPrice = totalPrepaymentPrice;
    }

    public void setTotalSecondPrice(double totalSecondPrice) {
        this.totalSecondPrice = totalSecondPrice;
    }

    /**
     * Builds text from the raw fields, so null strings print as null, not as the empty strings the
     * getters return.
     */
    @Override
    public String toString() {
        // Covers every field except message, others and subsidiaryNoExist; the orders part uses
        // List.toString, which calls OrdersBean.toString on each entry, giving output such as
        // orders=[OrdersBean{buyerName='...', ...}], or orders=null when unset.
        return "PayPreViewDto{" +
                "illegalIneventory=" + illegalIneventory +
                ", illegalPrice=" + illegalPrice +
                ", consignee='" + consignee + '\'' +
                ", receiveAddress='" + receiveAddress + '\'' +
                ", overUseCoupon=" + overUseCoupon +
                ", illegalAddress=" + illegalAddress +
                ", error=" + error +
                ", illegalGoods=" + illegalGoods +
                ", orderAmount='" + orderAmount + '\'' +
                ", expired=" + expired +
                ", splitFlag=" + splitFlag +
                ", consigneePhone='" + consigneePhone + '\'' +
                ", illegalCoupon=" + illegalCoupon +
                ", illegalCancel=" + illegalCancel +
                ", totalPrepaymentPrice=" + totalPrepaymentPrice +
                ", totalFristPrice=" + totalFristPrice +
                ", totalGoodsBuyPrice=" + totalGoodsBuyPrice +
                ", totalFreight=" + totalFreight +
                ", totalSecondPrice=" + totalSecondPrice +
                ", totalGoodsBuyCount=" + totalGoodsBuyCount +
                ", orders=" + orders +
                '}';
    }

    /**
     * One order in the preview: ids for store, user, supplier and warehouse, status codes held as
     * plain ints, prices, recipient details and its own line items. Every int code is stored as
     * given with no range check.
     */
    public static class OrdersBean {

        public String buyerName;
        /**
         * Stored as an int, unlike createdDate, which is a long.
         */
        public int cancelTime;
        public String consignee;
        public String consigneePhone;
        public int createdBy;
        /**
         * A long, so values past the int limit of 2147483647 fit here.
         */
        public long createdDate;
        public String createdStoreName;
        public String createdStoreNo;
        public int deleteStatus;
        public int ensureTime;
        /**
         * An int here while the outer totalFreight is a double; adding the two in Java widens the
         * int to double.
         */
        public int freight;
        public int id;
        /**
         * isCompensation and isPush are ints, not booleans, so their getters are getIsCompensation
         * and getIsPush, and any int value, not only 0 and 1, can be stored.
         */
        public int isCompensation;
        public int isPush;
        public int modifiedBy;
        public String orderNo;
        public int orderStatus;
        public int orderType;
        public double originalPrice;
        public int purchPush;
        public int qualityEvaluate;
        public String receiveAddress;
        public int returnGoods;
        public int serviceEvaluate;
        /**
         * The only boolean field of this class, read through isShipperexport.
         */
        public boolean shipperexport;
        public int single;
        public int source;
        public int storeId;
        public String storeName;
        public String storeNo;
        public int subsidiaryUserId;
        public int substitute;
        public int supplierUserId;
        /**
         * totalPrice and originalPrice are stored independently; nothing here derives one from the
         * other or from the line item prices.
         */
        public double totalPrice;
        public int type;
        public int userId;
        public int vouchersType;
        public int wareHouseId;
        /**
         * Stored as given with no range check, and left out of toString output.
         */
        public double prepaymentRatio;
        /**
         * Line items of this order; may be null, and getOrderDetails returns it as is, so callers
         * iterating it need a null check.
         */
        public List<OrderDetailsBean> orderDetails;


        /**
         * Getters in this class return fields directly, so unset Strings come back null, for
         * example getBuyerName() on a fresh OrdersBean.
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

        public String getCreatedStoreName() {
            return createdStoreName;
        }

        public String getCreatedStoreNo() {
            return createdStoreNo;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public int getEnsureTime() {
            return ensureTime;
        }

        public int getFreight() {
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

        public int getModifiedBy() {
            return modifiedBy;
        }

        /**
         * Returns the stored list or null; there is no empty-list default here as there is in the
         * outer getOrders.
         */
        public List<OrderDetailsBean> getOrderDetails() {
            return orderDetails;
        }

        public String getOrderNo() {
            return orderNo;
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

        public double getPrepaymentRatio() {
            return prepaymentRatio;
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

        public int getReturnGoods() {
            return returnGoods;
        }

        public int getServiceEvaluate() {
            return serviceEvaluate;
        }

        public int getSingle() {
            return single;
        }

        public int getSource() {
            return source;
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

        public int getSubsidiaryUserId() {
            return subsidiaryUserId;
        }

        public int getSubstitute() {
            return substitute;
        }

        public int getSupplierUserId() {
            return supplierUserId;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public int getType() {
            return type;
        }

        public int getUserId() {
            return userId;
        }

        public int getVouchersType() {
            return vouchersType;
        }

        public int getWareHouseId() {
            return wareHouseId;
        }

        public boolean isShipperexport() {
            return shipperexport;
        }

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

        public void setCreatedStoreName(String createdStoreName) {
            this.createdStoreName = createdStoreName;
        }

        public void setCreatedStoreNo(String createdStoreNo) {
            this.createdStoreNo = createdStoreNo;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setEnsureTime(int ensureTime) {
            this.ensureTime = ensureTime;
        }

        public void setFreight(int freight) {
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

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list change this order's items
         * as well.
         */
        public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
            this.orderDetails = orderDetails;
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

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrepaymentRatio(double prepaymentRatio) {
            this.prepaymentRatio = prepaymentRatio;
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

        public void setReturnGoods(int returnGoods) {
            this.returnGoods = returnGoods;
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

        public void setSource(int source) {
            this.source = source;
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

        public void setSubsidiaryUserId(int subsidiaryUserId) {
            this.subsidiaryUserId = subsidiaryUserId;
        }

        public void setSubstitute(int substitute) {
            this.substitute = substitute;
        }

        public void setSupplierUserId(int supplierUserId) {
            this.supplierUserId = supplierUserId;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVouchersType(int vouchersType) {
            this.vouchersType = vouchersType;
        }

        public void setWareHouseId(int wareHouseId) {
            this.wareHouseId = wareHouseId;
        }

        /**
         * Prints raw fields, so nulls appear as null; it covers every field except
         * prepaymentRatio, and orderDetails expands through OrderDetailsBean.toString for each
         * item.
         */
        @Override
        public String toString() {
            return "OrdersBean{" +
                    "buyerName='" + buyerName + '\'' +
                    ", cancelTime=" + cancelTime +
                    ", consignee='" + consignee + '\'' +
                    ", consigneePhone='" + consigneePhone + '\'' +
                    ", createdBy=" + createdBy +
                    ", createdDate=" + createdDate +
                    ", createdStoreName='" + createdStoreName + '\'' +
                    ", createdStoreNo='" + createdStoreNo + '\'' +
                    ", deleteStatus=" + deleteStatus +
                    ", ensureTime=" + ensureTime +
                    ", freight=" + freight +
                    ", id=" + id +
                    ", isCompensation=" + isCompensation +
                    ", isPush=" + isPush +
                    ", modifiedBy=" + modifiedBy +
                    ", orderNo='" + orderNo + '\'' +
                    ", orderStatus=" + orderStatus +
                    ", orderType=" + orderType +
                    ", originalPrice=" + originalPrice +
                    ", purchPush=" + purchPush +
                    ", qualityEvaluate=" + qualityEvaluate +
                    ", receiveAddress='" + receiveAddress + '\'' +
                    ", returnGoods=" + returnGoods +
                    ", serviceEvaluate=" + serviceEvaluate +
                    ", shipperexport=" + shipperexport +
                    ", single=" + single +
                    ", source=" + source +
                    ", storeId=" + storeId +
                    ", storeName='" + storeName + '\'' +
                    ", storeNo='" + storeNo + '\'' +
                    ", subsidiaryUserId=" + subsidiaryUserId +
                    ", substitute=" + substitute +
                    ", supplierUserId=" + supplierUserId +
                    ", totalPrice=" + totalPrice +
                    ", type=" + type +
                    ", userId=" + userId +
                    ", vouchersType=" + vouchersType +
                    ", wareHouseId=" + wareHouseId +
                    ", orderDetails=" + orderDetails +
                    '}';
        }

    }

    /**
     * One line item of an order: goods identity, price, counts and gift data. Gifts are held
     * twice, as two fixed name and count pairs and as the giveGoods list; the class keeps them
     * apart, and setting one leaves the other unchanged.
     */
    public static class OrderDetailsBean {

        public String barCode;
        public boolean clothFlag;
        /**
         * count, deliveryNum and takeDeliveryNum are plain ints; nothing here compares the
         * delivery counts with count.
         */
        public int count;
        public long createdDate;
        public int deliveryNum;
        /**
         * First of two fixed gift slots, each a name and a count; the name getters return "" for
         * null, while an unset count reads 0.
         */
        public int giveCount1;
        public String giveGoodsName1;
        public String giveGoodsName2;
        public int goodsId;
        public String goodsImg;
        public String goodsInfo;
        public String goodsName;
        public int goodsType;
        public int id;
        public int orderID;
        public String ownCode;
        /**
         * Stored as a double with no rounding; this class never multiplies it by count or
         * subtracts vouchersPrice from it.
         */
        public double price;
        /**
         * A String although goodsId and id are ints, so comparisons need equals rather than ==.
         */
        public String skuId;
        public int source;
        public int takeDeliveryNum;
        public int type;
        /**
         * vouchersFlag and vouchersPrice are separate fields; setting one does not change the
         * other.
         */
        public boolean vouchersFlag;
        public int unGiveCount;
        public double vouchersPrice;
        public int giveCount2;
        /**
         * Gift list; stays null until set, which getGiveGoods hides behind a fresh empty list.
         */
        public List<GiveGoodsDto> giveGoods;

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

        public int getGiveCount1() {
            return giveCount1;
        }

        public int getGiveCount2() {
            return giveCount2;
        }

        public List<GiveGoodsDto> getGiveGoods() {
            // While giveGoods is null a new ArrayList is built on every call and not kept, so
            // items added to it are lost; attach gifts with setGiveGoods.
            return null == giveGoods ? new ArrayList<GiveGoodsDto>() : giveGoods;
        }

        /**
         * Null becomes "", as in getGiveGoodsName2; the other String getters of this class return
         * null unchanged, for example getGoodsName and getSkuId.
         */
        public String getGiveGoodsName1() {
            return null == giveGoodsName1 ? "" : giveGoodsName1;
        }

        public String getGiveGoodsName2() {
            return null == giveGoodsName2 ? "" : giveGoodsName2;
        }

        public int getGoodsId() {
            return goodsId;
        }

        /**
         * Returned as stored, so null when unset, unlike the gift name getters.
         */
        public String getGoodsImg() {
            return goodsImg;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getGoodsType() {
            return goodsType;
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

        public int getSource() {
            return source;
        }

        public int getTakeDeliveryNum() {
            return takeDeliveryNum;
        }

        public int getType() {
            return type;
        }

        public int getUnGiveCount() {
            return unGiveCount;
        }

        public double getVouchersPrice() {
            return vouchersPrice;
        }

        public boolean isClothFlag() {
            return clothFlag;
        }

        public boolean isVouchersFlag() {
            return vouchersFlag;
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

        public void setGiveCount1(int giveCount1) {
            this.giveCount1 = giveCount1;
        }

        public void setGiveCount2(int giveCount2) {
            this.giveCount2 = giveCount2;
        }

        /**
         * Keeps the caller's list reference; passing null brings back the empty-list result of
         * getGiveGoods.
         */
        public void setGiveGoods(List<GiveGoodsDto> giveGoods) {
            this.giveGoods = giveGoods;
        }

        public void setGiveGoodsName1(String giveGoodsName1) {
            this.giveGoodsName1 = giveGoodsName1;
        }

        public void setGiveGoodsName2(String giveGoodsName2) {
            this.giveGoodsName2 = giveGoodsName2;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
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

        /**
         * No rounding or sign check; a negative or fractional value is stored exactly as passed.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setTakeDeliveryNum(int takeDeliveryNum) {
            this.takeDeliveryNum = takeDeliveryNum;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnGiveCount(int unGiveCount) {
            this.unGiveCount = unGiveCount;
        }

        public void setVouchersFlag(boolean vouchersFlag) {
            this.vouchersFlag = vouchersFlag;
        }

        public void setVouchersPrice(double vouchersPrice) {
            this.vouchersPrice = vouchersPrice;
        }

        /**
         * Prints raw fields, with nulls shown as null; it leaves out type, giveGoodsName1,
         * giveGoodsName2 and giveGoods, so gift names and the gift list never appear in the
         * printed output.
         */
        @Override
        public String toString() {
            return "OrderDetailsBean{" +
                    "barCode='" + barCode + '\'' +
                    ", clothFlag=" + clothFlag +
                    ", count=" + count +
                    ", createdDate=" + createdDate +
                    ", deliveryNum=" + deliveryNum +
                    ", giveCount1=" + giveCount1 +
                    ", giveCount2=" + giveCount2 +
                    ", goodsId=" + goodsId +
                    ", goodsImg='" + goodsImg + '\'' +
                    ", goodsInfo='" + goodsInfo + '\'' +
                    ", goodsName='" + goodsName + '\'' +
                    ", goodsType=" + goodsType +
                    ", id=" + id +
                    ", orderID=" + orderID +
                    ", ownCode='" + ownCode + '\'' +
                    ", price=" + price +
                    ", skuId='" + skuId + '\'' +
                    ", source=" + source +
                    ", takeDeliveryNum=" + takeDeliveryNum +
                    ", unGiveCount=" + unGiveCount +
                    ", vouchersFlag=" + vouchersFlag +
                    ", vouchersPrice=" + vouchersPrice +
                    '}';
        }
    }
}
