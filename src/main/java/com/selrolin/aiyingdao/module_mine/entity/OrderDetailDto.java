/*
 * Holds one order as a flat set of public fields covering prices, coupon and voucher data,
 * logistics, consignee, seller, store and status codes, plus a list of OrderDetailsBean line
 * items, each with its own gift goods. Getters for Strings and lists replace null with an empty
 * value. Int, long, double and boolean getters return the stored primitive, which is 0 or false
 * when never set. Both the order and its line items implement Serializable, so every non-null
 * object they reference must be serializable too for writing to succeed.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import com.selrolin.aiyingdao.common.entity.CouponDto;
import com.syrator.garylianglib.model.GiveGoodsDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it and makes earlier serialized copies unreadable.
 */
public class OrderDetailDto implements Serializable{

    /**
     * Stored as an int, so fractional minutes cannot be held, and 0 is both an explicit zero and
     * the default when never set.
     */
    public int cancelTime;//订单取消时限（分钟）
    public long receiveDate;//代收货时间
    public String buyerName;
    public double couponAmount;//优惠金额
    public String createdStoreNo;
    public long deliveryDate;//发货时间
    public int ensureTime;
    public double freight;
    public int goodsType;
    /**
     * id is an int and orderNo is a String; they are separate fields, and nothing here keeps them
     * consistent.
     */
    public int id;
    /**
     * isCompensation, isPush, purchPush, single, substitute and returnGoods are ints rather than
     * booleans, so their getters return any stored number as is.
     */
    public int isCompensation;
    public int isPush;
    public String logisticsName;
    public String logisticsNo;
    public int modifiedBy;
    /**
     * May be null when unset; read it through getOrderDetails to get an empty list instead.
     */
    public List<OrderDetailsBean> orderDetails;
    public String orderNo;
    public int orderType;//订单类型
    public double originalPrice;
    /**
     * payDate is kept as text, unlike the long-typed receiveDate, deliveryDate and createdDate, so
     * comparing it with them needs parsing first; getPayDate turns null into an empty string.
     */
    public String payDate;
    public String paymentNo;
    public String paymentType;
    public double prepaymentPrice;//应付定金
    public double prepaymentRatio;//定金比例
    public int purchPush;//购入提醒推送
    public int qualityEvaluate;
    public String receiveAddress;//收货地址
    /**
     * totalPrice, originalPrice, payPrice, unPayPrice, freight and the discount amounts are stored
     * independently, and no method here derives one from another. Being doubles, sums of them
     * carry binary rounding; for example, 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    public double totalPrice;
    public double vouchersAmount;
    public int vouchersType;   //优惠券类型
    public String orderSource;
    /**
     * orderStatus and deleteStatus are raw int codes; this class defines no named values or range
     * check for them.
     */
    public int orderStatus;
    public int deleteStatus;  //删除标示
    public double payPrice;
    /**
     * CouponDto is a non-transient field of a Serializable class, so writing an order with a
     * non-null voucher throws NotSerializableException unless CouponDto is Serializable.
     */
    public CouponDto vouchersUser;
    /**
     * wareHouseId, storeId and createdBy are ints that default to 0, so 0 cannot be told apart
     * from an id never filled.
     */
    public int wareHouseId;
    public int createdBy;
    public long createdDate;
    public int single;
    public String consignee;
    public String consigneePhone;
    public int userId;
    public int type;
    public double unPayPrice;
    public int serviceEvaluate;
    public int returnGoods;
    public int substitute;
    public boolean  shipperexport;   //出库单流程
    public int      storeId;
    public String   storeNo;
    public String   storeName ;
    public String   sellerPhone;
    public String   sellerQQ;

    /**
     * Null becomes an empty string here, so an empty result cannot tell an unset name from an
     * empty one; the same holds for every String getter of this outer class.
     */
    public String getBuyerName() {
        return buyerName == null ? "" : buyerName;
    }

    public int getCancelTime() {
        return cancelTime;
    }

    public String getConsignee() {
        return consignee== null ? "" : consignee;
    }

