/*
 * A summary of one branch store (address, delete flag, id, mobile, store name and number, true
 * name) that can be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the same seven fields in the same fixed order. CREATOR rebuilds instances
 * from a Parcel through that constructor.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BranchStoreListDto implements Parcelable {

    public String address;
    public boolean deleteStatus;
    public int id;
    public String mobile;
    public String storeName;
    public String storeNo;
    public String trueName;


    /**
     * Reads must follow the exact order and types used in writeToParcel. Adding, removing or
     * reordering a field on only one side shifts every later read and corrupts the object.
     */
    public BranchStoreListDto(Parcel in) {
        address = in.readString();
        // The boolean travels as one byte, and any nonzero byte reads back as true, which matches
        // the 1 or 0 written by writeToParcel.
        deleteStatus = in.readByte() != 0;
        id = in.readInt();
        mobile = in.readString();
        storeName = in.readString();
        storeNo = in.readString();
        trueName = in.readString();
    }

    /**
     * Required by the Parcelable contract, since the framework looks up this static field to
     * create single instances and typed arrays.
     */
    public static final Creator<BranchStoreListDto> CREATOR = new Creator<BranchStoreListDto>() {
        @Override
        public BranchStoreListDto createFromParcel(Parcel in) {
            return new BranchStoreListDto(in);
        }

        @Override
        public BranchStoreListDto[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new BranchStoreListDto[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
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

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeleteStatus(boolean deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(address);
        dest.writeByte((byte) (deleteStatus ? 1 : 0));
        dest.writeInt(id);
        dest.writeString(mobile);
        dest.writeString(storeName);
        dest.writeString(storeNo);
        dest.writeString(trueName);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }
}
