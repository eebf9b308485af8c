/*
 * Holds a type label, a selected flag and a width; the two-argument constructor leaves width at 0,
 * and getType() returns "" for a null type.
 */
package com.syrator.garylianglib.model;

public class StoreTypeDto {
    public StoreTypeDto(String type, boolean isClick, int width) {
        this.type = type;
        this.isClick = isClick;
        this.width = width;
    }

    public StoreTypeDto(String type, boolean isClick) {
        this.type = type;
        this.isClick = isClick;
    }

    public String type;
    public boolean isClick;
    public int width;

    public StoreTypeDto() {
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public int getWidth() {
        return width;
    }

    public boolean isClick() {
        return isClick;
    }

    /**
     * Writes the isClick field; isClick() above reads it.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
