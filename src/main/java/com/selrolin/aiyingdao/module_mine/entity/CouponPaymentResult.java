/*
 * Holds a payment result: a numeric status with a message, the total price, the quantity bought, a
 * vouchers id, the available balance and two check fields kept as text. isSuccess derives success
 * from the status alone.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class CouponPaymentResult {

    public String checkUser;
    public String checkPayee;
    public double totalPrice;
    public int buyNum;
    public int status;
    public String vouchersId;
    public double availableBalance;
    public String message;

    public double getAvailableBalance() {
        return availableBalance;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getCheckPayee() {
        return checkPayee;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getVouchersId() {
        return vouchersId;
    }

    public boolean isSuccess(){
        // Only status 0 counts as success, so a value such as 1 or -1 returns false. An unset
        // status also reads 0 and therefore reports success.
        return status==0;
    }

    public void setAvailableBalance(double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCheckPayee(String checkPayee) {
        this.checkPayee = checkPayee;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setVouchersId(String vouchersId) {
        this.vouchersId = vouchersId;
    }
}
