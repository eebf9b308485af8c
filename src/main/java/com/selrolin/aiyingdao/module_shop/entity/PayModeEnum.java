/*
 * Lists the payment options offered to the user, each with a logo, a display name, a selected flag
 * and a payMenthod code. ALIPAY starts selected with code 10, and UNIPAY starts unselected with
 * code 1. Both logos are fetched through ResUtil once, when the enum class is first initialized.
 */
package com.selrolin.aiyingdao.module_shop.entity;

import android.graphics.drawable.Drawable;

import com.selrolin.aiyingdao.module_shop.R;
import com.syrator.garylianglib.util.data.ResUtil;

/**
 * Describe: 支付方式枚举
 */
public enum PayModeEnum {
    ALIPAY(ResUtil.getDrawable(R.drawable.icon_pay_alipay), "支付宝支付",true,10),
    UNIPAY(ResUtil.getDrawable(R.drawable.icon_pay_unipay), "银联支付",1);


    public Drawable mLogo;
    public String mEnName;
    /**
     * Enum constants are single shared instances. setSelect, setPayMenthod and the other setters
     * therefore change state that every user of that constant sees until the process ends. Moving
     * the selection to another option means clearing the old constant's flag as well, since
     * nothing here does it.
     */
    public boolean isSelect;
    public int payMenthod;

    PayModeEnum(Drawable mLogo, String mEnName) {
        this.mLogo = mLogo;
        this.mEnName = mEnName;
    }

    PayModeEnum(Drawable mLogo, String mEnName, int payMenthod) {
        this.mLogo = mLogo;
        this.mEnName = mEnName;
        this.payMenthod = payMenthod;
    }


    public int getPayMenthod() {
        return payMenthod;
    }

    public String getmEnName() {
        return mEnName == null ? "" : mEnName;
    }

    public Drawable getmLogo() {
        return mLogo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayMenthod(int payMenthod) {
        this.payMenthod = payMenthod;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setmEnName(String mEnName) {
        this.mEnName = mEnName;
    }

    public void setmLogo(Drawable mLogo) {
        this.mLogo = mLogo;
    }

    PayModeEnum(Drawable mLogo, String mEnName,boolean isChecked) {
        this.mLogo = mLogo;
        this.mEnName = mEnName;
        this.isSelect = isChecked;
    }

    PayModeEnum(Drawable mLogo, String mEnName,boolean isChecked,int payMenthod) {
        this.mLogo = mLogo;
        this.mEnName = mEnName;
        this.isSelect = isChecked;
        this.payMenthod = payMenthod;
    }

}
