package com.selrolin.aiyingdao.module_mine.entity;

/**
 * Reply of order/sendGoods.htm (remind shipment): whether the reminder was taken.
 */
public class UserStatusDto {

    public boolean status;

    public boolean isStatus() {
        return status;
    }
}
