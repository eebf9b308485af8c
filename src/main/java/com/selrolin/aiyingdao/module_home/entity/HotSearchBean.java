package com.selrolin.aiyingdao.module_home.entity;

/**
 * One hot-search tag of the home payload (hotSearchList). getName() never returns null.
 */
public class HotSearchBean {

    public String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "HotSearchBean{name='" + name + "'}";
    }
}
