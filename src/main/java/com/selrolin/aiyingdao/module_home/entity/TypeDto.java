package com.selrolin.aiyingdao.module_home.entity;

/**
 * One selectable chip of the search filter drawer (category, sub-category or brand): its label,
 * its id and whether it is selected.
 */
public class TypeDto {

    public String type;
    public String id;
    public boolean click;

    public TypeDto(String type, String id, boolean click) {
        this.type = type;
        this.id = id;
        this.click = click;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
