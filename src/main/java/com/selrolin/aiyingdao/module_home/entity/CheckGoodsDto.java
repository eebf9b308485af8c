/*
 * Holds one String, isExist, returned as stored, so getIsExist may return null.
 */
package com.selrolin.aiyingdao.module_home.entity;

public class CheckGoodsDto {

    public String isExist;

    public String getIsExist() {
        return isExist;
    }

    public void setIsExist(String isExist) {
        this.isExist = isExist;
    }
}
