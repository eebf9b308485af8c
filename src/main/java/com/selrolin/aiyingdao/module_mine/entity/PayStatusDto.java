package com.selrolin.aiyingdao.module_mine.entity;

import com.selrolin.aiyingdao.common.entity.CouponDto;

/**
 * Reply of payment/findPayStatus.htm: payStatus is a text such as "待支付", "支付申请" or "支付成功".
 */
public class PayStatusDto {

    public String payStatus;
    public boolean giveVouchersStatus;
    public CouponDto giveVouchers;

    public String getPayStatus() {
        return payStatus;
    }

    public boolean isGiveVouchersStatus() {
        return giveVouchersStatus;
    }

    public CouponDto getGiveVouchers() {
        return giveVouchers;
    }
}
