/*
 * Holds one page of a goods search result: the rows of goods plus a total count, with each row
 * carrying a nested list of SKU entries. Fields are public, but the getters of SearchDto and
 * RowsBean replace a null String with "" and a null list with an empty list, so code that reads
 * through them needs no null checks. ShowSkuIdsBean's getters do no such replacement. No method
 * here validates or computes anything; values only pass through the setters and getters.
 */
package com.syrator.garylianglib.model;

import java.util.ArrayList;
import java.util.List;

public class SearchDto {

    /**
     * Public, so a direct field read can still see null; only getRows() falls back to an empty
     * list.
     */
    public List<RowsBean> rows;
    /**
     * A plain int that is set separately from rows, so it can differ from rows.size().
     */
    public int total;

    public List<RowsBean> getRows() {
        // The empty list is created on each call and is not stored in rows, so items added to it
        // are not kept.
        if (rows == null) return new ArrayList<>();
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One goods item in the result. Prices come in two forms: commonPrice and activityPrice are
     * doubles, while maximumPrice and minimumPrice are Strings.
     */
    public static class RowsBean {

        public String goodsCode;
        public String goodsName;
        public String supplier;
        public String description;
        public String origin;
        public String picName;
        public int goodsType;
        public double commonPrice;
        public boolean activityFlag;
        public int activityType;
        public String activityName;
        public double activityPrice;
        public String defaultOwnCode;
        public double goodsVolume;
        public double goodsWeight;
        public boolean clothesFlag;
        public boolean presellStatus;
        public boolean dailyPreferential;
        public int type;
        public String defaultImage;
        /**
         * A String, so getMaximumPrice() returns "" rather than 0 when it is unset; any code that
         * parses it must handle the empty case.
         */
        public String maximumPrice;
        public String minimumPrice;

        /**
         * SKU entries for this item; the getter returns an empty, unstored list when this is null.
         */
        public List<ShowSkuIdsBean> showSkuIds;

        /**
         * Kept as a long, the type that StringUtil.dateformat and StringUtil.getStringTime accept.
         */
        public long createdDate;
        public int saleNum;
        public boolean deleteStatus;
        public int id;
        public String goodsStatus;
        public boolean dailyNew;

        public String getActivityName() {
            // Every String getter in RowsBean follows this pattern: a null field reads as "", but
            // the field itself stays null.
            return activityName == null ? "" : activityName;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public int getActivityType() {
            return activityType;
        }

        public double getCommonPrice() {
            return commonPrice;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public String getDefaultImage() {
            return defaultImage == null ? "" : defaultImage;
        }

        public String getDefaultOwnCode() {
            return defaultOwnCode == null ? "" : defaultOwnCode;
        }

        public String getDescription() {
            return description == null ? "" : description;
        }

        /**
         * Reads discountDetail, which is declared at the end of RowsBean; Java allows a field to
         * be declared after the methods that use it.
         */
        public String getDiscountDetail() {
            return discountDetail == null ? "" : discountDetail;
        }

        public String getGoodsCode() {
            return goodsCode == null ? "" : goodsCode;
        }

        public String getGoodsName() {
            return goodsName == null ? "" : goodsName;
        }

        public String getGoodsStatus() {
            return goodsStatus == null ? "" : goodsStatus;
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
            return maximumPrice == null ? "" : maximumPrice;
        }

        public String getMinimumPrice() {
            return minimumPrice == null ? "" : minimumPrice;
        }

        public String getOrigin() {
            return origin == null ? "" : origin;
        }

        public String getPicName() {
            return picName == null ? "" : picName;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public List<ShowSkuIdsBean> getShowSkuIds() {
            // As with getRows(), a list added to here is lost unless it is first stored with
            // setShowSkuIds.
            return showSkuIds == null ? new ArrayList<>() : showSkuIds;
        }

        public String getSupplier() {
            return supplier == null ? "" : supplier;
        }

        public int getType() {
            return type;
        }

        public boolean isActivityFlag() {
            return activityFlag;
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

        public void setActivityFlag(boolean activityFlag) {
            this.activityFlag = activityFlag;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public void setActivityPrice(double activityPrice) {
            this.activityPrice = activityPrice;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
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

        public void setDefaultImage(String defaultImage) {
            this.defaultImage = defaultImage;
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

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One SKU of a goods item. Unlike the outer getters, its String getters return null when a
         * value is unset.
         */
        public static class ShowSkuIdsBean {

            public boolean defaultSku;
            public int packageNum;
            public boolean showSku;
            public String skuID;
            public String barCode;
            public int id;
            public String ownCode;
            public int goodsID;

            /**
             * No null fallback here, or in getOwnCode and getSkuID.
             */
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

        /**
         * Backs getDiscountDetail() and setDiscountDetail() above; its declaration position has no
         * effect on how it behaves.
         */
        public String discountDetail;
    }
}
