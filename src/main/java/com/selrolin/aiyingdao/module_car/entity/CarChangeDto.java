/*
 * Holds two strings, inventory and result, as public fields with accessors; getInventory turns
 * null into an empty string, while getResult returns the stored value, null included.
 */
package com.selrolin.aiyingdao.module_car.entity;

public class CarChangeDto {

    public String inventory;
    public String result;

    public String getInventory() {
       return inventory == null ? "" : inventory;
    }

    public String getResult() {
        return result;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
