/*
 * Models a nested result as plain data: a top-level object holds an AddressMapBean, an int total
 * and a list of RowsBean; each row holds a list of GcsBean items and a coupon list, and each item
 * holds a SkuBean, a list of ActivityBean and its own coupon list. No method computes or checks
 * anything: getters only turn null strings into "" and null lists into new empty lists, and
 * several return null as stored. All fields are public, so direct reads bypass those null
 * defaults, and flags on rows and items change only through setters or field writes.
 */
package com.selrolin.aiyingdao.module_car.entity;

import com.selrolin.aiyingdao.common.entity.CouponDto;

import java.util.ArrayList;
import java.util.List;

public class CarInfoDto {

    /**
     * addressMap is returned by getAddressMap without a null check, so callers must handle a
     * missing address object even though its own string getters are null-safe.
     */
    public AddressMapBean addressMap;
    /**
     * total is stored on its own and not derived from rows: after setRows with three rows, total
     * keeps whatever value was set or parsed, for example 0.
     */
    public int total;
    public List<RowsBean> rows;

    public AddressMapBean getAddressMap() {
        return addressMap;
    }

    public List<RowsBean> getRows() {
        // When rows is null a new empty ArrayList is built on every call and never stored, so
        // items added to that returned list are lost; call setRows with a list first if additions
        // must be kept.
        return rows == null ? new ArrayList<RowsBean>() : rows;
    }

    public int getTotal() {
        return total;
    }

