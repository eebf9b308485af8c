/*
 * Holds a store's profile: address and area, consignee, corporation and contact details, a set of
 * store photo and licence fields, status, type, province number, turnover and an alert flag. Every
 * String getter maps null to an empty string, and the int and boolean getters return the raw
 * field, which reads 0 or false when never set. Because it implements Serializable, an instance
 * can be written out with Java serialization, which needs every field type to be serializable. All
 * fields here are Strings or primitives.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.io.Serializable;

public class StoresInfoDto implements Serializable {

    /**
     * Fields are public, so direct reads bypass the null-to-empty mapping the getters apply and
     * may see null.
     */
    public String address;
    public String areaName;
    public String businessLicence;
    public String consigneeAddress;
    public String consigneeName;
    public String consigneePhone;
    public String corporation;
    public String corporationCard;
    public String corporationPhone;
    /**
     * The field keeps the is prefix, while its accessors isShowAlert and setShowAlert follow the
     * bean form for a boolean property named showAlert. Tools that map by accessor name see
     * showAlert; tools that map by field name see isShowAlert.
     */
    public boolean isShowAlert;
    public String mobile;
    /**
     * Primitive int, so an unset province reads 0 rather than null; the same holds for turnOver.
     */
    public int provinceID;
    public String status;
    public String storeArea;
    public String storeCardSide;
    public String storeCarrFile;
    public String storeInside;
    public String storeLicense;
    public String storeName;
    public String storePhotoFront;
    public String storeType;
    public String trueName;
    public int turnOver;

    public String getAddress() {
        // Null becomes an empty string here and in every String getter of this class, so text
        // fields can be shown or compared without a null check.
        return address==null?"":address;
    }

    public String getAreaName() {
        return areaName==null?"":areaName;
    }

    public String getBusinessLicence() {
        return businessLicence==null?"":businessLicence;
    }

    public String getConsigneeAddress() {
        return consigneeAddress==null?"":consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName==null?"":consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone==null?"":consigneePhone;
    }

    public String getCorporation() {
        return corporation==null?"":corporation;
    }

    public String getCorporationCard() {
        return corporationCard==null?"":corporationCard;
    }

    public String getCorporationPhone() {
        return corporationPhone==null?"":corporationPhone;
    }

    public String getMobile() {
        return mobile==null?"":mobile;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public String getStatus() {
        return status==null?"":status;
    }

    public String getStoreArea() {
        return storeArea==null?"":storeArea;
    }

    public String getStoreCardSide() {
        return storeCardSide==null?"":storeCardSide;
    }

    public String getStoreCarrFile() {
        return storeCarrFile==null?"":storeCarrFile;
    }

    public String getStoreInside() {
        return storeInside==null?"":storeInside;
    }

    public String getStoreLicense() {
        return storeLicense==null?"":storeLicense;
    }

    public String getStoreName() {
        return storeName==null?"":storeName;
    }

    public String getStorePhotoFront() {
        return storePhotoFront==null?"":storePhotoFront;
    }

    public String getStoreType() {
        return storeType==null?"":storeType;
    }

    public String getTrueName() {
        return trueName==null?"":trueName;
    }

    public int getTurnOver() {
        return turnOver;
    }

    public boolean isShowAlert() {
        // Returns the public isShowAlert field, which is false until set.
        return isShowAlert;
    }

    public void setAddress(String address) {
        // Setters store values unchecked. Passing null is allowed and reads back as empty through
        // the matching String getter.
        this.address = address;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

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

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProvinceID(int provinceID) {
        this.provinceID = provinceID;
    }

    public void setShowAlert(boolean showAlert) {
        // No this prefix is needed, because the parameter is named showAlert rather than
        // isShowAlert, so the bare name refers to the field.
        isShowAlert = showAlert;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    public void setStoreCardSide(String storeCardSide) {
        this.storeCardSide = storeCardSide;
    }

    public void setStoreCarrFile(String storeCarrFile) {
        this.storeCarrFile = storeCarrFile;
    }

    public void setStoreInside(String storeInside) {
        this.storeInside = storeInside;
    }

    public void setStoreLicense(String storeLicense) {
        this.storeLicense = storeLicense;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhotoFront(String storePhotoFront) {
        this.storePhotoFront = storePhotoFront;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setTurnOver(int turnOver) {
        this.turnOver = turnOver;
    }
}
