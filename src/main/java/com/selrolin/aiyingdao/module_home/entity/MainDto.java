/*
 * Holds one nested snapshot of home-screen data: three path strings, a search text, a count, a
 * user record, several single advert slots, and lists of advert and search-word entries, each
 * typed by its own static nested class. No logic runs beyond storing and reading values; data
 * enters through public fields or setters and leaves through field reads or getters. Most String
 * getters in the file turn a null field into "", and every List getter on MainDto turns a null
 * field into a new empty ArrayList, so code that reads through getters can loop and call String
 * methods without null checks. Getters for nested bean slots return the field as is, which may be
 * null. Because the fields are public, a direct field read skips all of these fallbacks.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container with only the implicit no-arg constructor, so a fresh instance has every
 * reference field null and Adverttoplength at 0; the getter fallbacks below are what callers see
 * until values are assigned.
 */
public class MainDto {

    /**
     * The three path strings are independent; each getter below substitutes "" for null, so
     * concatenating a path with another string never produces the text "null" when read through
     * the getter.
     */
    public String imageQuotePath;
    public String goodsQuotePath;
    public String staticNavPath;
    /**
     * Capitalised, unlike its sibling fields, but its accessors still use the names
     * getAdverttoplength and setAdverttoplength. As an int it reads 0 until set, and nothing here
     * separates an unset value from a real 0.
     */
    public int Adverttoplength;

    /**
     * Single-object slot. Unlike the list fields, there is no fallback in its getter, so an absent
     * banner position reaches the caller as null.
     */
    public BannerPositionBean bannerPosition;
    /**
     * Nullable single slot of type LeftBean; getLeft returns it unchanged.
     */
    public LeftBean left;

    /**
     * Meirip and user slots follow the same rule as bannerPosition: their getters return null when
     * nothing was assigned.
     */
    public MeiripBean meirip;
    public UserBean user;

    /**
     * Three slots whose types share an identical field set, yet they are separate classes, so a
     * RbottomBean cannot be stored in rleft or rright without copying each field.
     */
    public RbottomBean rbottom;
    public RleftBean rleft;
    public RrightBean rright;
    /**
     * Plain String; getSearchText maps null to "", so an unset value and an explicitly set empty
     * string read the same.
     */
    public String searchText;

    /**
     * List slots. Each getter returns the stored list when non-null, so edits through it change
     * this DTO; when the field is null the getter returns a fresh empty ArrayList that is not
     * stored back.
     */
    public List<SearchWordListBean> searchWordList;
    public List<TiantianAdvertBean> tiantianAdvert;
    public List<TopAdvertBean> topAdvert;
    /**
     * A single TiantianpBean, distinct from the tiantianAdvert list above; its getter has no null
     * fallback.
     */
    public TiantianpBean tiantianp;
    /**
     * Entries here are ListAdvertPositionBean, a different element type from
     * listAdVertPositionDyimic below; the two lists are stored and returned independently.
     */
    public List<ListAdvertPositionBean> listAdvertPosition;

    /**
     * Separate from listAdvertPosition: its elements carry ap_text and ap_title and have no $ref
     * or ap_content field.
     */
    public List<ListAdVertPositionDyimicBean> listAdVertPositionDyimic;
    /**
     * Elements are EverydayAdvertBean; getEverydayAdvert never returns null.
     */
    public List<EverydayAdvertBean> everydayAdvert;


    /**
     * Elements are FloorsAdvertBean; getFloorsAdvert never returns null.
     */
    public List<FloorsAdvertBean> floorsAdvert;


    /**
     * Returns the primitive directly; there is no null case to handle.
     */
    public int getAdverttoplength() {
        return Adverttoplength;
    }

    /**
     * Assigns without this. because the parameter name differs from the capitalised field name; no
     * range check is made, so a negative count is kept as given.
     */
    public void setAdverttoplength(int adverttoplength) {
        Adverttoplength = adverttoplength;
    }

    /**
     * Returns the field unchanged; callers must test for null before reading any banner property.
     */
    public BannerPositionBean getBannerPosition() {
        return bannerPosition;
    }

    /**
     * Stores the reference given, including null, which makes getBannerPosition return null again.
     */
    public void setBannerPosition(BannerPositionBean bannerPosition) {
        this.bannerPosition = bannerPosition;
    }

    /**
     * Example: with everydayAdvert null, getEverydayAdvert().size() is 0 and a for-each loop runs
     * zero times; getEverydayAdvert().add(x) succeeds, but x is dropped because the temporary list
     * is never kept.
     */
    public List<EverydayAdvertBean> getEverydayAdvert() {
        return everydayAdvert == null ?   new  ArrayList<>() : everydayAdvert;
    }

    /**
     * Keeps the caller's list object without copying, so later changes the caller makes to that
     * list show up through getEverydayAdvert; passing null brings back the empty-list fallback.
     */
    public void setEverydayAdvert(List<EverydayAdvertBean> everydayAdvert) {
        this.everydayAdvert = everydayAdvert;
    }

    /**
     * The ternary runs on every call, so on an unset field two calls return two different empty
     * lists and getFloorsAdvert() == getFloorsAdvert() is false.
     */
    public List<FloorsAdvertBean> getFloorsAdvert() {
        return floorsAdvert == null ?   new  ArrayList<>() : floorsAdvert;
    }

    /**
     * Stores the list reference as passed; no copy is taken.
     */
    public void setFloorsAdvert(List<FloorsAdvertBean> floorsAdvert) {
        this.floorsAdvert = floorsAdvert;
    }

    /**
     * Returns "" for null, so isEmpty() on the result is the way to detect an unset goods path.
     */
    public String getGoodsQuotePath() {
        return goodsQuotePath == null ? "" : goodsQuotePath;
    }

