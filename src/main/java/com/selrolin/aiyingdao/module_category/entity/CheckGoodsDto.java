/*
 * Holds a barcode lookup result; the fragment treats isExist equal to "1" as found.
 */
package com.selrolin.aiyingdao.module_category.entity;

public class CheckGoodsDto {
    public String isExist;

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }

}
