/*
 * Holds one channel entry: a name and a drawable resource id, both set by the only constructor,
 * plus id, level, status, page type and flag fields that stay at 0 or false until set through
 * setters or the public fields. The name and icon getters turn null into an empty string, and the
 * other getters return fields unchanged.
 */
package com.syrator.garylianglib.model;

import androidx.annotation.DrawableRes;

public class ChannelDto {

    public long createTime;
    public int deleteStatus;
    public String icon;
    public int id;
    public int level;
    public String name;
    /**
     * Android lint checks that this holds a drawable resource id, but setDrawable carries no
     * annotation, so values passed there are not checked.
     */
    @DrawableRes
    public int drawable;
    public int pageType;
    public boolean recommend;
    public int status;

    /**
     * Only constructor, so the class has no no-argument form; every field except name and drawable
     * starts at 0, false or null.
     */
    public ChannelDto(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;

    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public int getDrawable() {
        return drawable;
    }

    /**
     * Null becomes "", as in getName; reading the public field directly still yields null.
     */
    public String getIcon() {
        return null == icon ? "" : icon;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public int getPageType() {
        return pageType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setStatus(int status) {
        this.status = status;

    }
}
