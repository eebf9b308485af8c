/*
 * Holds one goods-listing result as public fields: four int paging counters, two strings, an
 * Object, and eight lists whose elements are nested beans or wildcards. Callers can read fields
 * directly, or through getters, which differ on null. Each list getter returns a fresh empty
 * ArrayList for a null field and each string getter returns "", but getGoodsClasses, the int
 * getters and every nested-bean getter return the stored value unchanged. Setters store what they
 * are given without checks or copies, and toString reads the raw fields, so it still shows nulls.
 */
package com.selrolin.aiyingdao.module_category.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder with no constructor logic, so every field starts at its Java default (0,
 * false or null) until a setter or direct assignment fills it; nothing here keeps the fields
 * consistent with one another.
 */
public class CategoryDto {

    /**
     * 分类接口response
     */
    public int goodsList_pageNum;
    /**
     * Declared as Object, so any value can be stored here and getGoodsClasses hands it back
     * unchanged, null included; a caller must check its runtime type before using it.
     */
    public Object goodsClasses;//已经选择的类目
    public int goodsList_pages;
    public int goodsList_pageSize;
    /**
     * Read through getSearchText to get "" instead of null.
     */
    public String searchText;//搜索输入的文字
    public int goodsList_total;
    /**
     * Read through getStaticNavPath to get "" instead of null; direct field access can still see
     * null.
     */
    public String staticNavPath;
    /**
     * Elements share the same fifteen fields as the level-2 and level-3 class beans below.
     */
    public List<ListGC3Bean> listGC3;//所有商品三级类目
    public List<SearchWordListBean> searchWordList;
    /**
     * The element type is a wildcard, so reads yield Object and nothing but null can be added
     * through this reference; getGoodsBrands and toString use this exact field.
     */
    public List<?> GoodsBrands;
    public List<GoodsListBean> goodsList;
    /**
     * The element type is used without its type argument, so data read from each element comes
     * back as a raw List.
     */
    public List<GoodsBrandListBean> goodsBrandList;
    public List<GoodsClassList3Bean> goodsClassList_3;
    public List<GoodsClassList2Bean> goodsClassList_2;
    /**
     * Wildcard list like GoodsBrands: elements are read as Object and no element type is checked
     * anywhere in this class.
     */
    public List<?> goodsClassChildren;


    /**
     * Returns the stored list when it is set, so changes to it change this object; when the field
     * is null a new empty list is returned and not stored, so items added to it are lost and each
     * such call yields a separate list.
     */
    public List<GoodsBrandListBean> getGoodsBrandList() {
        return goodsBrandList==null?new ArrayList<>():goodsBrandList;
    }

    /**
     * Same null-to-empty rule as getGoodsBrandList; the result is a List<?>, so callers can read
     * elements only as Object.
     */
    public List<?> getGoodsBrands() {
        return GoodsBrands==null?new ArrayList<>():GoodsBrands;
    }

    /**
     * Same null-to-empty rule: a null field gives a new unsaved empty list on every call.
     */
    public List<?> getGoodsClassChildren() {
        return goodsClassChildren==null?new ArrayList<>():goodsClassChildren;
    }

    /**
     * Stored list or, when null, a new empty list that is not saved back into the field.
     */
    public List<GoodsClassList2Bean> getGoodsClassList_2() {
        return goodsClassList_2==null?new ArrayList<>():goodsClassList_2;
    }

    /**
     * Stored list or a new empty list; a caller can iterate the result without a null check.
     */
    public List<GoodsClassList3Bean> getGoodsClassList_3() {
        return goodsClassList_3==null?new ArrayList<>():goodsClassList_3;
    }

    /**
     * Unlike the list getters, this one does not replace null, so callers get null back when the
     * field is unset.
     */
    public Object getGoodsClasses() {
        return goodsClasses;
    }

    /**
     * For a null goodsList this returns an empty list while the paging counters may still hold
     * non-zero values, since nothing ties them together.
     */
    public List<GoodsListBean> getGoodsList() {
        return goodsList==null?new ArrayList<>():goodsList;
    }

    /**
     * Int getters return the raw value; an unset counter reads as 0, which cannot be told apart
     * from a real zero.
     */
    public int getGoodsList_pageNum() {
        return goodsList_pageNum;
    }

