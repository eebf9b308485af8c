package com.syrator.garylianglib.util.data;

/**
 * A label and its value, shown as one row of a detail list.
 */
public class BaseKValDto {
    private String key;
    private String val;

    public BaseKValDto(String key, String val) {
        this.key = key;
        this.val = val;
    }

    public String getKey() {
        return key;
    }

    public String getVal() {
        return val;
    }
}
