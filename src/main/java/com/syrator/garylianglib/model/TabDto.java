/*
 * Holds a tab's name and width from the constructor, plus a tabCont count that stays 0 until
 * setTabCont is called.
 */
package com.syrator.garylianglib.model;

public class TabDto {

    public TabDto(String name, int width) {
        this.name = name;
        this.width = width;
    }

    public String name;
    public int tabCont;
    public int width;

    public String getName() {
        return name == null ? "" : name;
    }

    public int getTabCont() {
        return tabCont;
    }

    public int getWidth() {
        return width;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabCont(int tabCont) {
        this.tabCont = tabCont;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