    /**
     * Raw value, 0 when unset; no code here divides by it, but a caller computing pages from it
     * must handle 0.
     */
    public int getGoodsList_pageSize() {
        return goodsList_pageSize;
    }

    /**
     * Raw page count, 0 when unset.
     */
    public int getGoodsList_pages() {
        return goodsList_pages;
    }

    /**
     * Raw total, 0 when unset.
     */
    public int getGoodsList_total() {
        return goodsList_total;
    }

    /**
     * Null becomes a new empty list that is not stored; a non-null list is returned as the same
     * object.
     */
    public List<ListGC3Bean> getListGC3() {
        return listGC3==null?new ArrayList<>():listGC3;
    }

    /**
     * Returns "" for a null field; an empty string from the source and a missing one therefore
     * look the same to callers.
     */
    public String getSearchText() {
        return searchText==null?"":searchText;
    }

    /**
     * Stored list or a new empty list; elements inside may still have null name or link.
     */
    public List<SearchWordListBean> getSearchWordList() {
        return searchWordList==null?new ArrayList<>():searchWordList;
    }

    /**
     * "" when the field is null, so callers never get null from this getter.
     */
    public String getStaticNavPath() {
        return staticNavPath==null?"":staticNavPath;
    }

    /**
     * Stores the reference as given: later changes to the caller's list show through this object,
     * and passing null makes the getter fall back to a fresh empty list.
     */
    public void setGoodsBrandList(List<GoodsBrandListBean> goodsBrandList) {
        this.goodsBrandList = goodsBrandList;
    }

    /**
     * Accepts a list of any element type; the same list object is kept.
     */
    public void setGoodsBrands(List<?> GoodsBrands) {
        this.GoodsBrands = GoodsBrands;
    }

    /**
     * Keeps the caller's list object; null is accepted.
     */
    public void setGoodsClassChildren(List<?> goodsClassChildren) {
        this.goodsClassChildren = goodsClassChildren;
    }

    /**
     * Stores the list reference; null is masked by the getter, not here.
     */
    public void setGoodsClassList_2(List<GoodsClassList2Bean> goodsClassList_2) {
        this.goodsClassList_2 = goodsClassList_2;
    }

    /**
     * Stores the list reference as is.
     */
    public void setGoodsClassList_3(List<GoodsClassList3Bean> goodsClassList_3) {
        this.goodsClassList_3 = goodsClassList_3;
    }

    /**
     * Any object, null included, is stored and later returned unchanged by getGoodsClasses.
     */
    public void setGoodsClasses(Object goodsClasses) {
        this.goodsClasses = goodsClasses;
    }

    /**
     * No check that the list size matches goodsList_pageSize.
     */
    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * No range check: negative or zero page numbers are stored as given.
     */
    public void setGoodsList_pageNum(int goodsList_pageNum) {
        this.goodsList_pageNum = goodsList_pageNum;
    }

    /**
     * Stored as given; 0 is accepted.
     */
    public void setGoodsList_pageSize(int goodsList_pageSize) {
        this.goodsList_pageSize = goodsList_pageSize;
    }

    /**
     * Stored as given with no link to goodsList_total or goodsList_pageSize.
     */
    public void setGoodsList_pages(int goodsList_pages) {
        this.goodsList_pages = goodsList_pages;
    }

    /**
     * Stored as given.
     */
    public void setGoodsList_total(int goodsList_total) {
        this.goodsList_total = goodsList_total;
    }

    /**
     * Keeps the caller's list object.
     */
    public void setListGC3(List<ListGC3Bean> listGC3) {
        this.listGC3 = listGC3;
    }

    /**
     * Null is stored and shown by the getter as "".
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Keeps the caller's list object.
     */
    public void setSearchWordList(List<SearchWordListBean> searchWordList) {
        this.searchWordList = searchWordList;
    }

    /**
     * Null is stored and shown by the getter as "".
     */
    public void setStaticNavPath(String staticNavPath) {
        this.staticNavPath = staticNavPath;
    }

