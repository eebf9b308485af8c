package com.selrolin.aiyingdao.module_mine.entity;

/**
 * A refused sign-up as register/refuseuser.htm returns it, to prefill the form sent again.
 * newArea is "province&city&area"; the photos are paths whose last part is the stored file name.
 */
public class ResumeDto {

    public String newArea;
    public String userName;
    public String storeName;
    public String trueName;
    public String address;
    public String storePhotoFront;
    public String businessLicence;

    public String getNewArea() {
        return newArea;
    }

    public String getUserName() {
        return userName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getAddress() {
        return address;
    }

    public String getStorePhotoFront() {
        return storePhotoFront;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }
}
