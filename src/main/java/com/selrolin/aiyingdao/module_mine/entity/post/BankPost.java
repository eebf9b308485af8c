/*
 * Holds the fields of a bank-card request as nine public strings, each with a getter and a setter.
 * Every getter turns a null field into an empty string, while the setters store whatever they are
 * given, null included.
 */
package com.selrolin.aiyingdao.module_mine.entity.post;

public class BankPost {

    public String bankCardNo;
    public String bankName;
    public String cardType;
    public String identityNo;//身份证号码
    public String name;
    public String phone;//手机号
    public String tranceNum;//随机数
    public String transDate;
    public String verificationCode;

    /**
     * The fields are public, so reading bankCardNo directly skips this null-to-empty step and can
     * still see null where getBankCardNo gives an empty string.
     */
    public String getBankCardNo() {
        return bankCardNo == null ? "" : bankCardNo;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public String getIdentityNo() {
        return identityNo == null ? "" : identityNo;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getTranceNum() {
        return tranceNum == null ? "" : tranceNum;
    }

    public String getTransDate() {
        return transDate == null ? "" : transDate;
    }

    public String getVerificationCode() {
        return verificationCode == null ? "" : verificationCode;
    }

    /**
     * No check or trimming is done, so a null set here reads back as an empty string through the
     * getter.
     */
    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTranceNum(String tranceNum) {
        this.tranceNum = tranceNum;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
