/*
 * Holds category data as public fields with a getter and setter for each: a class id, search text,
 * a nav path, four paging ints, an untyped goodsClasses value and eight lists, each typed by a
 * nested bean except goodsList. Every List and String getter on the outer class turns a null field
 * into a new empty ArrayList or "", so callers can iterate or compare without null checks, while
 * goodsClasses and the ints come back as stored. The nested beans follow the same shape and put ""
 * in place of a null name, className or link. No method reads any field but its own, so the order
 * of set and get calls does not matter.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.ArrayList;
import java.util.List;

public class CategoryDto {

    /**
     * Typed only as Object and left without a null fallback, so getGoodsClasses can return null
     * and callers must check and cast it themselves.
     */
    public Object goodsClasses;
    public String goodsClassId;
    /**
     * These four paging counts are stored independently and never computed from goodsList, so they
     * stay 0 until set and need not agree with the list's size.
     */
    public int goodsList_pageNum;
    public int goodsList_pageSize;
    public int goodsList_pages;
    public int goodsList_total;
    public String searchText;
    public String staticNavPath;
    public List<GoodsBrandListBean> goodsBrandList;
    /**
     * The only field here that starts with a capital letter; it is a separate list from
     * goodsBrandList, with its own element type GoodsBrandsBean.
     */
    public List<GoodsBrandsBean> GoodsBrands;
    public List<GoodsClassChildrenBean> goodsClassChildren;
    public List<GoodsClassList2Bean> goodsClassList_2;
    public List<GoodsClassList3Bean> goodsClassList_3;
    /**
     * Declared with a wildcard, so through this type callers can read elements only as Object and
     * cannot add anything but null.
     */
    public List<?> goodsList;
    public List<ListGC3Bean> listGC3;
    public List<SearchWordListBean> searchWordList;

    /**
     * A null field yields a fresh empty ArrayList that is never stored back: with goodsBrandList
     * null, getGoodsBrandList().add(b) is lost and the next call returns another empty list, so
     * use the setter to attach a list.
     */
    public List<GoodsBrandListBean> getGoodsBrandList() {
        if(goodsBrandList==null)
            return new ArrayList<>();

        // A non-null field is returned as the same object, not a copy, so changes made to the
        // returned list change this DTO.
        return goodsBrandList;
    }

    /**
     * Same null-to-empty fallback as getGoodsBrandList, but for the GoodsBrands field with its own
     * element type.
     */
    public List<GoodsBrandsBean> getGoodsBrands() {
        if(GoodsBrands==null)
            return new ArrayList<>();

        return GoodsBrands;
    }

    public List<GoodsClassChildrenBean> getGoodsClassChildren() {
        if(goodsClassChildren==null)
            return new ArrayList<>();

        return goodsClassChildren;
    }

    /**
     * An unset id and an empty one both come back as "", so callers cannot tell them apart through
     * this getter.
     */
    public String getGoodsClassId() {
        if(goodsClassId==null)
            return "";

        return goodsClassId;
    }

    public List<GoodsClassList2Bean> getGoodsClassList_2() {
        if(goodsClassList_2==null)
            return new ArrayList<>();

        return goodsClassList_2;
    }

    public List<GoodsClassList3Bean> getGoodsClassList_3() {
        if(goodsClassList_3==null)
            return new ArrayList<>();

        return goodsClassList_3;
    }

    /**
     * The one non-primitive getter on the outer class with no fallback; it returns null when the
     * field is unset.
     */
    public Object getGoodsClasses() {
        return goodsClasses;
    }

    /**
     * The fallback list is returned as List<?>, so it is empty and also cannot take new elements
     * through this type.
     */
    public List<?> getGoodsList() {
        if(goodsList==null)
            return new ArrayList<>();

        return goodsList;
    }

    /**
     * Plain int, so an unset value reads as 0 rather than a missing marker.
     */
    public int getGoodsList_pageNum() {
        return goodsList_pageNum;
    }

    public int getGoodsList_pageSize() {
        return goodsList_pageSize;
    }

    public int getGoodsList_pages() {
        return goodsList_pages;
    }

    public int getGoodsList_total() {
        return goodsList_total;
    }

    public List<ListGC3Bean> getListGC3() {
        if(listGC3==null)
            return new ArrayList<>();

        return listGC3;
    }

    /**
     * Null becomes "", like getGoodsClassId and getStaticNavPath.
     */
    public String getSearchText() {
        if(searchText==null){
            return "";
        }
        return searchText;
    }

    public List<SearchWordListBean> getSearchWordList() {
        if(searchWordList==null)
            return new ArrayList<>();

        return searchWordList;
    }

    /**
     * Reads the field through this, which behaves the same as the unqualified reads in the other
     * getters.
     */
    public String getStaticNavPath() {
        if(this.staticNavPath==null){
           return "";
        }

        return staticNavPath;
    }

    /**
     * Setters store the reference as given; passing null brings back the empty-list fallback in
     * the matching getter.
     */
    public void setGoodsBrandList(List<GoodsBrandListBean> goodsBrandList) {
        this.goodsBrandList = goodsBrandList;
    }

    public void setGoodsBrands(List<GoodsBrandsBean> goodsBrands) {
        // The field GoodsBrands and the parameter goodsBrands differ only in case, so the plain
        // assignment reaches the field without needing this.
        GoodsBrands = goodsBrands;
    }

    public void setGoodsClassChildren(List<GoodsClassChildrenBean> goodsClassChildren) {
        this.goodsClassChildren = goodsClassChildren;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public void setGoodsClassList_2(List<GoodsClassList2Bean> goodsClassList_2) {
        this.goodsClassList_2 = goodsClassList_2;
    }

    public void setGoodsClassList_3(List<GoodsClassList3Bean> goodsClassList_3) {
        this.goodsClassList_3 = goodsClassList_3;
    }

    public void setGoodsClasses(Object goodsClasses) {
        this.goodsClasses = goodsClasses;
    }

    /**
     * Accepts a list of any element type, matching the wildcard field.
     */
    public void setGoodsList(List<?> goodsList) {
        this.goodsList = goodsList;
    }

    public void setGoodsList_pageNum(int goodsList_pageNum) {
        this.goodsList_pageNum = goodsList_pageNum;
    }

    public void setGoodsList_pageSize(int goodsList_pageSize) {
        this.goodsList_pageSize = goodsList_pageSize;
    }

    public void setGoodsList_pages(int goodsList_pages) {
        this.goodsList_pages = goodsList_pages;
    }

    public void setGoodsList_total(int goodsList_total) {
        this.goodsList_total = goodsList_total;
    }

    public void setListGC3(List<ListGC3Bean> listGC3) {
        this.listGC3 = listGC3;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchWordList(List<SearchWordListBean> searchWordList) {
        this.searchWordList = searchWordList;
    }

    public void setStaticNavPath(String staticNavPath) {
        this.staticNavPath = staticNavPath;
    }

    /**
     * Carries every field of GoodsBrandsBean plus addTime, audit and recommend; the two share no
     * supertype, so moving data between them means copying field by field.
     */
    public static class GoodsBrandListBean {

        public long addTime;
        public boolean audit;
        public int brandLogoID;
        public int categoryID;
        public int createdBy;
        /**
         * An int in both brand beans but a boolean in the four class beans below, so the same name
         * cannot be handled by one piece of code for both.
         */
        public int deleteStatus;
        public int id;
        public int modifiedBy;
        public String name;
        public boolean recommend;
        public int sequence;
        public int userID;
        public int userStatus;

        public long getAddTime() {
            return addTime;
        }

        public boolean isAudit() {
            return audit;
        }

        public int getBrandLogoID() {
            return brandLogoID;
        }

        public int getCategoryID() {
            return categoryID;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public int getId() {
            return id;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        /**
         * Only the String getter in this bean guards against null; the primitives cannot be null
         * and default to 0 or false.
         */
        public String getName() {
            if(name==null){
                return "";
            }

            return name;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

        public int getUserID() {
            return userID;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public void setAudit(boolean audit) {
            this.audit = audit;
        }

        public void setBrandLogoID(int brandLogoID) {
            this.brandLogoID = brandLogoID;
        }

        public void setCategoryID(int categoryID) {
            this.categoryID = categoryID;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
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

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }
    }

    /**
     * A narrower copy of GoodsBrandListBean without addTime, audit and recommend, used as the
     * element type of GoodsBrands.
     */
    public static class GoodsBrandsBean {

        public int brandLogoID;
        public int categoryID;
        public int createdBy;
        public int deleteStatus;
        public int id;
        public int modifiedBy;
        public String name;
        public int sequence;
        public int userID;
        public int userStatus;

        public int getBrandLogoID() {
            return brandLogoID;
        }

        public int getCategoryID() {
            return categoryID;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public int getDeleteStatus() {
            return deleteStatus;
        }

        public int getId() {
            return id;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        /**
         * Null becomes "", as in GoodsBrandListBean.getName.
         */
        public String getName() {
            if(name==null){
                return "";
            }

            return name;
        }

        public int getSequence() {
            return sequence;
        }

        public int getUserID() {
            return userID;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setBrandLogoID(int brandLogoID) {
            this.brandLogoID = brandLogoID;
        }

        public void setCategoryID(int categoryID) {
            this.categoryID = categoryID;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setDeleteStatus(int deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }
    }

    /**
     * Declares the same fifteen fields and accessors as GoodsClassList2Bean, GoodsClassList3Bean
     * and ListGC3Bean, yet as distinct types their lists cannot be assigned to one another, and a
     * field added to one must be added to the others by hand.
     */
    public static class GoodsClassChildrenBean {

        public long addTime;
        public int advertiseID;
        public String className;
        public int createdBy;
        /**
         * Boolean here, exposed through isDeleteStatus, unlike the int deleteStatus in the brand
         * beans.
         */
        public boolean deleteStatus;
        public boolean display;
        public int goodsTypeID;
        public int iconAccId;
        public int iconType;
        public int id;
        /**
         * level and parentID are plain ints; nothing in these classes checks that parentID matches
         * another bean's id or that level is in any range.
         */
        public int level;
        public int modifiedBy;
        public int parentID;
        public boolean recommend;
        public int sequence;

        public long getAddTime() {
            return addTime;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        /**
         * Null className becomes "", the only String fallback in this bean.
         */
        public String getClassName() {
            if(className==null)
                return "";
            return className;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public boolean isDisplay() {
            return display;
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

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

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
     * Element type of goodsClassList_2, with the same fields and null handling as
     * GoodsClassChildrenBean.
     */
    public static class GoodsClassList2Bean {

        public long addTime;
        public int advertiseID;
        public String className;
        public int createdBy;
        public boolean deleteStatus;
        public boolean display;
        public int goodsTypeID;
        public int iconAccId;
        public int iconType;
        public int id;
        public int level;
        public int modifiedBy;
        public int parentID;
        public boolean recommend;
        public int sequence;

        public long getAddTime() {
            return addTime;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        /**
         * Null className becomes "", as in the other class beans.
         */
        public String getClassName() {
            if(className==null)
                return "";
            return className;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public boolean isDisplay() {
            return display;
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

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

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
     * Element type of goodsClassList_3, the same shape again as GoodsClassChildrenBean.
     */
    public static class GoodsClassList3Bean {

        public long addTime;
        public int advertiseID;
        public String className;
        public int createdBy;
        public boolean deleteStatus;
        public boolean display;
        public int goodsTypeID;
        public int iconAccId;
        public int iconType;
        public int id;
        public int level;
        public int modifiedBy;
        public int parentID;
        public boolean recommend;
        public int sequence;

        public long getAddTime() {
            return addTime;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        public String getClassName() {
            if(className==null)
                return "";
            return className;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public boolean isDisplay() {
            return display;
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

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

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
     * Element type of listGC3, the fourth bean with the same fifteen fields.
     */
    public static class ListGC3Bean {

        public long addTime;
        public int advertiseID;
        public String className;
        public int createdBy;
        public boolean deleteStatus;
        public boolean display;
        public int goodsTypeID;
        public int iconAccId;
        public int iconType;
        public int id;
        public int level;
        public int modifiedBy;
        public int parentID;
        public boolean recommend;
        public int sequence;

        public long getAddTime() {
            return addTime;
        }

        public int getAdvertiseID() {
            return advertiseID;
        }

        public String getClassName() {
            if(className==null)
                return "";
            return className;
        }

        public int getCreatedBy() {
            return createdBy;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public boolean isDisplay() {
            return display;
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

        public boolean isRecommend() {
            return recommend;
        }

        public int getSequence() {
            return sequence;
        }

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
     * Element type of searchWordList; its two Strings, link and name, are both read through
     * null-safe getters.
     */
    public static class SearchWordListBean {

        public int createdBy;
        public long createdDate;
        /**
         * Read through isHighlight, and false when unset.
         */
        public boolean highlight;
        public int id;
        public String link;
        public int modifiedBy;
        public long modifiedDate;
        public String name;
        public int seqCode;

        public int getCreatedBy() {
            return createdBy;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public boolean isHighlight() {
            return highlight;
        }

        public int getId() {
            return id;
        }

        /**
         * Null link becomes "", so an empty result may mean the link was never set.
         */
        public String getLink() {

            if(link==null)
                return "";

            return link;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        /**
         * Null name becomes "", matching getLink.
         */
        public String getName() {
            if(name==null)
                return "";

            return name;
        }

        /**
         * Plain int, so 0 when unset; nothing in this class orders or compares it with others.
         */
        public int getSeqCode() {
            return seqCode;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public void setModifiedDate(long modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeqCode(int seqCode) {
            this.seqCode = seqCode;
        }
    }
}
