package com.selrolin.aiyingdao.module_home.entity;

/**
 * One hot-search tag of the home payload (hotSearchList). getName() never returns null.
 */
public class HotSearchBean {

    public int id;
    public String name;
    public String link;
    public boolean highlight;

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getLink() {
        return link == null ? "" : link;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    @Override
    public String toString() {
        return "HotSearchBean{id=" + id + ", name='" + name + "'}";
    }
}