    /**
     * Null is stored as given; the "" substitution happens only when reading through
     * getGoodsQuotePath.
     */
    public void setGoodsQuotePath(String goodsQuotePath) {
        this.goodsQuotePath = goodsQuotePath;
    }

    /**
     * Same null-to-"" read rule as getGoodsQuotePath, applied to the image path field.
     */
    public String getImageQuotePath() {
        return imageQuotePath == null ? "" : imageQuotePath;
    }

    public void setImageQuotePath(String imageQuotePath) {
        this.imageQuotePath = imageQuotePath;
    }

    /**
     * No fallback; returns null when no left slot has been set.
     */
    public LeftBean getLeft() {
        return left;
    }

    public void setLeft(LeftBean left) {
        this.left = left;
    }

    /**
     * Returns the dynamic list or a throwaway empty one; the empty list is a new ArrayList, so it
     * is modifiable but disconnected from this object.
     */
    public List<ListAdVertPositionDyimicBean> getListAdVertPositionDyimic() {
        return listAdVertPositionDyimic == null ?   new  ArrayList<>() : listAdVertPositionDyimic;
    }

    /**
     * Stores the reference as given; null restores the empty-list behaviour of the getter.
     */
    public void setListAdVertPositionDyimic(List<ListAdVertPositionDyimicBean> listAdVertPositionDyimic) {
        this.listAdVertPositionDyimic = listAdVertPositionDyimic;
    }

    /**
     * Returns listAdvertPosition or a new empty list; this never touches listAdVertPositionDyimic.
     */
    public List<ListAdvertPositionBean> getListAdvertPosition() {
        return listAdvertPosition == null ?   new  ArrayList<>() : listAdvertPosition;
    }

    public void setListAdvertPosition(List<ListAdvertPositionBean> listAdvertPosition) {
        this.listAdvertPosition = listAdvertPosition;
    }

    /**
     * Returns the field as is, so null when the meirip slot is unset.
     */
    public MeiripBean getMeirip() {
        return meirip;
    }

    public void setMeirip(MeiripBean meirip) {
        this.meirip = meirip;
    }

    /**
     * Nullable like the other single-bean getters; RbottomBean has the same fourteen fields as
     * LeftBean.
     */
    public RbottomBean getRbottom() {
        return rbottom;
    }

    public void setRbottom(RbottomBean rbottom) {
        this.rbottom = rbottom;
    }

    /**
     * Returns null when unset; no empty RleftBean is ever created here.
     */
    public RleftBean getRleft() {
        return rleft;
    }

    public void setRleft(RleftBean rleft) {
        this.rleft = rleft;
    }

    /**
     * Returns null when unset; callers reading rright through getRright still need a null check.
     */
    public RrightBean getRright() {
        return rright;
    }

    public void setRright(RrightBean rright) {
        this.rright = rright;
    }

