/*
 * Holds a coupon check result with a double amount, an error string, an exsit flag and an int id;
 * only getError applies a default, turning null into "", while the other getters return primitives
 * as stored.
 */
package com.selrolin.aiyingdao.module_car.entity;

public class CouPondto {

    public double amount;
    public String error;
    public boolean exsit;
    public int id;

    public double getAmount() {
        return amount;
    }

    public String getError() {
       return error == null ? "" : error;
    }

    public int getId() {
        return id;
    }

    public boolean isExsit() {
        return exsit;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setExsit(boolean exsit) {
        this.exsit = exsit;
    }

    public void setId(int id) {
        this.id = id;
    }
}
