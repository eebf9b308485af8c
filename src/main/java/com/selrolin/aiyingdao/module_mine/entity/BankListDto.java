/*
 * Describes one bound bank card: its id, bank name, card type, card number, phone, bind time, bind
 * method, bind status and user id. Its three String getters turn null into an empty string, while
 * the numeric fields default to 0 when unset.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class BankListDto {

    public int id;
    public String bankName;
    public int cardType;
    public String bankCardNo;
    public String phone;
    /**
     * Held as a long, whereas BalanceCardDto.BankCardsBean keeps bindTime as a String, so values
     * moved between the two classes need conversion.
     */
    public long bindTime;
    public int bindMethod;
    public int bindStatus;
    public int userID;

    /**
     * Returning an empty string instead of null lets callers use String methods such as length
     * without a null check.
     */
    public String getBankCardNo() {
        return bankCardNo == null ? "" : bankCardNo;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public int getBindMethod() {
        return bindMethod;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public long getBindTime() {
        return bindTime;
    }

    public int getCardType() {
        return cardType;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getUserID() {
        return userID;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBindMethod(int bindMethod) {
        this.bindMethod = bindMethod;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setBindTime(long bindTime) {
        this.bindTime = bindTime;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
