/*
 * Holds one goods record as public fields, each with a getter and setter, and serves as the
 * element type of the goods lists in GiftsListParDto and GiftsParDto.DataBean. Getters for String
 * fields turn null into an empty string. Getters for the two photo lists turn null into a new
 * empty list. Callers that use the getters therefore never see null for those fields. Numeric and
 * boolean fields need no such step, because they are primitives and default to 0 or false. Reading
 * the public fields directly skips all of these defaults.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Prices are held two ways: activityPrice and commonPrice are doubles, while maximumPrice and
 * minimumPrice are Strings, so any comparison or arithmetic on the latter two must parse them
 * first.
 */
public class GiftsGoosDto {
    public boolean activityFlag;
    public String activityName;
    public double activityPrice;
    public int activityType;
    public boolean clothesFlag;
    public double commonPrice;
    public int createdBy;
    public long createdDate;
    public boolean dailyNew;
    public boolean dailyPreferential;
    public String defaultImage;
    public boolean deleteStatus;
    public String description;
    public String discountDetail;
    public String goodsCode;
    public String goodsName;
    public String goodsStatus;
    public int goodsType;
    public double goodsVolume;
    public double goodsWeight;
    /**
     * Declared as int, while GoodsBean keeps its id as a long, so copying an id from GoodsBean
     * into this class needs a narrowing cast that drops any bits above the int range.
     */
    public int id;
    public String maximumPrice;
    public String minimumPrice;
    public int modifiedBy;
    public long modifiedDate;
    public String origin;
    public boolean presellStatus;
    public int saleNum;
    public String supplier;
    public int type;
    /**
     * The element type is a wildcard, so items read from these lists come out as Object and must
     * be cast by the caller, and nothing but null can be added through this type.
     */
    public List<?> photos;
    public List<?> detailPhotos;

    public String getActivityName() {
        // Returns "" rather than null, so a caller can call length() or concatenate without a null
        // check; an explicitly empty name and an unset one look the same here.
        return activityName==null? "": activityName;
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

    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getDefaultImage() {
        return defaultImage==null? "": defaultImage;
    }

    public String getDescription() {
        return description==null? "": description;
    }

    public List<?> getDetailPhotos() {
        // When detailPhotos is null, each call returns a fresh empty ArrayList that is not stored,
        // so the field stays null, two calls give two different list objects, and items added to
        // the result are lost.
        return detailPhotos==null? new ArrayList<>(): detailPhotos;
    }

    public String getDiscountDetail() {
        return discountDetail==null? "": discountDetail;
    }

    public String getGoodsCode() {
        return goodsCode==null? "": goodsCode;
    }

    public String getGoodsName() {
        return goodsName==null? "": goodsName;
    }

    public String getGoodsStatus() {
        return goodsStatus==null? "": goodsStatus;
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
        // Returns the raw text unparsed; a missing value gives "", which a number parser would
        // reject, so check for empty before converting.
        return maximumPrice==null? "": maximumPrice;
    }

    public String getMinimumPrice() {
        return minimumPrice==null? "": minimumPrice;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public String getOrigin() {
        return origin==null? "": origin;
    }

    public List<?> getPhotos() {
        // Same rule as getDetailPhotos: a null field yields a new, unstored empty list on every
        // call.
        return photos==null? new ArrayList<>(): photos;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public String getSupplier() {
        return supplier==null? "": supplier;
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

    /**
     * Setters store the value as given, null included; the null-to-empty rule is applied only when
     * reading through the getters.
     */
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

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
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

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailPhotos(List<?> detailPhotos) {
        this.detailPhotos = detailPhotos;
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

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPhotos(List<?> photos) {
        this.photos = photos;
    }

    public void setPresellStatus(boolean presellStatus) {
        this.presellStatus = presellStatus;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setType(int type) {
        this.type = type;
    }
}
