package com.selrolin.aiyingdao.module_mine.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One node of the address picker's area.json: province, city or district, each with its children.
 */
public class AreaBean implements IPickerViewData {

    public String name;
    public List<AreaBean> children;

    public String getName() {
        return name;
    }

    public List<AreaBean> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
