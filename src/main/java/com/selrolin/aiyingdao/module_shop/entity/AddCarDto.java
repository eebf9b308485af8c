/*
 * Holds a single string result, read back through a getter that turns null into an empty string.
 */
package com.selrolin.aiyingdao.module_shop.entity;

public class AddCarDto {

    public String result;

    public String getResult() {
        return result == null ? "" : result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
