/*
 * Records one balance change: the original, changed and current amounts, the current frozen
 * amount, the change time, a trade number, a business order number and an account set name. Every
 * field, the amounts included, is a String. Every getter returns an empty string in place of null,
 * so values can be shown or joined without checks. Amounts must be parsed before any arithmetic.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class BanlanceLogDto {

    /**
     * The amounts are held as text, and a getter returns an empty string when the field is unset,
     * so check for that case before converting to a number.
     */
    public String oriAmount;
    public String chgAmount;
    public String curAmount;
    public String changeTime;
    public String tradeNo;
    public String accountSetName;
    public String curFreezenAmount;
    public String bizOrderNo;

    public String getAccountSetName() {
        return accountSetName == null ? "" : accountSetName;
    }

    public String getBizOrderNo() {
        return bizOrderNo == null ? "" : bizOrderNo;
    }

    public String getChangeTime() {
        return changeTime == null ? "" : changeTime;
    }

    public String getChgAmount() {
        return chgAmount == null ? "" : chgAmount;
    }

    public String getCurAmount() {
        return curAmount == null ? "" : curAmount;
    }

    public String getCurFreezenAmount() {
        return curFreezenAmount == null ? "" : curFreezenAmount;
    }

    public String getOriAmount() {
        return oriAmount == null ? "" : oriAmount;
    }

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public void setAccountSetName(String accountSetName) {
        this.accountSetName = accountSetName;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setChgAmount(String chgAmount) {
        this.chgAmount = chgAmount;
    }

    public void setCurAmount(String curAmount) {
        this.curAmount = curAmount;
    }

    public void setCurFreezenAmount(String curFreezenAmount) {
        this.curFreezenAmount = curFreezenAmount;
    }

    public void setOriAmount(String oriAmount) {
        this.oriAmount = oriAmount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
