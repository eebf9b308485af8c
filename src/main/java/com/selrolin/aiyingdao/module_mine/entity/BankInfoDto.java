/*
 * Holds a bank name, a numeric card type, status and error text, and a transaction number and date
 * that are both kept as strings. Every getter returns its field as it is, so the String getters
 * can return null and cardType reads 0 when unset.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class BankInfoDto {

    public String errorMsg;
    public String bankName;
    public String status;
    public int cardType;
    public String tranceNum;
    public String transDate;

    public String getBankName() {
        return bankName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getTranceNum() {
        return tranceNum;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }
}
