/*
 * A Serializable holder for four balance amounts (settlement, total, available and frozen) plus a
 * status string. Getters and setters pass values through unchanged, with the doubles defaulting to
 * 0.0 and status to null when unset.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import java.io.Serializable;

public class BalanceDto implements Serializable{

    public double settlementBalance; //结算余额
    public double allAmount;           //总金额
    public double availableBalance;    //可用余额
    public double freezenAmount;      //冻结金额
    /**
     * Has no null guard, so callers comparing it must handle null.
     */
    public String status;

    public double getAllAmount() {
        return allAmount;
    }

    /**
     * 可用余额
     */
    public double getAvailableBalance() {
        return availableBalance;
    }


    public double getFreezenAmount() {
        return freezenAmount;
    }


    public double getSettlementBalance() {
        return settlementBalance;
    }

    public String getStatus() {
        return status;
    }

    public void setAllAmount(double allAmount) {
        this.allAmount = allAmount;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setFreezenAmount(double freezenAmount) {
        this.freezenAmount = freezenAmount;
    }

    public void setSettlementBalance(double settlementBalance) {
        this.settlementBalance = settlementBalance;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
