/*
 * Holds the reply of the home page as public fields with a getter and a setter for each. Only
 * getName puts "" in place of null. Every list and nested bean is returned as stored, so any of
 * them is null when the reply leaves it out. The nested HomeColorBean carries only the colour
 * text. No value is checked or derived here, so callers decide what to show for missing parts.
 */
package com.selrolin.aiyingdao.module_home.entity;

import com.syrator.garylianglib.model.SearchDto;

import java.util.List;

/**
 * Home page payload of home.htm. status 0 means success; name is the search hint; the two goods
 * lists feed the self-operated and joined-merchant price carousels; the image lists feed the top
 * banner, the three activity images and the topic grid; homeColor tints the top bar.
 */
public class HomeNewDto {

    /**
     * Callers compare this with 0. An int left unset also reads as 0, so a reply without the field
     * looks like success.
     */
    public int status;
    /**
     * Kept raw; getName supplies "" when it is null.
     */
    public String name;
    /**
     * These lists and enterGoodsList share SearchDto.RowsBean, so one row layout can show goods
     * from either list.
     */
    public List<SearchDto.RowsBean> platformGoodsList;
    public List<SearchDto.RowsBean> enterGoodsList;
    public BgImageBean bgImage;
    public List<HotSearchBean> hotSearchList;
    /**
     * bannerList, buttonImageList and moreImageList all hold BannerBean and differ only by field
     * name. centreImage is a single BannerBean.
     */
    public List<BannerBean> bannerList;
    public List<BannerBean> buttonImageList;
    public HomeColorBean homeColor;
    public BannerBean centreImage;
    public List<BannerBean> moreImageList;
    public MainDto.UserBean user;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Returns the field itself, so a caller that changes the list changes this object's list too.
     */
    public List<SearchDto.RowsBean> getPlatformGoodsList() {
        return platformGoodsList;
    }

    public List<SearchDto.RowsBean> getEnterGoodsList() {
        return enterGoodsList;
    }

    public BgImageBean getBgImage() {
        return bgImage;
    }

    public List<HotSearchBean> getHotSearchList() {
        return hotSearchList;
    }

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public List<BannerBean> getButtonImageList() {
        return buttonImageList;
    }

    public HomeColorBean getHomeColor() {
        return homeColor;
    }

    public BannerBean getCentreImage() {
        return centreImage;
    }

    public List<BannerBean> getMoreImageList() {
        return moreImageList;
    }

    public MainDto.UserBean getUser() {
        return user;
    }

    /**
     * Setters store their argument as is, null included.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlatformGoodsList(List<SearchDto.RowsBean> platformGoodsList) {
        this.platformGoodsList = platformGoodsList;
    }

    public void setEnterGoodsList(List<SearchDto.RowsBean> enterGoodsList) {
        this.enterGoodsList = enterGoodsList;
    }

    public void setBgImage(BgImageBean bgImage) {
        this.bgImage = bgImage;
    }

    public void setHotSearchList(List<HotSearchBean> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setButtonImageList(List<BannerBean> buttonImageList) {
        this.buttonImageList = buttonImageList;
    }

    public void setHomeColor(HomeColorBean homeColor) {
        this.homeColor = homeColor;
    }

    public void setCentreImage(BannerBean centreImage) {
        this.centreImage = centreImage;
    }

    public void setMoreImageList(List<BannerBean> moreImageList) {
        this.moreImageList = moreImageList;
    }

    public void setUser(MainDto.UserBean user) {
        this.user = user;
    }

    /**
     * Colour of the top bar, as text that Color.parseColor reads (e.g. "#EC3493").
     */
    public static class HomeColorBean {

        /**
         * Unlike name on the outer class, color has no "" fallback, so getColor returns null when
         * the reply has no colour.
         */
        public String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
