/*
 * Holds the fields of a store registration form as login, store, address and consignee strings,
 * image URLs and an int storeRole. String getters map null to an empty string, while setters store
 * their arguments unchanged. toString builds a debug string from ten of the fields and reads them
 * directly, so it can show null where a getter would give an empty string.
 */
package com.selrolin.aiyingdao.module_mine.entity.post;

public class RegistPost {

    public String address;
    public String consigneeAddress;
    public String consigneeName;
    public String consigneePhone;
    public String password;
    public String phonemessage;
    public String salesmanMobile;
    public String storeBusinessUrl;
    public String storeName;
    public String storePositiveUrl;
    /**
     * A primitive int, so an unset role reads as 0, and getStoreRole has no null-to-empty step
     * because there is nothing to substitute.
     */
    public int storeRole;
    public String str;
    public String trueMobile;//法人手机号码
    public String trueName;//法人姓名
    public String userName;//手机号码

    /**
     * Reading the public field address directly bypasses this substitution and can yield null.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getConsigneeAddress() {
        return consigneeAddress == null ? "" : consigneeAddress;
    }

    public String getConsigneeName() {
        return consigneeName == null ? "" : consigneeName;
    }

    public String getConsigneePhone() {
        return consigneePhone == null ? "" : consigneePhone;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public String getPhonemessage() {
        return phonemessage == null ? "" : phonemessage;
    }

    public String getSalesmanMobile() {
        return salesmanMobile == null ? "" : salesmanMobile;
    }

    public String getStoreBusinessUrl() {
        return storeBusinessUrl == null ? "" : storeBusinessUrl;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getStorePositiveUrl() {
        return storePositiveUrl == null ? "" : storePositiveUrl;
    }

    public int getStoreRole() {
        return storeRole;
    }

    public String getStr() {
        return str == null ? "" : str;
    }

    public String getTrueMobile() {
        return trueMobile == null ? "" : trueMobile;
    }

    public String getTrueName() {
        return trueName == null ? "" : trueName;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhonemessage(String phonemessage) {
        this.phonemessage = phonemessage;
    }

    public void setSalesmanMobile(String salesmanMobile) {
        this.salesmanMobile = salesmanMobile;
    }

    public void setStoreBusinessUrl(String storeBusinessUrl) {
        this.storeBusinessUrl = storeBusinessUrl;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePositiveUrl(String storePositiveUrl) {
        this.storePositiveUrl = storePositiveUrl;
    }

    /**
     * Any int is accepted, including 0 and negatives; no range is checked here.
     */
    public void setStoreRole(int storeRole) {
        this.storeRole = storeRole;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public void setTrueMobile(String trueMobile) {
        this.trueMobile = trueMobile;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    /**
     * userName and trueMobile are separate fields, and setting one does not fill the other.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Lists userName, password, trueName, storeName, str, storePositiveUrl, storeBusinessUrl,
        // address, phonemessage and trueMobile in that order. consigneeAddress, consigneeName,
        // consigneePhone, salesmanMobile and storeRole are left out, so a change to those does not
        // show in the output. Each value is wrapped in single quotes, and a null field appears as
        // the text null between them, for example trueName='null'.
        return "RegistPost{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", trueName='" + trueName + '\'' +
                ", storeName='" + storeName + '\'' +
                ", str='" + str + '\'' +
                ", storePositiveUrl='" + storePositiveUrl + '\'' +
                ", storeBusinessUrl='" + storeBusinessUrl + '\'' +
                ", address='" + address + '\'' +
                ", phonemessage='" + phonemessage + '\'' +
                ", trueMobile='" + trueMobile + '\'' +
                '}';
    }
}
