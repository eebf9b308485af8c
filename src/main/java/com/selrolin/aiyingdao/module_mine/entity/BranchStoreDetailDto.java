/*
 * Holds the full record of one branch store. This covers the store number and name, a contact
 * mobile and true name, the address, consignee details, business licence data, a main user id and
 * a delete flag. It also records who created or last modified the record and when. Getters and
 * setters pass each field through unchanged, so the String getters may return null. Compared with
 * BranchStoreListDto it adds the consignee, licence, main user and audit fields, and it is not
 * Parcelable.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class BranchStoreDetailDto {

    public String address;
    public String consigneeName;
    /**
     * Stored as a long, like createdDate, and this class applies no format or unit to either
     * value.
     */
    public long modifiedDate;
    /**
     * createdBy and modifiedBy are plain ints that read 0 when unset.
     */
    public int createdBy;
    public String mobile;
    public String businessLicenceName;
    public int id;
    public String businessLicence;
    public String consigneeAddress;
    public String consigneePhone;
    public int modifiedBy;
    public String storeNo;
    /**
     * An int that reads 0 when unset, which cannot be told apart from a real id of 0.
     */
    public int mainUserId;
    public String storeName;
    public String trueName;
    public long createdDate;
    /**
     * Defaults to false when unset, which reads the same as an explicit false.
     */
    public boolean deleteStatus;

    public String getAddress() {
        return address;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getBusinessLicenceName() {
        return businessLicenceName;
    }

    public String getConsigneeAddress() {
        return consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName;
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

    public int getId() {
        return id;
    }

    public int getMainUserId() {
        return mainUserId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getTrueName() {
        return trueName;
    }

    /**
     * The getter uses the is prefix, following the bean convention for boolean properties.
     */
    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public void setBusinessLicenceName(String businessLicenceName) {
        this.businessLicenceName = businessLicenceName;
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

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainUserId(int mainUserId) {
        this.mainUserId = mainUserId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}