    public String getConsigneePhone() {
        return consigneePhone== null ? "" : consigneePhone;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getCreatedStoreNo() {
        return createdStoreNo==null ? "" : createdStoreNo;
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

    public int getGoodsType() {
        return goodsType;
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
        return logisticsName== null ? "" : logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo== null ? "" : logisticsNo;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null but does not store it, so items added
     * to that result are lost and each call gives a different list; use setOrderDetails to attach
     * items.
     */
    public List<OrderDetailsBean> getOrderDetails() {
        return orderDetails == null ? new ArrayList<OrderDetailDto.OrderDetailsBean>() : orderDetails;
    }

    public String getOrderNo() {
        return orderNo== null ? "" : orderNo;
    }

    public String getOrderSource() {
        return orderSource== null ? "" : orderSource;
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
        return payDate== null ? "" : payDate;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPaymentNo() {
        return paymentNo== null ? "" : paymentNo;
    }

    public String getPaymentType() {
        return paymentType== null ? "" : paymentType;
    }

    public double getPrepaymentPrice() {
        return prepaymentPrice;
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
        return receiveAddress== null ? "" : receiveAddress;
    }

    public long getReceiveDate() {
        return receiveDate;
    }

    public int getReturnGoods() {
        return returnGoods;
    }

    public String getSellerPhone() {
        return sellerPhone== null ? "" : sellerPhone;
    }

    public String getSellerQQ() {
        return sellerQQ== null ? "" : sellerQQ;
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
        return storeName== null ? "" : storeName;
    }

    public String getStoreNo() {
        return storeNo== null ? "" : storeNo;
    }

    public int getSubstitute() {
        return substitute;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public int getType() {
        return type;
    }

    public double getUnPayPrice() {
        return unPayPrice;
    }

    public int getUserId() {
        return userId;
    }

    public double getVouchersAmount() {
        return vouchersAmount;
    }

    public int getVouchersType() {
        return vouchersType;
    }

    /**
     * No null fallback: returns null when no voucher was set.
     */
    public CouponDto getVouchersUser() {
        return vouchersUser;
    }

    public int getWareHouseId() {
        return wareHouseId;
    }

    /**
     * Returns false both when the flag was set false and when it was never set.
     */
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

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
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

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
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
     * Stores the caller's list reference itself, so later changes to that list show through
     * getOrderDetails.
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

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPaymentNo(String paymentNo) {
        this.paymentNo = paymentNo;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrepaymentPrice(double prepaymentPrice) {
        this.prepaymentPrice = prepaymentPrice;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUnPayPrice(double unPayPrice) {
        this.unPayPrice = unPayPrice;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVouchersAmount(double vouchersAmount) {
        this.vouchersAmount = vouchersAmount;
    }

    public void setVouchersType(int vouchersType) {
        this.vouchersType = vouchersType;
    }

    public void setVouchersUser(CouponDto vouchersUser) {
        this.vouchersUser = vouchersUser;
    }

    public void setWareHouseId(int wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    /**
     * One line item of the order. It is declared static, so it holds no reference to an enclosing
     * OrderDetailDto and can be serialized on its own. Like the outer class, its String and list
     * getters guard against null. Because it is Serializable, writing it with a non-empty
     * giveGoods requires GiveGoodsDto to be serializable too.
     */
    public static class OrderDetailsBean  implements Serializable{
        public String goodsImg;
        public int count;//购买件数
        public int goodsId;//商品id

        public String goodsName;//商品名称
        public String goodsInfo;//商品规格
        public int id;
        public int orderID;//订单后台id

        public double price;//价格
        /**
         * commitNum is text, not a number type, so any arithmetic on it needs parsing first.
         */
        public String commitNum;

        public int goodsType;//商品类型
        /**
         * type and goodsType are separate ints, both 0 when unset, and no values are checked here.
         */
        public int type;

        /**
         * skuId is a String while goodsId is an int, and no method here links the two.
         */
        public String skuId;
        public String  barCode; //条形码

        /**可发货的次数*/
        public int deliveryNum;

        public long createdDate;
        public String ownCode;
        /**
         * Neither count nor takeDeliveryNum is checked against deliveryNum here, so a value larger
         * than the other is stored as given.
         */
        public int takeDeliveryNum;    //已收货的次数
        public List<GiveGoodsDto> giveGoods;

        /**
         * giveGoodsName1/2 and giveCount1/2 are kept apart from the giveGoods list, and nothing
         * here keeps them in step with its entries.
         */
        public String   giveGoodsName1;
        public String   giveGoodsName2;

        public int   giveCount1;
        public int   giveCount2;


        public boolean clothFlag;   //是否可以退货

        public String getBarCode() {
            return barCode == null ? "" : barCode;
        }

        public String getCommitNum() {
            return commitNum== null ? "" : commitNum;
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

        /**
         * Substitutes a new empty list on each call when giveGoods is null, without saving it, so
         * additions to that result do not reach this item.
         */
        public List<GiveGoodsDto> getGiveGoods() {
            return giveGoods == null ? new ArrayList<GiveGoodsDto>() : giveGoods;
        }

        public String getGiveGoodsName1() {
            return giveGoodsName1== null ? "" : giveGoodsName1;
        }

        public String getGiveGoodsName2() {
            return giveGoodsName2 == null ? "" : giveGoodsName2;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsImg() {
            return goodsImg== null ? "" : goodsImg;
        }

        public String getGoodsInfo() {
            return goodsInfo== null ? "" : goodsInfo;
        }

        public String getGoodsName() {
            return goodsName== null ? "" : goodsName;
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
            return ownCode== null ? "" : ownCode;
        }

        /**
         * price is a double, so totals built from it carry binary rounding; for example, 0.1 * 3
         * gives 0.30000000000000004.
         */
        public double getPrice() {
            return price;
        }

        public String getSkuId() {
            return skuId== null ? "" : skuId;
        }

        public int getTakeDeliveryNum() {
            return takeDeliveryNum;
        }

        public int getType() {
            return type;
        }

        /**
         * Returns false both when set false and when absent, so there is no separate unknown
         * state.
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

        public void setCommitNum(String commitNum) {
            this.commitNum = commitNum;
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
         * Keeps the caller's list reference, so later edits to that list are visible through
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

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setTakeDeliveryNum(int takeDeliveryNum) {
            this.takeDeliveryNum = takeDeliveryNum;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
