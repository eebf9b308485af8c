/*
 * Carries a store's updated registration details as sixteen public strings: consignee and
 * corporation fields, mainSituation, storeArea, storeType, turnover and six image URLs. Getters
 * turn a null field into an empty string, and setters store what they are given, null included.
 * toString prints every field in declaration order straight from the fields, so it shows null
 * where a getter would return an empty string. The field names match NaturalPost one for one, so
 * values can be copied across field by field.
 */
package com.selrolin.aiyingdao.module_mine.entity.post;

public class UpdateStoreRegisterInfoPost {
    public String consigneeAddress;
    public String consigneeName;
    public String consigneePhone;
    public String corporation;
    public String corporationCard;
    public String corporationPhone;
    public String mainSituation;//主要情况总结
    /**
     * storeArea and turnover are plain strings; any number or unit format is up to the caller, and
     * nothing here parses or checks them.
     */
    public String storeArea;
    public String storeBusinessUrl;//营业执照照片
    public String storeCardSideUrl;//法人身份证反面照片
    public String storeCarrFileUrl;//手持法人身份证照片
    public String storeInsideUrl;//店铺内部照片
    public String storeLicenseUrl;//酒类品牌商授权图
    public String storePositiveUrl;//法人身份证正面照片
    public String storeType;//店铺具体类型
    public String turnover;

    /**
     * Reading the public field directly skips this null-to-empty step, so code that mixes field
     * access and getters can see both null and empty for the same unset value.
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
     * An unset image URL reads back as an empty string, so a missing photo should be tested with
     * isEmpty rather than a null check.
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
     * No validation is done; passing null clears the field, and the getter then reports an empty
     * string.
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
     * storeType is free text here; no set of allowed values is enforced.
     */
    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setTurnover(String turnover) {
        this.turnover = turnover;
    }

    @Override
    public String toString() {
        // Builds a single line with each field wrapped in single quotes, for example
        // consigneeName='null' for an unset name and turnover='' for one set to an empty string.
        // The output therefore tells an unset field from an empty one, although the getters do
        // not.
        return "UpdateStoreRegisterInfoPost{" +
                "consigneeAddress='" + consigneeAddress + '\'' +
                ", consigneeName='" + consigneeName + '\'' +
                ", consigneePhone='" + consigneePhone + '\'' +
                ", corporation='" + corporation + '\'' +
                ", corporationCard='" + corporationCard + '\'' +
                ", corporationPhone='" + corporationPhone + '\'' +
                ", mainSituation='" + mainSituation + '\'' +
                ", storeArea='" + storeArea + '\'' +
                ", storeBusinessUrl='" + storeBusinessUrl + '\'' +
                ", storeCardSideUrl='" + storeCardSideUrl + '\'' +
                ", storeCarrFileUrl='" + storeCarrFileUrl + '\'' +
                ", storeInsideUrl='" + storeInsideUrl + '\'' +
                ", storeLicenseUrl='" + storeLicenseUrl + '\'' +
                ", storePositiveUrl='" + storePositiveUrl + '\'' +
                ", storeType='" + storeType + '\'' +
                ", turnover='" + turnover + '\'' +
                '}';
    }
}
