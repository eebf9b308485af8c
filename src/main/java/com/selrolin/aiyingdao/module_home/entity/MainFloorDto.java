package com.selrolin.aiyingdao.module_home.entity;

import java.util.List;

/**
 * One advert floor, built in code: a title and the floor adverts whose ap_title equals it.
 */
public class MainFloorDto {

    public String title;
    public List<MainDto.FloorsAdvertBean> floorsAdvert;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MainDto.FloorsAdvertBean> getFloorsAdvert() {
        return floorsAdvert;
    }

    public void setFloorsAdvert(List<MainDto.FloorsAdvertBean> floorsAdvert) {
        this.floorsAdvert = floorsAdvert;
    }
}