    @Override
    public String toString() {
        // Reads fields directly, not through getters, so unset lists print as null and unset
        // strings print as 'null' inside quotes; list elements print through their own toString,
        // which in this file only GoodsBrandListBean overrides.
        return "CategoryDto{" +
                "goodsList_pageNum=" + goodsList_pageNum +
                ", goodsClasses=" + goodsClasses +
                ", goodsList_pages=" + goodsList_pages +
                ", goodsList_pageSize=" + goodsList_pageSize +
                ", searchText='" + searchText + '\'' +
                ", goodsList_total=" + goodsList_total +
                ", staticNavPath='" + staticNavPath + '\'' +
                ", listGC3=" + listGC3 +
                ", searchWordList=" + searchWordList +
                ", GoodsBrands=" + GoodsBrands +
                ", goodsList=" + goodsList +
                ", goodsBrandList=" + goodsBrandList +
                ", goodsClassList_3=" + goodsClassList_3 +
                ", goodsClassList_2=" + goodsClassList_2 +
                ", goodsClassChildren=" + goodsClassChildren +
                '}';
    }

    /**
     * One entry of searchWordList; all getters return fields unchanged, so name and link can come
     * back null and highlight reads false when unset.
     */
    public static class SearchWordListBean {

        public int createdBy;
        public String name;
        public int seqCode;
        /**
         * Held as a long while the id fields are int; the getter returns it as stored with no
         * conversion.
         */
        public long createdDate;
        public int modifiedBy;
        public int id;
        public String link;
        /**
         * Primitive flag, so an absent value and an explicit false look the same.
         */
        public boolean highlight;

        public int getCreatedBy() {
            return createdBy;
        }

        public String getName() {
            return name;
        }

