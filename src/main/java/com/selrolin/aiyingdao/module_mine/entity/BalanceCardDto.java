/*
 * Carries the total, available and frozen amounts together with a list of bound bank cards. The
 * outer class implements Serializable. The getters for the card list and for each card's text
 * fields replace null with an empty list or an empty string, so callers can use the results
 * without null checks. The public fields still expose the raw nulls to anyone who reads them
 * directly.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BalanceCardDto implements Serializable{

    /**
     * All three amounts default to 0.0 when not set, which cannot be told apart from a real zero
     * amount.
     */
    public double allAmount;
    public double availableBalance;
    public double freezenAmount;
    /**
     * May be null, so read it through getBankCards to get an empty list instead.
     */
    public List<BankCardsBean> bankCards;

    public double getAllAmount() {
        return allAmount;
    }

    /**
     * 可用余额
     */
    public double getAvailableBalance() {
        return availableBalance;
    }

    public List<BankCardsBean> getBankCards() {
        // When the field is null, each call returns a new empty list that is never stored, so
        // items added to that list are not kept by this object.
        if (bankCards==null){
            return new ArrayList<>();
        }
        return bankCards;
    }

    public double getFreezenAmount() {
        return freezenAmount;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public void setAvailableBalance(int availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBankCards(List<BankCardsBean> bankCards) {
        this.bankCards = bankCards;
    }

    public void setFreezenAmount(double freezenAmount) {
        this.freezenAmount = freezenAmount;
    }

    /**
     * One bound card. Its four String getters return an empty string instead of null, while its
     * int fields read 0 when not set.
     */
    public static class BankCardsBean {

        public String bankCardNo;

        public String bankName;

        public int bindMethod;

        public int bindStatus;

        public String bindTime;

        public int cardType;

        public int id;

        public String phone;

        public int userID;

        public String getBankCardNo() {
            return bankCardNo==null?"":bankCardNo;
        }

        public String getBankName() {
            return bankName==null?"":bankName;
        }

        public int getBindMethod() {
            return bindMethod;
        }

        public int getBindStatus() {
            return bindStatus;
        }

        public String getBindTime() {
            return bindTime==null?"":bindTime;
        }

        public int getCardType() {
            return cardType;
        }

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone==null?"":phone;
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

        public void setBindTime(String bindTime) {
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
}