    /**
     * Example: with searchText null, getSearchText().length() returns 0 rather than throwing.
     */
    public String getSearchText() {
        return searchText == null ? "" : searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Returns the stored list in the order it was set; nothing here sorts by seqCode or filters by
     * highlight.
     */
    public List<SearchWordListBean> getSearchWordList() {
        return searchWordList == null ?   new  ArrayList<>() : searchWordList;
    }

    public void setSearchWordList(List<SearchWordListBean> searchWordList) {
        this.searchWordList = searchWordList;
    }

    /**
     * Null maps to "", so the static navigation path is always a usable String when read through
     * this getter.
     */
    public String getStaticNavPath() {
        return staticNavPath == null ? "" : staticNavPath;
    }

    public void setStaticNavPath(String staticNavPath) {
        this.staticNavPath = staticNavPath;
    }

    /**
     * Elements are TiantianAdvertBean, which has the same sixteen fields as EverydayAdvertBean but
     * is a separate type.
     */
    public List<TiantianAdvertBean> getTiantianAdvert() {
        return tiantianAdvert == null ?   new  ArrayList<>() : tiantianAdvert;
    }

    public void setTiantianAdvert(List<TiantianAdvertBean> tiantianAdvert) {
        this.tiantianAdvert = tiantianAdvert;
    }

    /**
     * Single nullable slot; TiantianpBean has the same seventeen fields as MeiripBean.
     */
    public TiantianpBean getTiantianp() {
        return tiantianp;
    }

    public void setTiantianp(TiantianpBean tiantianp) {
        this.tiantianp = tiantianp;
    }

    /**
     * Returns topAdvert or a new empty list; elements cannot be created without a path because
     * TopAdvertBean declares only a one-argument constructor.
     */
    public List<TopAdvertBean> getTopAdvert() {
        return topAdvert == null ?   new  ArrayList<>() : topAdvert;
    }

    public void setTopAdvert(List<TopAdvertBean> topAdvert) {
        this.topAdvert = topAdvert;
    }

    /**
     * Returns the user slot unchanged, so null when no user was assigned.
     */
    public UserBean getUser() {
        return user;
    }

    /**
     * Stores the user reference without copying; edits to that UserBean elsewhere are visible
     * through getUser.
     */
    public void setUser(UserBean user) {
        this.user = user;
    }





    /**
     * Entry type of listAdVertPositionDyimic with seventeen fields: the fifteen of
     * BannerPositionBean plus ap_text and ap_title. String getters map null to ""; int, long and
     * boolean getters return the raw primitive, which is 0 or false when unset.
     */
    public static class ListAdVertPositionDyimicBean {

        /**
         * The five String fields here read as "" through their getters when null; the int fields
         * have no unset marker.
         */
        public String ap_acc_url;
        public String ap_code;
        /**
         * Int dimensions and codes default to 0, and the getters give no way to tell a missing
         * value from an actual 0.
         */
        public int ap_height;
        /**
         * Held as an int, so any value placed here has no fractional part; no unit conversion
         * happens in this class.
         */
        public int ap_price;
        public int ap_sale_type;
        public int ap_show_type;
        public int ap_status;
        public int ap_sys_type;
        public String ap_text;
        public String ap_title;
        public String ap_type;
        public int ap_use_status;
        public int ap_width;
        /**
         * Stored as a long exactly as set; this class does no date conversion.
         */
        public long createdDate;
        /**
         * Read through isDeleteStatus, following the JavaBean naming for boolean getters; false
         * when unset.
         */
        public boolean deleteStatus;
        public int id;
        public int sellerid;

        /**
         * Returns "" when the field is null, otherwise the stored String unchanged.
         */
        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        /**
         * Setters in this class store null as given; only the getters substitute "".
         */
        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public int getAp_height() {
            return ap_height;
        }

        public void setAp_height(int ap_height) {
            this.ap_height = ap_height;
        }

        /**
         * Returns the raw int; 0 when unset.
         */
        public int getAp_price() {
            return ap_price;
        }

        public void setAp_price(int ap_price) {
            this.ap_price = ap_price;
        }

        public int getAp_sale_type() {
            return ap_sale_type;
        }

        public void setAp_sale_type(int ap_sale_type) {
            this.ap_sale_type = ap_sale_type;
        }

        public int getAp_show_type() {
            return ap_show_type;
        }

        public void setAp_show_type(int ap_show_type) {
            this.ap_show_type = ap_show_type;
        }

        public int getAp_status() {
            return ap_status;
        }

        public void setAp_status(int ap_status) {
            this.ap_status = ap_status;
        }

        public int getAp_sys_type() {
            return ap_sys_type;
        }

        public void setAp_sys_type(int ap_sys_type) {
            this.ap_sys_type = ap_sys_type;
        }

        public String getAp_text() {
            return ap_text == null ? "" : ap_text;
        }

        public void setAp_text(String ap_text) {
            this.ap_text = ap_text;
        }

        public String getAp_title() {
            return ap_title == null ? "" : ap_title;
        }

        public void setAp_title(String ap_title) {
            this.ap_title = ap_title;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public int getAp_width() {
            return ap_width;
        }

        public void setAp_width(int ap_width) {
            this.ap_width = ap_width;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Boolean accessor uses the is prefix; the setter keeps the set prefix.
         */
        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Entry type of everydayAdvert. Of its sixteen fields, ten are Strings whose getters map null
     * to "", and six are primitives returned as stored.
     */
    public static class EverydayAdvertBean {

        /**
         * Long value stored as given; no time arithmetic is done here.
         */
        public long ad_begin_time;
        /**
         * Int ordering value carried for callers; the list holding these entries is not sorted by
         * it anywhere in this DTO.
         */
        public int ad_slide_sequence;
        public String ad_text;
        public String ad_title;
        public String ap_code;
        /**
         * ap_content sits alongside ap_text and ap_title; each has its own getter with the same
         * null-to-"" rule.
         */
        public String ap_content;
        public String ap_text;
        public String ap_title;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        public int id;
        public String info;
        public String name;
        /**
         * Path string; getPath returns "" when this is null.
         */
        public String path;
        public int sellerid;

        /**
         * Returns the stored long, 0 when unset.
         */
        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        /**
         * Plain read; with no value set the sequence is 0 for every entry, so a caller sorting on
         * it would see all entries tied.
         */
        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        public String getAd_text() {
            return ad_text == null ? "" : ad_text;
        }

        public void setAd_text(String ad_text) {
            this.ad_text = ad_text;
        }

        public String getAd_title() {
            return ad_title == null ? "" : ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        /**
         * Written on one line but follows the same rule as the other String getters: null becomes
         * "".
         */
        public String getAp_content() { return ap_content == null ? "" : ap_content; }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public String getAp_text() {
            return ap_text == null ? "" : ap_text;
        }

        public void setAp_text(String ap_text) {
            this.ap_text = ap_text;
        }

        public String getAp_title() {
            return ap_title == null ? "" : ap_title;
        }

        public void setAp_title(String ap_title) {
            this.ap_title = ap_title;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * info reads as "" when null, so length checks on the result are safe.
         */
        public String getInfo() {
            return info == null ? "" : info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns "" for null, so callers testing for an image path should use isEmpty() on the
         * getter result rather than a null test.
         */
        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }


    /**
     * Entry type of tiantianAdvert with the same sixteen fields and getter rules as
     * EverydayAdvertBean; being a distinct class, an instance cannot be added to everydayAdvert
     * without copying its fields into a new EverydayAdvertBean.
     */
    public static class TiantianAdvertBean {

        /**
         * Long stored and returned unchanged; 0 when never set.
         */
        public long ad_begin_time;
        public int ad_slide_sequence;
        public String ad_text;
        public String ad_title;
        public String ap_code;
        /**
         * ap_content getter, written on one line below, maps null to "".
         */
        public String ap_content;
        public String ap_text;
        public String ap_title;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        public int id;
        public String info;
        public String name;
        public String path;
        public int sellerid;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        public String getAd_text() {
            return ad_text == null ? "" : ad_text;
        }

        public void setAd_text(String ad_text) {
            this.ad_text = ad_text;
        }

        public String getAd_title() {
            return ad_title == null ? "" : ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        /**
         * Same null handling as the multi-line getters around it.
         */
        public String getAp_content() { return ap_content == null ? "" : ap_content; }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public String getAp_text() {
            return ap_text == null ? "" : ap_text;
        }

        public void setAp_text(String ap_text) {
            this.ap_text = ap_text;
        }

        public String getAp_title() {
            return ap_title == null ? "" : ap_title;
        }

        public void setAp_title(String ap_title) {
            this.ap_title = ap_title;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns "" for null info.
         */
        public String getInfo() {
            return info == null ? "" : info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns "" for null, so an entry with no path still yields a usable String.
         */
        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Entry type of listAdvertPosition with seventeen fields: the fifteen of BannerPositionBean
     * plus $ref and ap_content. Every String getter here maps null to "".
     */
    public static class ListAdvertPositionBean {

        /**
         * The $ character is legal in Java identifiers, so $ref, get$ref and set$ref are ordinary
         * members with no special language meaning.
         */
        public String $ref;
        public String ap_acc_url;
        public String ap_code;
        public String ap_content;
        /**
         * Int fields here default to 0 and are returned without checks.
         */
        public int ap_height;
        public int ap_price;
        public int ap_sale_type;
        public int ap_show_type;
        public int ap_status;
        public int ap_sys_type;
        public String ap_type;
        public int ap_use_status;
        public int ap_width;
        public long createdDate;
        public boolean deleteStatus;
        public int id;
        public int sellerid;

        /**
         * Returns "" when $ref is null, like the other String getters.
         */
        public String get$ref() {
            return $ref == null ? "" : $ref;
        }

        public void set$ref(String $ref) {
            this.$ref = $ref;
        }

        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        /**
         * Returns ap_content or "" when it is null.
         */
        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public int getAp_height() {
            return ap_height;
        }

        public void setAp_height(int ap_height) {
            this.ap_height = ap_height;
        }

        public int getAp_price() {
            return ap_price;
        }

        public void setAp_price(int ap_price) {
            this.ap_price = ap_price;
        }

        public int getAp_sale_type() {
            return ap_sale_type;
        }

        public void setAp_sale_type(int ap_sale_type) {
            this.ap_sale_type = ap_sale_type;
        }

        public int getAp_show_type() {
            return ap_show_type;
        }

        public void setAp_show_type(int ap_show_type) {
            this.ap_show_type = ap_show_type;
        }

        public int getAp_status() {
            return ap_status;
        }

        public void setAp_status(int ap_status) {
            this.ap_status = ap_status;
        }

        public int getAp_sys_type() {
            return ap_sys_type;
        }

        public void setAp_sys_type(int ap_sys_type) {
            this.ap_sys_type = ap_sys_type;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public int getAp_width() {
            return ap_width;
        }

        public void setAp_width(int ap_width) {
            this.ap_width = ap_width;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * false when unset; read through the is-prefixed accessor.
         */
        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Entry type of topAdvert with fourteen fields. It has ad_title where LeftBean has ap_content,
     * and it is the only nested class here that declares a constructor.
     */
    public static class TopAdvertBean {

        /**
         * Primitive fields in this class start at 0 because the constructor sets only path.
         */
        public long ad_begin_time;
        public int ad_slide_sequence;
        /**
         * ad_title and ad_url each have a getter that returns "" when null.
         */
        public String ad_title;
        public String ad_url;
        public String ap_acc_url;
        public String ap_code;
        public String ap_type;
        public int ap_use_status;



        public long createdDate;
        /**
         * ext getter maps null to "".
         */
        public String ext;
        public int id;
        public String name;
        public int sellerid;

        /**
         * The only field the constructor assigns; every other field stays at its default until
         * set.
         */
        public  String path;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        /**
         * Returns "" for a null title.
         */
        public String getAd_title() {
            return ad_title == null ? "" : ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        /**
         * Returns "" for a null URL, so callers can test isEmpty() before opening it.
         */
        public String getAd_url() {
            return ad_url == null ? "" : ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public String getExt() {
            return ext == null ? "" : ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns "" when path is null, including when null was passed to the constructor.
         */
        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }

        /**
         * The only constructor; because one is declared, Java generates no no-arg constructor, so
         * new TopAdvertBean() does not compile and every instance must be given a path. A null
         * argument is accepted, and getPath then returns "".
         */
        public TopAdvertBean(String path) {
            this.path = path;
        }
    }

    /**
     * Entry type of floorsAdvert with sixteen fields, matching EverydayAdvertBean except that
     * ap_acc_url takes the place of ap_content. String getters map null to "".
     */
    public static class FloorsAdvertBean {

        public long ad_begin_time;
        public int ad_slide_sequence;
        public String ad_text;
        public String ad_title;
        /**
         * Floor entries carry ap_acc_url instead of ap_content; there is no ap_content accessor in
         * this class.
         */
        public String ap_acc_url;
        public String ap_code;
        public String ap_text;
        public String ap_title;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        public int id;
        public String info;
        public String name;
        /**
         * Path getter returns "" for null.
         */
        public String path;
        public int sellerid;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        /**
         * Returns the stored sequence; 0 when unset.
         */
        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        public String getAd_text() {
            return ad_text == null ? "" : ad_text;
        }

        public void setAd_text(String ad_text) {
            this.ad_text = ad_text;
        }

        public String getAd_title() {
            return ad_title == null ? "" : ad_title;
        }

        public void setAd_title(String ad_title) {
            this.ad_title = ad_title;
        }

        /**
         * Returns "" for a null ap_acc_url.
         */
        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public String getAp_text() {
            return ap_text == null ? "" : ap_text;
        }

        public void setAp_text(String ap_text) {
            this.ap_text = ap_text;
        }

        public String getAp_title() {
            return ap_title == null ? "" : ap_title;
        }

        public void setAp_title(String ap_title) {
            this.ap_title = ap_title;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * info reads as "" when null.
         */
        public String getInfo() {
            return info == null ? "" : info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns path or "" when unset.
         */
        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Entry type of searchWordList with nine fields; only link and name are Strings, and both
     * getters map null to "".
     */
    public static class SearchWordListBean {

        public int createdBy;
        public long createdDate;
        /**
         * Read through isHighlight; false unless set.
         */
        public boolean highlight;
        public int id;
        /**
         * getLink returns "" when null, so an entry without a link still returns a String.
         */
        public String link;
        public int modifiedBy;
        public long modifiedDate;
        public String name;
        /**
         * Int ordering value; the DTO neither sorts nor deduplicates entries by it.
         */
        public int seqCode;

        public int getCreatedBy() {
            return createdBy;
        }

        public void setCreatedBy(int createdBy) {
            this.createdBy = createdBy;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns the stored boolean; no fallback is needed for a primitive.
         */
        public boolean isHighlight() {
            return highlight;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns "" for null link.
         */
        public String getLink() {
            return link == null ? "" : link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(long modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        /**
         * Returns "" for null name.
         */
        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns seqCode as stored, 0 when unset.
         */
        public int getSeqCode() {
            return seqCode;
        }

        public void setSeqCode(int seqCode) {
            this.seqCode = seqCode;
        }
    }

    /**
     * User record held in MainDto.user. Most String getters map null to "", with getStoreRole as
     * the one that returns its field unchanged; int, long and boolean getters return the stored
     * primitive.
     */
    public static class UserBean {

        /**
         * Boolean flags default to false, so an unset record reads as not enabled and not checked
         * through these getters.
         */
        public boolean accountNonExpired;
        public boolean accountNonLocked;
        public String address;
        /**
         * Numeric location IDs default to 0 when unset.
         */
        public int areaID;
        public String areaName;
        public String authoritiesString;
        public String businessLicence;
        public String businesslicenseNo;
        /**
         * Int value, returned as stored; 0 when unset.
         */
        public int buttErp;
        public boolean chain;
        public int cityID;
        public String consigneeAddress;
        public String consigneeName;
        public String consigneePhone;
        public String corporation;
        public String corporationCard;
        public String corporationPhone;
        /**
         * Long date-like values here are stored and returned without conversion.
         */
        public long createdDate;
        public boolean credentialsNonExpired;
        public boolean deleteStatus;
        public String distributorID;
        public String email;
        public boolean enabled;
        public int id;
        public String identifier;
        public boolean identityChecked;
        public String infoStatus;
        /**
         * An int, not a boolean, so its accessor is getIsPush and it may hold any int value.
         */
        public int isPush;
        /**
         * The field name begins with is, but its accessors are isWholeNation and setWholeNation,
         * so under JavaBean naming the property is wholeNation.
         */
        public boolean isWholeNation;
        public long lastLoginDate;
        public String mobile;
        public int modifiedBy;
        public long modifiedDate;
        public long openingDate;
        /**
         * String getter maps null to "" like the other String fields.
         */
        public String password;
        public boolean phoneChecked;
        public int provinceID;
        public String salesman;
        public boolean signContract;
        public String storeArea;
        public String storeLevel;
        public String storeName;
        public String storeNo;
        public String storePhotoFront;
        public String storePhotoInside;
        public String storeRole;
        public String storeType;
        public String storestatus;
        public String trueName;
        /**
         * Int value returned as stored, with no range check.
         */
        public int turnover;
        public String understandPath;
        /**
         * userName and username are two separate fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        public String userName;
        public String userRole;
        public String username;
        /**
         * Int, not boolean; getVipstore returns the raw value.
         */
        public int vipstore;
        public String wechat;

        public boolean isAccountNonExpired() {
            return accountNonExpired;
        }

        public void setAccountNonExpired(boolean accountNonExpired) {
            this.accountNonExpired = accountNonExpired;
        }

        public boolean isAccountNonLocked() {
            return accountNonLocked;
        }

        public void setAccountNonLocked(boolean accountNonLocked) {
            this.accountNonLocked = accountNonLocked;
        }

        /**
         * Returns "" when address is null.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAreaID() {
            return areaID;
        }

        public void setAreaID(int areaID) {
            this.areaID = areaID;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        /**
         * Returns "" when authoritiesString is null; the string is not parsed here.
         */
        public String getAuthoritiesString() {
            return authoritiesString == null ? "" : authoritiesString;
        }

        public void setAuthoritiesString(String authoritiesString) {
            this.authoritiesString = authoritiesString;
        }

        public String getBusinessLicence() {
            return businessLicence == null ? "" : businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getBusinesslicenseNo() {
            return businesslicenseNo == null ? "" : businesslicenseNo;
        }

        public void setBusinesslicenseNo(String businesslicenseNo) {
            this.businesslicenseNo = businesslicenseNo;
        }

        /**
         * Returns the raw int.
         */
        public int getButtErp() {
            return buttErp;
        }

        public void setButtErp(int buttErp) {
            this.buttErp = buttErp;
        }

        public boolean isChain() {
            return chain;
        }

        public void setChain(boolean chain) {
            this.chain = chain;
        }

        public int getCityID() {
            return cityID;
        }

        public void setCityID(int cityID) {
            this.cityID = cityID;
        }

        public String getConsigneeAddress() {
            return consigneeAddress == null ? "" : consigneeAddress;
        }

        public void setConsigneeAddress(String consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public String getConsigneeName() {
            return consigneeName == null ? "" : consigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            this.consigneeName = consigneeName;
        }

        public String getConsigneePhone() {
            return consigneePhone == null ? "" : consigneePhone;
        }

        public void setConsigneePhone(String consigneePhone) {
            this.consigneePhone = consigneePhone;
        }

        public String getCorporation() {
            return corporation == null ? "" : corporation;
        }

        public void setCorporation(String corporation) {
            this.corporation = corporation;
        }

        public String getCorporationCard() {
            return corporationCard == null ? "" : corporationCard;
        }

        public void setCorporationCard(String corporationCard) {
            this.corporationCard = corporationCard;
        }

        public String getCorporationPhone() {
            return corporationPhone == null ? "" : corporationPhone;
        }

        public void setCorporationPhone(String corporationPhone) {
            this.corporationPhone = corporationPhone;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public boolean isCredentialsNonExpired() {
            return credentialsNonExpired;
        }

        public void setCredentialsNonExpired(boolean credentialsNonExpired) {
            this.credentialsNonExpired = credentialsNonExpired;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        /**
         * A String despite the ID suffix, unlike areaID, cityID and provinceID, which are ints.
         */
        public String getDistributorID() {
            return distributorID == null ? "" : distributorID;
        }

        public void setDistributorID(String distributorID) {
            this.distributorID = distributorID;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdentifier() {
            return identifier == null ? "" : identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public boolean isIdentityChecked() {
            return identityChecked;
        }

        public void setIdentityChecked(boolean identityChecked) {
            this.identityChecked = identityChecked;
        }

        public String getInfoStatus() {
            return infoStatus == null ? "" : infoStatus;
        }

        public void setInfoStatus(String infoStatus) {
            this.infoStatus = infoStatus;
        }

        /**
         * Returns the int as stored; callers compare numbers, not booleans.
         */
        public int getIsPush() {
            return isPush;
        }

        public void setIsPush(int isPush) {
            this.isPush = isPush;
        }

        /**
         * Reads the isWholeNation field; false when unset.
         */
        public boolean isWholeNation() {
            return isWholeNation;
        }

        /**
         * Assigns without this. because the parameter name wholeNation differs from the field name
         * isWholeNation.
         */
        public void setWholeNation(boolean wholeNation) {
            isWholeNation = wholeNation;
        }

        public long getLastLoginDate() {
            return lastLoginDate;
        }

        public void setLastLoginDate(long lastLoginDate) {
            this.lastLoginDate = lastLoginDate;
        }

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getModifiedBy() {
            return modifiedBy;
        }

        public void setModifiedBy(int modifiedBy) {
            this.modifiedBy = modifiedBy;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public void setModifiedDate(long modifiedDate) {
            this.modifiedDate = modifiedDate;
        }

        public long getOpeningDate() {
            return openingDate;
        }

        public void setOpeningDate(long openingDate) {
            this.openingDate = openingDate;
        }

        /**
         * Returns "" when the field is null.
         */
        public String getPassword() {
            return password == null ? "" : password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public boolean isPhoneChecked() {
            return phoneChecked;
        }

        public void setPhoneChecked(boolean phoneChecked) {
            this.phoneChecked = phoneChecked;
        }

        public int getProvinceID() {
            return provinceID;
        }

        public void setProvinceID(int provinceID) {
            this.provinceID = provinceID;
        }

        /**
         * Null maps to "", despite the extra space before the comparison.
         */
        public String getSalesman() {
            return salesman  == null ? "" : salesman;
        }

        public void setSalesman(String salesman) {
            this.salesman = salesman;
        }

        public boolean isSignContract() {
            return signContract;
        }

        public void setSignContract(boolean signContract) {
            this.signContract = signContract;
        }

        public String getStoreArea() {
            return storeArea == null ? "" : storeArea;
        }

        public void setStoreArea(String storeArea) {
            this.storeArea = storeArea;
        }

        public String getStoreLevel() {
            return storeLevel == null ? "" : storeLevel;
        }

        public void setStoreLevel(String storeLevel) {
            this.storeLevel = storeLevel;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreNo() {
            return storeNo == null ? "" : storeNo;
        }

        public void setStoreNo(String storeNo) {
            this.storeNo = storeNo;
        }

        public String getStorePhotoFront() {
            return storePhotoFront == null ? "" : storePhotoFront;
        }

        public void setStorePhotoFront(String storePhotoFront) {
            this.storePhotoFront = storePhotoFront;
        }

        public String getStorePhotoInside() {
            return storePhotoInside == null ? "" : storePhotoInside;
        }

        public void setStorePhotoInside(String storePhotoInside) {
            this.storePhotoInside = storePhotoInside;
        }

        /**
         * Unlike the other String getters in UserBean, this returns storeRole unchanged, so it can
         * return null and callers must check for it.
         */
        public String getStoreRole() {
            return storeRole;
        }

        public void setStoreRole(String storeRole) {
            this.storeRole = storeRole;
        }

        /**
         * Null maps to "".
         */
        public String getStoreType() {
            return storeType  == null ? "" : storeType;
        }

        public void setStoreType(String storeType) {
            this.storeType = storeType;
        }

        public String getStorestatus() {
            return storestatus == null ? "" : storestatus;
        }

        public void setStorestatus(String storestatus) {
            this.storestatus = storestatus;
        }

        public String getTrueName() {
            return trueName  == null ? "" : trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public int getTurnover() {
            return turnover;
        }

        public void setTurnover(int turnover) {
            this.turnover = turnover;
        }

        public String getUnderstandPath() {
            return understandPath == null ? "" : understandPath;
        }

        public void setUnderstandPath(String understandPath) {
            this.understandPath = understandPath;
        }

        /**
         * Reads only userName; getUsername below reads a different field.
         */
        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserRole() {
            return userRole == null ? "" : userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        /**
         * Reads the lowercase username field; it can differ from getUserName.
         */
        public String getUsername() {
            return username  == null ? "" : username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getVipstore() {
            return vipstore;
        }

        public void setVipstore(int vipstore) {
            this.vipstore = vipstore;
        }

        /**
         * Returns "" when wechat is null.
         */
        public String getWechat() {
            return wechat  == null ? "" : wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Type of the left slot with fourteen fields, the same set as RbottomBean, RrightBean and
     * RleftBean; String getters map null to "".
     */
    public static class LeftBean {

        public long ad_begin_time;
        public int ad_slide_sequence;
        /**
         * ad_url and ap_acc_url are separate Strings, each with its own getter and null fallback.
         */
        public String ad_url;
        public String ap_acc_url;
        public String ap_code;
        public String ap_content;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        /**
         * ext getter maps null to "".
         */
        public String ext;
        public int id;
        public String name;
        public String path;
        public int sellerid;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        /**
         * Returns "" for a null ad_url.
         */
        public String getAd_url() {
            return ad_url == null ? "" : ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns "" for null; the extra spaces do not change behaviour.
         */
        public String getExt() {
            return ext  == null ? "" : ext ;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns path or "" when null.
         */
        public String getPath() {
            return path  == null ? "" : path ;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Type of the bannerPosition slot with fifteen fields; it has no path, name or content string,
     * only codes, URL, dimensions and status values. String getters map null to "".
     */
    public static class BannerPositionBean {

        public String ap_acc_url;
        public String ap_code;
        /**
         * ap_height and ap_width are ints, 0 when unset.
         */
        public int ap_height;
        public int ap_price;
        public int ap_sale_type;
        public int ap_show_type;
        public int ap_status;
        public int ap_sys_type;
        public String ap_type;
        public int ap_use_status;
        public int ap_width;
        public long createdDate;
        /**
         * false when unset; read via isDeleteStatus.
         */
        public boolean deleteStatus;
        public int id;
        public int sellerid;

        /**
         * Returns "" for a null ap_acc_url.
         */
        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        /**
         * Returns the raw int height.
         */
        public int getAp_height() {
            return ap_height;
        }

        public void setAp_height(int ap_height) {
            this.ap_height = ap_height;
        }

        public int getAp_price() {
            return ap_price;
        }

        public void setAp_price(int ap_price) {
            this.ap_price = ap_price;
        }

        public int getAp_sale_type() {
            return ap_sale_type;
        }

        public void setAp_sale_type(int ap_sale_type) {
            this.ap_sale_type = ap_sale_type;
        }

        public int getAp_show_type() {
            return ap_show_type;
        }

        public void setAp_show_type(int ap_show_type) {
            this.ap_show_type = ap_show_type;
        }

        public int getAp_status() {
            return ap_status;
        }

        public void setAp_status(int ap_status) {
            this.ap_status = ap_status;
        }

        public int getAp_sys_type() {
            return ap_sys_type;
        }

        public void setAp_sys_type(int ap_sys_type) {
            this.ap_sys_type = ap_sys_type;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public int getAp_width() {
            return ap_width;
        }

        public void setAp_width(int ap_width) {
            this.ap_width = ap_width;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Type of the tiantianp slot with seventeen fields, the same set as MeiripBean; compared with
     * ListAdVertPositionDyimicBean it has ap_content in place of ap_acc_url.
     */
    public static class TiantianpBean {

        public String ap_code;
        /**
         * ap_content getter maps null to "".
         */
        public String ap_content;
        public int ap_height;
        public int ap_price;
        public int ap_sale_type;
        public int ap_show_type;
        public int ap_status;
        public int ap_sys_type;
        /**
         * ap_text and ap_title getters map null to "".
         */
        public String ap_text;
        public String ap_title;
        public String ap_type;
        public int ap_use_status;
        public int ap_width;
        public long createdDate;
        public boolean deleteStatus;
        public int id;
        public int sellerid;

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        /**
         * Returns ap_content or "".
         */
        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public int getAp_height() {
            return ap_height;
        }

        public void setAp_height(int ap_height) {
            this.ap_height = ap_height;
        }

        public int getAp_price() {
            return ap_price;
        }

        public void setAp_price(int ap_price) {
            this.ap_price = ap_price;
        }

        public int getAp_sale_type() {
            return ap_sale_type;
        }

        public void setAp_sale_type(int ap_sale_type) {
            this.ap_sale_type = ap_sale_type;
        }

        public int getAp_show_type() {
            return ap_show_type;
        }

        public void setAp_show_type(int ap_show_type) {
            this.ap_show_type = ap_show_type;
        }

        public int getAp_status() {
            return ap_status;
        }

        public void setAp_status(int ap_status) {
            this.ap_status = ap_status;
        }

        public int getAp_sys_type() {
            return ap_sys_type;
        }

        public void setAp_sys_type(int ap_sys_type) {
            this.ap_sys_type = ap_sys_type;
        }

        /**
         * Returns ap_text or "".
         */
        public String getAp_text() {
            return ap_text == null ? "" : ap_text;
        }

        public void setAp_text(String ap_text) {
            this.ap_text = ap_text;
        }

        public String getAp_title() {
            return ap_title == null ? "" : ap_title;
        }

        public void setAp_title(String ap_title) {
            this.ap_title = ap_title;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public int getAp_width() {
            return ap_width;
        }

        public void setAp_width(int ap_width) {
            this.ap_width = ap_width;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Type of the rbottom slot; same fourteen fields and getter rules as LeftBean.
     */
    public static class RbottomBean {

        public long ad_begin_time;
        public int ad_slide_sequence;
        public String ad_url;
        public String ap_acc_url;
        public String ap_code;
        public String ap_content;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        public String ext;
        public int id;
        public String name;
        /**
         * Path getter maps null to "".
         */
        public String path;
        public int sellerid;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        public String getAd_url() {
            return ad_url == null ? "" : ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public String getExt() {
            return ext == null ? "" : ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns "" for null; the spacing before == has no effect.
         */
        public String getPath() {
            return path  == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Type of the rright slot; same fields and rules as LeftBean and RbottomBean.
     */
    public static class RrightBean {

        public long ad_begin_time;
        public int ad_slide_sequence;
        public String ad_url;
        public String ap_acc_url;
        public String ap_code;
        public String ap_content;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        /**
         * ext getter returns "" when null.
         */
        public String ext;
        public int id;
        public String name;
        public String path;
        public int sellerid;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        public String getAd_url() {
            return ad_url == null ? "" : ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public String getExt() {
            return ext == null ? "" : ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns path or "".
         */
        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Type of the meirip slot; same seventeen fields as TiantianpBean. String getters map null to
     * "".
     */
    public static class MeiripBean {

        public String ap_code;
        public String ap_content;
        public int ap_height;
        /**
         * Int stored without a fractional part; 0 when unset.
         */
        public int ap_price;
        public int ap_sale_type;
        public int ap_show_type;
        public int ap_status;
        public int ap_sys_type;
        public String ap_text;
        public String ap_title;
        public String ap_type;
        public int ap_use_status;
        public int ap_width;
        public long createdDate;
        public boolean deleteStatus;
        public int id;
        public int sellerid;

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        /**
         * Returns ap_content or "".
         */
        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public int getAp_height() {
            return ap_height;
        }

        public void setAp_height(int ap_height) {
            this.ap_height = ap_height;
        }

        public int getAp_price() {
            return ap_price;
        }

        public void setAp_price(int ap_price) {
            this.ap_price = ap_price;
        }

        public int getAp_sale_type() {
            return ap_sale_type;
        }

        public void setAp_sale_type(int ap_sale_type) {
            this.ap_sale_type = ap_sale_type;
        }

        public int getAp_show_type() {
            return ap_show_type;
        }

        public void setAp_show_type(int ap_show_type) {
            this.ap_show_type = ap_show_type;
        }

        public int getAp_status() {
            return ap_status;
        }

        public void setAp_status(int ap_status) {
            this.ap_status = ap_status;
        }

        public int getAp_sys_type() {
            return ap_sys_type;
        }

        public void setAp_sys_type(int ap_sys_type) {
            this.ap_sys_type = ap_sys_type;
        }

        /**
         * Returns ap_text or "".
         */
        public String getAp_text() {
            return ap_text == null ? "" : ap_text;
        }

        public void setAp_text(String ap_text) {
            this.ap_text = ap_text;
        }

        public String getAp_title() {
            return ap_title == null ? "" : ap_title;
        }

        public void setAp_title(String ap_title) {
            this.ap_title = ap_title;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public int getAp_width() {
            return ap_width;
        }

        public void setAp_width(int ap_width) {
            this.ap_width = ap_width;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public boolean isDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(boolean deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }

    /**
     * Type of the rleft slot; same fourteen fields as LeftBean, RbottomBean and RrightBean, with
     * the same null-to-"" String getters.
     */
    public static class RleftBean {

        public long ad_begin_time;
        public int ad_slide_sequence;
        public String ad_url;
        public String ap_acc_url;
        public String ap_code;
        public String ap_content;
        public String ap_type;
        public int ap_use_status;
        public long createdDate;
        /**
         * ext getter maps null to "".
         */
        public String ext;
        public int id;
        public String name;
        public String path;
        public int sellerid;

        public long getAd_begin_time() {
            return ad_begin_time;
        }

        public void setAd_begin_time(long ad_begin_time) {
            this.ad_begin_time = ad_begin_time;
        }

        public int getAd_slide_sequence() {
            return ad_slide_sequence;
        }

        public void setAd_slide_sequence(int ad_slide_sequence) {
            this.ad_slide_sequence = ad_slide_sequence;
        }

        public String getAd_url() {
            return ad_url == null ? "" : ad_url;
        }

        public void setAd_url(String ad_url) {
            this.ad_url = ad_url;
        }

        public String getAp_acc_url() {
            return ap_acc_url == null ? "" : ap_acc_url;
        }

        public void setAp_acc_url(String ap_acc_url) {
            this.ap_acc_url = ap_acc_url;
        }

        public String getAp_code() {
            return ap_code == null ? "" : ap_code;
        }

        public void setAp_code(String ap_code) {
            this.ap_code = ap_code;
        }

        public String getAp_content() {
            return ap_content == null ? "" : ap_content;
        }

        public void setAp_content(String ap_content) {
            this.ap_content = ap_content;
        }

        public String getAp_type() {
            return ap_type == null ? "" : ap_type;
        }

        public void setAp_type(String ap_type) {
            this.ap_type = ap_type;
        }

        public int getAp_use_status() {
            return ap_use_status;
        }

        public void setAp_use_status(int ap_use_status) {
            this.ap_use_status = ap_use_status;
        }

        public long getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
        }

        public String getExt() {
            return ext == null ? "" : ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns "" for null name; the extra space does not change the result.
         */
        public String getName() {
            return name  == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns path or "" when unset.
         */
        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getSellerid() {
            return sellerid;
        }

        public void setSellerid(int sellerid) {
            this.sellerid = sellerid;
        }
    }
}
