/*
 * Holds a store's registration details as sixteen public strings: consignee and corporation
 * fields, mainSituation, storeArea, storeType, turnover and six image URLs. Each getter maps a
 * null field to an empty string and each setter stores its argument unchanged, so a value read
 * through a getter is never null. The field set is the same, name for name, as
 * UpdateStoreRegisterInfoPost, though this class has no toString.
 */
package com.selrolin.aiyingdao.module_mine.entity.post;

public class NaturalPost {
    public String consigneeAddress;
    public String consigneeName;
    public String consigneePhone;
    public String corporation;
    public String corporationCard;
    public String corporationPhone;
    public String mainSituation;
    /**
     * storeArea and turnover are strings, so any units or number format are whatever the caller
     * puts in; nothing here parses them.
     */
    public String storeArea;
    public String storeBusinessUrl;//营业执照照片
    public String storeCardSideUrl;//法人身份证反面照片
    public String storeCarrFileUrl;//手持法人身份证照片
    public String storeInsideUrl;//店铺内部照片
    public String storeLicenseUrl;//酒类品牌商授权图
    public String storePositiveUrl;//法人身份证正面照片
    public String storeType;
    public String turnover;

    /**
     * Because the fields are public, code can read consigneeAddress directly and get null where
     * this getter would give an empty string; going through the getters keeps the empty-string
     * rule.
     */
    public String getConsigneeAddress() {
        return consigneeAddress == null ? "" : consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName == null ? "" : consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone == null ? "" : consigneePhone;
    }

    public String getCorporation() {
        return corporation == null ? "" : corporation;
    }

    public String getCorporationCard() {
        return corporationCard == null ? "" : corporationCard;
    }

    public String getCorporationPhone() {
        return corporationPhone == null ? "" : corporationPhone;
    }

    public String getMainSituation() {
        return mainSituation == null ? "" : mainSituation;
    }

    public String getStoreArea() {
        return storeArea == null ? "" : storeArea;
    }

    /**
     * An unset photo URL comes back as an empty string, not null, so a caller testing for a
     * missing image should check for emptiness rather than null.
     */
    public String getStoreBusinessUrl() {
        return storeBusinessUrl == null ? "" : storeBusinessUrl;
    }

    public String getStoreCardSideUrl() {
        return storeCardSideUrl == null ? "" : storeCardSideUrl;
    }

    public String getStoreCarrFileUrl() {
        return storeCarrFileUrl == null ? "" : storeCarrFileUrl;
    }

    public String getStoreInsideUrl() {
        return storeInsideUrl == null ? "" : storeInsideUrl;
    }

    public String getStoreLicenseUrl() {
        return storeLicenseUrl == null ? "" : storeLicenseUrl;
    }

    public String getStorePositiveUrl() {
        return storePositiveUrl == null ? "" : storePositiveUrl;
    }

    public String getStoreType() {
        return storeType == null ? "" : storeType;
    }

    public String getTurnover() {
        return turnover == null ? "" : turnover;
    }

    /**
     * Setters do no validation or trimming; passing null clears the field, and the matching getter
     * then reports an empty string.
     */
    public void setConsigneeAddress(String consigneeAddress) {
        this.consigneeAddress = consigneeAddress;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setConsigneePhone(String consigneePhone) {
        this.consigneePhone = consigneePhone;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public void setCorporationCard(String corporationCard) {
        this.corporationCard = corporationCard;
    }

    public void setCorporationPhone(String corporationPhone) {
        this.corporationPhone = corporationPhone;
    }

    public void setMainSituation(String mainSituation) {
        this.mainSituation = mainSituation;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public void setStoreBusinessUrl(String storeBusinessUrl) {
        this.storeBusinessUrl = storeBusinessUrl;
    }

    public void setStoreCardSideUrl(String storeCardSideUrl) {
        this.storeCardSideUrl = storeCardSideUrl;
    }

    public void setStoreCarrFileUrl(String storeCarrFileUrl) {
        this.storeCarrFileUrl = storeCarrFileUrl;
    }

    public void setStoreInsideUrl(String storeInsideUrl) {
        this.storeInsideUrl = storeInsideUrl;
    }

    public void setStoreLicenseUrl(String storeLicenseUrl) {
        this.storeLicenseUrl = storeLicenseUrl;
    }

    public void setStorePositiveUrl(String storePositiveUrl) {
        this.storePositiveUrl = storePositiveUrl;
    }

    /**
     * storeType is taken as free text; no list of allowed values is enforced here.
     */
    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }
}