    public void setAddressMap(AddressMapBean addressMap) {
        this.addressMap = addressMap;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Contact data whose three getters each map null to "", so callers can concatenate or display
     * them without null checks.
     */
    public static class AddressMapBean {

        public String address;
        public String phone;
        public String userName;

        public String getAddress() {
           return address == null ? "" : address;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One element of rows: it carries its goods items in gcs, its own coupon list, several int
     * status and id fields, and four boolean flags that change only through their setters or
     * direct field writes.
     */
    public static class RowsBean {

        public int createdBy;
        public long createdDate;
        public int deleteStatus;
        public int id;
        public int status;
        public int storeID;
        public String storeName;
        public int type;
        public int userID;
        /**
         * The four boolean fields keep an "is" prefix in their names, while their setters drop it
         * (setSelect, setSelectAll, setUserCoupon, setShowCoupon) and their getters reuse the
         * field name; writing the public field or calling the setter changes the same value.
         */
        public boolean isSelect;
        public boolean isSelectAll;
        public boolean isUserCoupon;
        public boolean isShowCoupon;
        public int vouchersStatus;
        /**
         * gcs holds the row's items; getGcs replaces a null list with an empty one.
         */
        public List<GcsBean> gcs;
        /**
         * Unlike gcs, vouchersUserList has no null default: getVouchersUserList can return null,
         * so check before iterating.
         */
        public List<CouponDto> vouchersUserList;

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public List<GcsBean> getGcs() {
            // Same pattern as getRows: a null gcs yields a fresh empty list on each call that is
            // not written back, so additions to it do not reach the row.
            return gcs == null ? new ArrayList<GcsBean>() : gcs;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getStoreID() {
            return storeID;
        }

        public String getStoreName() {
            // A null storeName comes back as "", so an absent name and an empty one look the same
            // through this getter.
            return storeName == null ? "" :storeName;
        }

        public int getType() {
            return type;
        }

        public int getUserID() {
            return userID;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSelectAll() {
            return isSelectAll;
        }

        public boolean isUserCoupon() {
            return isUserCoupon;
        }

        public int getVouchersStatus() {
            return vouchersStatus;
        }

        public List<CouponDto> getVouchersUserList() {
            return vouchersUserList;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setGcs(List<GcsBean> gcs) {
            this.gcs = gcs;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSelectAll(boolean selectAll) {
            isSelectAll = selectAll;
        }

        public boolean isShowCoupon() {
            return isShowCoupon;
        }

        public void setShowCoupon(boolean showCoupon) {
            isShowCoupon = showCoupon;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStoreID(int storeID) {
            this.storeID = storeID;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserCoupon(boolean userCoupon) {
            isUserCoupon = userCoupon;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public void setVouchersStatus(int vouchersStatus) {
            this.vouchersStatus = vouchersStatus;
        }

        public void setVouchersUserList(List<CouponDto> vouchersUserList) {
            this.vouchersUserList = vouchersUserList;
        }

        /**
         * One goods item inside a row: identifiers, codes, prices, counts and flags, plus a nested
         * SkuBean, an activity list and a coupon list.
         */
        public static class GcsBean {

            /**
             * activityId is a single long kept separately from activityList; nothing here links
             * the two or fills one from the other.
             */
            public long activityId;
            public String attrNames;
            public String barCode;
            public boolean clothesFlag;
            public int count;
            public int createdBy;
            public long createdDate;
            public String defaultImage;
            public int deleteStatus;
            public int goodsID;
            public String goodsType;
            public int id;
            public boolean isSelect;
            public String ownCode;
            public int packageNum;
            /**
             * price and totalPrice are independent fields; nothing here multiplies price by count,
             * so with price 2.5 and count 4 totalPrice stays at whatever was set rather than
             * becoming 10.0.
             */
            public double price;
            /**
             * sku has no null default and getSku returns it as stored, so a missing SKU reaches
             * callers as null.
             */
            public SkuBean sku;
            public String skuID;
            public int storeCartID;
            public String storeNo;
            public double totalPrice;
            public int type;
            public List<ActivityBean> activityList;
            /**
             * vouchersUserList on an item has no null default, unlike activityList, and its getter
             * can return null.
             */
            public List<CouponDto> vouchersUserList;
            /**
             * isCanDo is read through isCanDo() and written through setCanDo, following the same
             * prefix pattern as the other boolean flags.
             */
            public boolean isCanDo;
            public int warehouseID;
            public int storeType;


            public long getActivityId() {
                return activityId;
            }

            public List<ActivityBean> getActivityList() {
                // Returns a new empty list, not stored, when activityList is null.
                return activityList == null ? new ArrayList<ActivityBean>() : activityList;
            }

            public String getAttrNames() {
                return attrNames == null ? "" : attrNames;
            }

            public String getBarCode() {
                return barCode == null ? "" : barCode;
            }

            public int getCount() {
                return count;
            }

            public int getCreatedBy() {
                return createdBy;
            }

            public long getCreatedDate() {
                return createdDate;
            }

            public String getDefaultImage() {
              return defaultImage == null ? "" : defaultImage;
            }

            public int getDeleteStatus() {
                return deleteStatus;
            }

            public int getGoodsID() {
                return goodsID;
            }

            public String getGoodsType() {
                return goodsType == null ? "" : goodsType;
            }

            public int getId() {
                return id;
            }

            public String getOwnCode() {
            return ownCode == null ? "" : ownCode;
            }

            public int getPackageNum() {
                return packageNum;
            }

            public double getPrice() {
                return price;
            }

            public SkuBean getSku() {
                return sku;
            }

            public String getSkuID() {
               return skuID == null ? "" : skuID;
            }

            public int getStoreCartID() {
                return storeCartID;
            }

            public String getStoreNo() {
               return storeNo == null ? "" : storeNo;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public int getType() {
                return type;
            }

            public List<CouponDto> getVouchersUserList() {
                return vouchersUserList;
            }

            public boolean isCanDo() {
                return isCanDo;
            }

            public boolean isClothesFlag() {
                return clothesFlag;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public int getWarehouseID() {
                return warehouseID;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public void setActivityList(List<ActivityBean> activityList) {
                this.activityList = activityList;
            }

            public void setAttrNames(String attrNames) {
                this.attrNames = attrNames;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public void setCanDo(boolean canDo) {
                isCanDo = canDo;
            }

            public void setClothesFlag(boolean clothesFlag) {
                this.clothesFlag = clothesFlag;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setCreatedBy(int createdBy) {
                this.createdBy = createdBy;
            }

            public void setCreatedDate(long createdDate) {
                this.createdDate = createdDate;
            }

            public void setDefaultImage(String defaultImage) {
                this.defaultImage = defaultImage;
            }

            public void setDeleteStatus(int deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setGoodsID(int goodsID) {
                this.goodsID = goodsID;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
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

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setSku(SkuBean sku) {
                this.sku = sku;
            }

            public void setSkuID(String skuID) {
                this.skuID = skuID;
            }

            public void setStoreCartID(int storeCartID) {
                this.storeCartID = storeCartID;
            }

            public void setStoreNo(String storeNo) {
                this.storeNo = storeNo;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVouchersUserList(List<CouponDto> vouchersUserList) {
                this.vouchersUserList = vouchersUserList;
            }

            public void setWarehouseID(int warehouseID) {
                this.warehouseID = warehouseID;
            }


            @Override
            public String toString() {
                // Builds the text from raw fields rather than getters, so null strings print as
                // null, not "", and sku prints through SkuBean, which does not override toString,
                // giving the default class-name-and-hash form; activityId, type, activityList,
                // vouchersUserList, isCanDo and storeType are left out.
                return "GcsBean{" +
                        "attrNames='" + attrNames + '\'' +
                        ", barCode='" + barCode + '\'' +
                        ", clothesFlag=" + clothesFlag +
                        ", count=" + count +
                        ", createdBy=" + createdBy +
                        ", createdDate=" + createdDate +
                        ", deleteStatus=" + deleteStatus +
                        ", goodsID=" + goodsID +
                        ", goodsType='" + goodsType + '\'' +
                        ", id=" + id +
                        ", ownCode='" + ownCode + '\'' +
                        ", packageNum=" + packageNum +
                        ", price=" + price +
                        ", sku=" + sku +
                        ", skuID='" + skuID + '\'' +
                        ", storeCartID=" + storeCartID +
                        ", storeNo='" + storeNo + '\'' +
                        ", totalPrice=" + totalPrice +
                        ", warehouseID=" + warehouseID +
                        ", isSelect=" + isSelect +
                        '}';
            }

            /**
             * storeType is declared with the other fields but its accessors sit after toString and
             * it is not part of that output.
             */
            public int getStoreType() {
                return storeType;
            }

            public void setStoreType(int storeType) {
                this.storeType = storeType;
            }

            /**
             * SKU details for an item; every String getter here maps null to "", and the numeric
             * and boolean fields stay at 0 and false when never set.
             */
            public static class SkuBean {

                public String attrName;
                public String barCode;
                /**
                 * defaultPrice and defaultPriceDistributor are two separate doubles; neither is
                 * derived from the other or from the item's price.
                 */
                public double defaultPrice;
                public double defaultPriceDistributor;
                public boolean defaultSku;
                public int goodsID;
                public String goodsName;
                public int id;
                public String ownCode;
                public int packageNum;
                public String propertyInfo;
                public boolean showSku;
                public String skuID;

                public String getAttrName() {
                    return attrName == null ? "" : attrName;
                }

                public String getBarCode() {
                    return barCode == null ? "" : barCode;
                }

                public double getDefaultPrice() {
                    return defaultPrice;
                }

                public double getDefaultPriceDistributor() {
                    return defaultPriceDistributor;
                }

                public int getGoodsID() {
                    return goodsID;
                }

                public String getGoodsName() {
                    return goodsName == null ? "" : goodsName;
                }

                public int getId() {
                    return id;
                }

                public String getOwnCode() {
                    return ownCode == null ? "" : ownCode;
                }

                public int getPackageNum() {
                    return packageNum;
                }

                public String getPropertyInfo() {
                    return propertyInfo == null ? "" : propertyInfo;
                }

                public String getSkuID() {
                    return skuID == null ? "" : skuID;
                }

                /**
                 * isDefaultSku and isShowSku read plain boolean fields named without a prefix, so
                 * here field and property names match.
                 */
                public boolean isDefaultSku() {
                    return defaultSku;
                }

                public boolean isShowSku() {
                    return showSku;
                }

                public void setAttrName(String attrName) {
                    this.attrName = attrName;
                }

                public void setBarCode(String barCode) {
                    this.barCode = barCode;
                }

                public void setDefaultPrice(double defaultPrice) {
                    this.defaultPrice = defaultPrice;
                }

                public void setDefaultPriceDistributor(double defaultPriceDistributor) {
                    this.defaultPriceDistributor = defaultPriceDistributor;
                }

                public void setDefaultSku(boolean defaultSku) {
                    this.defaultSku = defaultSku;
                }

                public void setGoodsID(int goodsID) {
                    this.goodsID = goodsID;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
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

                public void setPropertyInfo(String propertyInfo) {
                    this.propertyInfo = propertyInfo;
                }

                public void setShowSku(boolean showSku) {
                    this.showSku = showSku;
                }

                public void setSkuID(String skuID) {
                    this.skuID = skuID;
                }
            }
        }
    }

    /**
     * Element type of GcsBean.activityList, declared directly inside CarInfoDto rather than inside
     * GcsBean; it holds a count, a goods id and a goods name.
     */
    public static class ActivityBean {

        public int count;
        public int goodsId;
        public String goodsName;

        public int getCount() {
            return count;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            // getGoodsName returns null as stored, unlike the string getters of the other nested
            // classes.
            return goodsName;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

}
