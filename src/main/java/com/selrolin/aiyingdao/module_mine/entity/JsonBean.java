/*
 * Models a three-level region tree for a picker: each JsonBean has a province name and a list of
 * CityBean entries, and each CityBean has a list of area strings.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    public String name;//省份
    public List<CityBean> city;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getCityList and setCityList read and write the field named city, so the property name seen
     * through the accessors differs from the field's own name.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    //此方法作用是决定拿出JsonBean的哪些数据作为PickerView的条目,
    // 但如果你实现了IPickerViewData，就可以根据自己的需求
    //来选择一个、多个或组合进行显示，但返回值只能是String类型的
    @Override
    public String getPickerViewText() {
        return name;
    }


    public static class CityBean {

        public String name;//城市
        public List<String> area;//地区

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