        public int getSeqCode() {
            return seqCode;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public int getId() {
            return id;
        }

        public String getLink() {
            return link;
        }

        public boolean isHighlight() {
            return highlight;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeqCode(int seqCode) {
            this.seqCode = seqCode;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }
    }

    /**
     * Element type of listGC3; it has the same fifteen field names and types as
     * GoodsClassList3Bean, GoodsClassList2Bean and classBean, but no shared supertype, so moving
     * data between them means copying field by field.
     */
    public static class ListGC3Bean {

        public long addTime;
        public int iconAccId;
        public String className;
        public boolean recommend;
        public int sequence;
        /**
         * Plain int with no link to any other object here; 0 when unset.
         */
        public int parentID;
        public int createdBy;
        public boolean display;
        public int modifiedBy;
        public int advertiseID;
        public int goodsTypeID;
        /**
         * Stored as given; no code here checks it against the list the bean sits in.
         */
        public int level;
        public int id;
        /**
         * Boolean here, while TempBean keeps a field of the same name as int.
         */
        public boolean deleteStatus;
        public int iconType;

        /**
         * Every getter in this bean returns its field unchanged; only className can be null.
         */
        public long getAddTime() {
            return addTime;
        }

        public int getIconAccId() {
            return iconAccId;
        }

        public String getClassName() {
            return className;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

        public int getParentID() {
            return parentID;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public boolean isDisplay() {
            return display;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        public int getGoodsTypeID() {
            return goodsTypeID;
        }

        public int getLevel() {
            return level;
        }

        public int getId() {
            return id;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public int getIconType() {
            return iconType;
        }

        /**
         * Setters store values without checks.
         */
        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setIconAccId(int iconAccId) {
            this.iconAccId = iconAccId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setParentID(int parentID) {
            this.parentID = parentID;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setAdvertiseID(int advertiseID) {
            this.advertiseID = advertiseID;
        }

        public void setGoodsTypeID(int goodsTypeID) {
            this.goodsTypeID = goodsTypeID;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }
    }


    /**
     * One product row of goodsList; its getters return fields unchanged, so strings and showSkuIds
     * can be null even though the outer goodsList getter never returns null.
     */
    public static class GoodsListBean {

        public String goodsStatus;
        public double goodsWeight;
        public String defaultOwnCode;
        public String origin;
        public int goodsType;
        public int id;
        /**
         * Held as a String while commonPrice is a double; nothing here parses or compares them, so
         * a caller doing arithmetic must parse it and handle null or non-numeric text.
         */
        public String minimumPrice;//原商品价格小
        public double commonPrice;//商品拼接的价格
        /**
         * Also a String; no code here checks that it is not below minimumPrice.
         */
        public String maximumPrice;//原商品价格大
        public boolean dailyNew;
        public long createdDate;
        public String description;
        public String discountDetail;
        /**
         * Explicitly starts false; like other primitive flags it stays false unless a setter or
         * assignment changes it.
         */
        public boolean presellStatus=false;//预售活动
        public String picName;
        public String goodsName;
        public boolean clothesFlag;
        public boolean deleteStatus;
        public String supplier;
        public String goodsCode;
        /**
         * Starts false, same as presellStatus.
         */
        public boolean dailyPreferential=false;//每日特惠 活动
        public int saleNum;
        /**
         * Unlike the outer lists, this one has no null-to-empty getter.
         */
        public List<ShowSkuIdsBean> showSkuIds;
        public double goodsVolume;

        /**
         * Returns the stored double, 0.0 when unset.
         */
        public double getCommonPrice() {
            return commonPrice;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public String getDefaultOwnCode() {
            return defaultOwnCode;
        }

        public String getDescription() {
            return description;
        }

        public String getDiscountDetail() {
            return discountDetail;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsStatus() {
            return goodsStatus;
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

        /**
         * Returns the raw string, which may be null.
         */
        public String getMaximumPrice() {
            return maximumPrice;
        }

        public String getMinimumPrice() {
            return minimumPrice;
        }

        public String getOrigin() {
            return origin;
        }

        public String getPicName() {
            return picName;
        }

        public int getSaleNum() {
            return saleNum;
        }

        /**
         * Returns null when unset, so callers must check before iterating.
         */
        public List<ShowSkuIdsBean> getShowSkuIds() {
            return showSkuIds;
        }

        public String getSupplier() {
            return supplier;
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

        /**
         * Returns the flag as stored, false unless set.
         */
        public boolean isPresellStatus() {
            return presellStatus;
        }

        public void setClothesFlag(boolean clothesFlag) {
            this.clothesFlag = clothesFlag;
        }

        public void setCommonPrice(double commonPrice) {
            this.commonPrice = commonPrice;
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

        public void setDefaultOwnCode(String defaultOwnCode) {
            this.defaultOwnCode = defaultOwnCode;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public void setPresellStatus(boolean presellStatus) {
            this.presellStatus = presellStatus;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        /**
         * Stores the list reference without copying.
         */
        public void setShowSkuIds(List<ShowSkuIdsBean> showSkuIds) {
            this.showSkuIds = showSkuIds;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        /**
         * One SKU entry under a product; it carries an int id, an int goodsID and a String skuID
         * as separate fields, and nothing here links goodsID to the enclosing GoodsListBean id.
         */
        public static class ShowSkuIdsBean {

            public String ownCode;
            public int id;
            public String barCode;
            /**
             * Independent flag: nothing stops several entries in one list from all being true, or
             * none.
             */
            public boolean defaultSku;
            public int goodsID;
            /**
             * Separate from defaultSku; the two flags are not checked against each other.
             */
            public boolean showSku;
            public String skuID;
            /**
             * Stored as given; 0 when unset, with no range check.
             */
            public int packageNum;

            public String getBarCode() {
                return barCode;
            }

            public int getGoodsID() {
                return goodsID;
            }

            public int getId() {
                return id;
            }

            public String getOwnCode() {
                return ownCode;
            }

            public int getPackageNum() {
                return packageNum;
            }

            public String getSkuID() {
                return skuID;
            }

            /**
             * Returns the flag as stored.
             */
            public boolean isDefaultSku() {
                return defaultSku;
            }

            public boolean isShowSku() {
                return showSku;
            }

            /**
             * Setters store values with no validation.
             */
            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public void setDefaultSku(boolean defaultSku) {
                this.defaultSku = defaultSku;
            }

            public void setGoodsID(int goodsID) {
                this.goodsID = goodsID;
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

            public void setShowSku(boolean showSku) {
                this.showSku = showSku;
            }

            public void setSkuID(String skuID) {
                this.skuID = skuID;
            }
        }

    }

    /**
     * Element type of goodsClassList_3; same fields as ListGC3Bean, kept as a separate class.
     */
    public static class GoodsClassList3Bean {

        public long addTime;
        public int iconAccId;
        public String className;
        public boolean recommend;
        public int sequence;
        public int parentID;
        public int createdBy;
        public boolean display;
        public int modifiedBy;
        public int advertiseID;
        public int goodsTypeID;
        public int level;
        /**
         * Plain int id, 0 when unset.
         */
        public int id;
        public boolean deleteStatus;
        public int iconType;

        /**
         * Getters return fields unchanged; className may be null.
         */
        public long getAddTime() {
            return addTime;
        }

        public int getIconAccId() {
            return iconAccId;
        }

        public String getClassName() {
            return className;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

        public int getParentID() {
            return parentID;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public boolean isDisplay() {
            return display;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        public int getGoodsTypeID() {
            return goodsTypeID;
        }

        public int getLevel() {
            return level;
        }

        public int getId() {
            return id;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public int getIconType() {
            return iconType;
        }

        /**
         * Setters store values as given.
         */
        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setIconAccId(int iconAccId) {
            this.iconAccId = iconAccId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setParentID(int parentID) {
            this.parentID = parentID;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setAdvertiseID(int advertiseID) {
            this.advertiseID = advertiseID;
        }

        public void setGoodsTypeID(int goodsTypeID) {
            this.goodsTypeID = goodsTypeID;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }
    }


    /**
     * Generic wrapper around one list in data; toString prints only that list.
     */
    public static class GoodsBrandListBean<T>{
        @Override
        public String toString() {
            return "GoodsBrandListBean{" +
                    "data=" + data +
                    '}';
        }

        /**
         * Public and nullable: getData returns null when unset, with no empty-list fallback.
         */
        public List<T> data;

        public List<T> getData() {
            return data;
        }

        public void setData(List<T> data) {
            this.data = data;
        }

        /**
         * Private nested type, reachable only inside CategoryDto; its public no-arg constructor
         * does nothing, so every field starts at its default.
         */
        private static class TempBean{

            public TempBean() {
            }

            public long addTime;
            public int brandLogoID;
            public String name;
            public boolean recommend;
            public int sequence;
            public int categoryID;
            public int createdBy;
            public int modifiedBy;
            /**
             * An int here, while the category beans use a boolean of the same name, so values
             * cannot be copied across without a conversion rule.
             */
            public int deleteStatus;
            public int id;
            /**
             * Primitive flag, false when unset.
             */
            public boolean audit;
            public int userID;
            public int userStatus;

            /**
             * Getters return fields unchanged; name may be null.
             */
            public long getAddTime() {
                return addTime;
            }

            public int getBrandLogoID() {
                return brandLogoID;
            }

            public String getName() {
                return name;
            }

            public boolean isRecommend() {
                return recommend;
            }

            public int getSequence() {
                return sequence;
            }

            public int getCategoryID() {
                return categoryID;
            }

            public int getCreatedBy() {
                return createdBy;
            }

            public int getModifiedBy() {
                return modifiedBy;
            }

            public int getDeleteStatus() {
                return deleteStatus;
            }

            public int getId() {
                return id;
            }

            public boolean isAudit() {
                return audit;
            }

            public int getUserID() {
                return userID;
            }

            public int getUserStatus() {
                return userStatus;
            }

            /**
             * Setters store values as given, with no checks.
             */
            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public void setBrandLogoID(int brandLogoID) {
                this.brandLogoID = brandLogoID;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecommend(boolean recommend) {
                this.recommend = recommend;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setCategoryID(int categoryID) {
                this.categoryID = categoryID;
            }

            public void setCreatedBy(int createdBy) {
                this.createdBy = createdBy;
            }

            public void setModifiedBy(int modifiedBy) {
                this.modifiedBy = modifiedBy;
            }

            public void setDeleteStatus(int deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAudit(boolean audit) {
                this.audit = audit;
            }

            public void setUserID(int userID) {
                this.userID = userID;
            }

            public void setUserStatus(int userStatus) {
                this.userStatus = userStatus;
            }
        }
    }



    /**
     * Element type of goodsClassList_2; same fifteen fields as ListGC3Bean and
     * GoodsClassList3Bean, declared in a different order.
     */
    public static class  GoodsClassList2Bean{

        public long addTime;
        public int advertiseID;
        public String className;
        public int createdBy;
        public boolean display;
        public int goodsTypeID;
        public int iconAccId;
        public int iconType;
        public int id;
        public int level;
        public int modifiedBy;
        public boolean deleteStatus;
        public int parentID;
        public boolean recommend;
        public int sequence;

        /**
         * Getters return fields unchanged; className may be null and numeric fields read 0 when
         * unset.
         */
        public long getAddTime() {
            return addTime;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        public String getClassName() {
            return className;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public int getGoodsTypeID() {
            return goodsTypeID;
        }

        public int getIconAccId() {
            return iconAccId;
        }

        public int getIconType() {
            return iconType;
        }

        public int getId() {
            return id;
        }

        public int getLevel() {
            return level;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public int getParentID() {
            return parentID;
        }

        public int getSequence() {
            return sequence;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public boolean isDisplay() {
            return display;
        }

        public boolean isRecommend() {
            return recommend;
        }

        /**
         * Setters store values with no validation.
         */
        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAdvertiseID(int advertiseID) {
            this.advertiseID = advertiseID;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public void setGoodsTypeID(int goodsTypeID) {
            this.goodsTypeID = goodsTypeID;
        }

        public void setIconAccId(int iconAccId) {
            this.iconAccId = iconAccId;
        }

        public void setIconType(int iconType) {
            this.iconType = iconType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setParentID(int parentID) {
            this.parentID = parentID;
        }

        public void setRecommend(boolean recommend) {
            this.recommend = recommend;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
    }

    /**
     * Wraps a list of classBean entries; no code in CategoryDto converts the Object in
     * goodsClasses into this type.
     */
    public static class  GoodsClassesBean{

        /**
         * Public field with no getter or setter, so callers read it directly and must handle null.
         */
        public List<classBean> classBeans;

        /**
         * Same fifteen fields as the other category beans; a separate class, so instances do not
         * convert to them automatically.
         */
        public static class classBean{
            public long addTime;
            public int iconAccId;
            public String className;
            public boolean recommend;
            public int sequence;
            public int parentID;
            public int createdBy;
            public boolean display;
            public int modifiedBy;
            public int advertiseID;
            public int goodsTypeID;
            public int level;
            public int id;
            public boolean deleteStatus;
            public int iconType;

            /**
             * Getters return fields unchanged.
             */
            public long getAddTime() {
                return addTime;
            }

            public int getAdvertiseID() {
                return advertiseID;
            }

            public String getClassName() {
                return className;
            }

            public int getCreatedBy() {
                return createdBy;
            }

            public int getGoodsTypeID() {
                return goodsTypeID;
            }

            public int getIconAccId() {
                return iconAccId;
            }

            public int getIconType() {
                return iconType;
            }

            public int getId() {
                return id;
            }

            public int getLevel() {
                return level;
            }

            public int getModifiedBy() {
                return modifiedBy;
            }

            public int getParentID() {
                return parentID;
            }

            public int getSequence() {
                return sequence;
            }

            public boolean isDeleteStatus() {
                return deleteStatus;
            }

            public boolean isDisplay() {
                return display;
            }

            public boolean isRecommend() {
                return recommend;
            }

            /**
             * Setters store values as given, with no range checks.
             */
            public void setAddTime(long addTime) {
                this.addTime = addTime;
            }

            public void setAdvertiseID(int advertiseID) {
                this.advertiseID = advertiseID;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setCreatedBy(int createdBy) {
                this.createdBy = createdBy;
            }

            public void setDeleteStatus(boolean deleteStatus) {
                this.deleteStatus = deleteStatus;
            }

            public void setDisplay(boolean display) {
                this.display = display;
            }

            public void setGoodsTypeID(int goodsTypeID) {
                this.goodsTypeID = goodsTypeID;
            }

            public void setIconAccId(int iconAccId) {
                this.iconAccId = iconAccId;
            }

            public void setIconType(int iconType) {
                this.iconType = iconType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setModifiedBy(int modifiedBy) {
                this.modifiedBy = modifiedBy;
            }

            public void setParentID(int parentID) {
                this.parentID = parentID;
            }

            public void setRecommend(boolean recommend) {
                this.recommend = recommend;
            }

            /**
             * Last setter; like the rest, it accepts any int.
             */
            public void setSequence(int sequence) {
                this.sequence = sequence;
            }
        }
    }

}
