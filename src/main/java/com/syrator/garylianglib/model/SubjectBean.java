/*
 * Holds a subject entry with a display name and an int drawable value, plus fields for id, path,
 * status, creation time and goods class. The only constructor sets just name and drawable, so
 * every other field starts at 0 or null until its setter runs. getName, getPath and
 * getGoodsClassName return "" in place of null.
 */
package com.syrator.garylianglib.model;

public class SubjectBean {

    /**
     * A long, while goodsClassId is an int, so the two ids are not interchangeable without a cast.
     */
    public long id;
    public String path;
    public String name;
    public int status;
    public long createdDate;
    public int goodsClassId;
    public String goodsClassName;
    public int drawable;

    /**
     * No no-argument constructor is declared, so any code that creates this type must supply name
     * and drawable.
     */
    public SubjectBean(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public int getDrawable() {
        return drawable;
    }

    public int getGoodsClassId() {
        return goodsClassId;
    }

    public String getGoodsClassName() {
        return goodsClassName == null ? "" : goodsClassName;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public int getStatus() {
        return status;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setGoodsClassId(int goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public void setGoodsClassName(String goodsClassName) {
        this.goodsClassName = goodsClassName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
