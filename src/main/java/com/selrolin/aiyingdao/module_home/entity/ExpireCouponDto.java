/*
 * Pairs an int status with a CouponDto list; neither getter guards against null, so getData may
 * return null and returns the stored list itself.
 */
package com.selrolin.aiyingdao.module_home.entity;

import com.selrolin.aiyingdao.common.entity.CouponDto;

import java.util.List;

public class ExpireCouponDto {

    public int status;
    public List<CouponDto> data;

    public List<CouponDto> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<CouponDto> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
