/*
 * Holds one goods record as public fields with getters and setters. Its fields are a subset of
 * GiftsGoosDto's, plus a rank flag. Getters for activityName, defaultImage and goodsName return ""
 * for null. The two photo-list getters return a new empty list for null. All other fields are
 * primitives and default to 0 or false. It neither extends HomeBaseDto nor shares a type with
 * GiftsGoosDto, so moving data between the two means copying field by field.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.ArrayList;
import java.util.List;

public class GoodsBean {

    public String activityName;
    public double activityPrice;
    public int activityType;
    public double commonPrice;
    public String defaultImage;
    public String goodsName;
    public int saleNum;
    /**
     * A boolean read through isRank(), and the only field here that GiftsGoosDto lacks.
     */
    public boolean rank;
    public boolean activityFlag;
    public boolean clothesFlag;
    public boolean dailyNew;
    public boolean dailyPreferential;
    public boolean presellStatus;
    public int type;
    public int goodsType;
    public double goodsVolume;
    public double goodsWeight;
    /**
     * A long here against an int in GiftsGoosDto, so copying from GiftsGoosDto widens without
     * loss, while the reverse needs a cast.
     */
    public long id;
    public List<?> photos;
    public List<?> detailPhotos;

    public boolean isRank() {
        return rank;
    }

    public String getActivityName() {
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

    public String getDefaultImage() {
        return defaultImage==null? "": defaultImage;
    }

    public List<?> getDetailPhotos() {
        // A null detailPhotos gives a new empty list on each call that is not stored back, so
        // items added to it are lost.
        return detailPhotos ==null? new ArrayList<>():detailPhotos;
    }

    public String getGoodsName() {
        return goodsName==null? "": goodsName;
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

    public long getId() {
        return id;
    }

    public List<?> getPhotos() {
        // Same rule as getDetailPhotos: a null photos field yields a fresh, unstored empty list.
        return photos==null? new ArrayList<>(): photos;
    }

    public int getSaleNum() {
        return saleNum;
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

    public void setDailyNew(boolean dailyNew) {
        this.dailyNew = dailyNew;
    }

    public void setDailyPreferential(boolean dailyPreferential) {
        this.dailyPreferential = dailyPreferential;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setDetailPhotos(List<?> detailPhotos) {
        this.detailPhotos = detailPhotos;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    /**
     * Takes a long, so an int id from GiftsGoosDto.getId() can be passed directly.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setPhotos(List<?> photos) {
        this.photos = photos;
    }

    public void setPresellStatus(boolean presellStatus) {
        this.presellStatus = presellStatus;
    }

    public void setRank(boolean rank) {
        this.rank = rank;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
