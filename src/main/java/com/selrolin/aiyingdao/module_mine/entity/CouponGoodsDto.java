/*
 * Describes one product with prices, descriptive text, weight and volume, a sale count, status
 * flags and a list of SKU entries held in ShowSkuIdsBean. commonPrice is a double while
 * minimumPrice and maximumPrice are Strings, so comparing the prices needs a conversion first.
 * Getters and setters pass every field through unchanged, with no null guards. As a result,
 * getShowSkuIds and all the String getters can return null.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.util.List;

/**
 * 优惠卷获取商品
 */
public class CouponGoodsDto {

    /**
     * Held as a double while minimumPrice and maximumPrice are Strings, so the three must be
     * brought to one type before they are compared.
     */
    public double commonPrice;
    /**
     * Kept as text, and an unset value is null rather than an empty string.
     */
    public String maximumPrice;
    /**
     * A long with no unit or format applied by this class, and it reads 0 when unset.
     */
    public long createdDate;
    public String picName;
    public String minimumPrice;
    /**
     * clothesFlag and the other boolean flags below all default to false when unset, which reads
     * the same as an explicit false.
     */
    public boolean clothesFlag;
    public boolean deleteStatus;
    public boolean dailyNew;
    public String description;
    public String origin;
    public int id;
    /**
     * goodsWeight and goodsVolume are doubles with no unit fixed by this class.
     */
    public double goodsWeight;
    public boolean dailyPreferential;
    /**
     * A numeric code whose values this class does not define, and it reads 0 when unset.
     */
    public int goodsType;
    public String goodsCode;
    /**
     * Defaults to 0 when unset.
     */
    public int saleNum;
    public String supplier;
    public String discountDetail;
    public double goodsVolume;
    public String goodsName;
    public boolean presellStatus;
    /**
     * Set independently of the ownCode values in showSkuIds, and nothing in this class keeps the
     * two in step.
     */
    public String defaultOwnCode;
    /**
     * Held as text, unlike the numeric goodsType.
     */
    public String goodsStatus;
    /**
     * Null unless set, so callers that iterate over it must check for null.
     */
    public List<ShowSkuIdsBean> showSkuIds;

    public double getCommonPrice() {
        return commonPrice;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getDefaultOwnCode() {
        return defaultOwnCode;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountDetail() {
        return discountDetail;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public double getGoodsVolume() {
        return goodsVolume;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public int getId() {
        return id;
    }

    public String getMaximumPrice() {
        return maximumPrice;
    }

    public String getMinimumPrice() {
        return minimumPrice;
    }

    public String getOrigin() {
        return origin;
    }

    public String getPicName() {
        return picName;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public List<ShowSkuIdsBean> getShowSkuIds() {
        // Returns the stored list itself, so changes made through it change this object.
        return showSkuIds;
    }

    public String getSupplier() {
        return supplier;
    }

    public boolean isClothesFlag() {
        return clothesFlag;
    }

    public boolean isDailyNew() {
        return dailyNew;
    }

    public boolean isDailyPreferential() {
        return dailyPreferential;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public boolean isPresellStatus() {
        return presellStatus;
    }

    public void setClothesFlag(boolean clothesFlag) {
        this.clothesFlag = clothesFlag;
    }

    public void setCommonPrice(double commonPrice) {
        this.commonPrice = commonPrice;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDailyNew(boolean dailyNew) {
        this.dailyNew = dailyNew;
    }

    public void setDailyPreferential(boolean dailyPreferential) {
        this.dailyPreferential = dailyPreferential;
    }

    public void setDefaultOwnCode(String defaultOwnCode) {
        this.defaultOwnCode = defaultOwnCode;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountDetail(String discountDetail) {
        this.discountDetail = discountDetail;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsVolume(double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaximumPrice(String maximumPrice) {
        this.maximumPrice = maximumPrice;
    }

    public void setMinimumPrice(String minimumPrice) {
        this.minimumPrice = minimumPrice;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setPresellStatus(boolean presellStatus) {
        this.presellStatus = presellStatus;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setShowSkuIds(List<ShowSkuIdsBean> showSkuIds) {
        this.showSkuIds = showSkuIds;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    /**
     * One SKU entry. It holds a string skuID, a package count, a barcode, an own code, an int id,
     * a goodsID, and showSku and defaultSku flags that default to false.
     */
    public static class ShowSkuIdsBean {

        public String skuID;
        /**
         * An int count that reads 0 when unset.
         */
        public int packageNum;
        public boolean showSku;
        /**
         * Nothing in this class limits how many entries in the list set defaultSku, so a caller
         * choosing a default must handle the case of none or of several.
         */
        public boolean defaultSku;
        public int id;
        public String barCode;
        /**
         * Separate from id, and both are ints that default to 0.
         */
        public int goodsID;
        public String ownCode;

        public String getBarCode() {
            return barCode;
        }

        public int getGoodsID() {
            return goodsID;
        }

        public int getId() {
            return id;
        }

        public String getOwnCode() {
            return ownCode;
        }

        public int getPackageNum() {
            return packageNum;
        }

        public String getSkuID() {
            return skuID;
        }

        public boolean isDefaultSku() {
            return defaultSku;
        }

        public boolean isShowSku() {
            return showSku;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setDefaultSku(boolean defaultSku) {
            this.defaultSku = defaultSku;
        }

        public void setGoodsID(int goodsID) {
            this.goodsID = goodsID;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOwnCode(String ownCode) {
            this.ownCode = ownCode;
        }

        public void setPackageNum(int packageNum) {
            this.packageNum = packageNum;
        }

        public void setShowSku(boolean showSku) {
            this.showSku = showSku;
        }

        public void setSkuID(String skuID) {
            this.skuID = skuID;
        }
    }
}
