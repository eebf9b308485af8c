/*
 * Pairs a gift item name with a count; the only constructor sets both, and getGiveGoodsName
 * returns an empty string when the name is null.
 */
package com.syrator.garylianglib.model;

public class GiveGoodsDto {
    public String giveGoodsName;
    public int giveCount;

    public GiveGoodsDto(String giveGoodsName, int giveCount) {
        this.giveGoodsName = giveGoodsName;
        this.giveCount = giveCount;
    }

    public int getGiveCount() {
        return giveCount;
    }

    public String getGiveGoodsName() {
        return null == giveGoodsName ? "" : giveGoodsName;
    }

    public void setGiveCount(int giveCount) {
        this.giveCount = giveCount;
    }

    public void setGiveGoodsName(String giveGoodsName) {
        this.giveGoodsName = giveGoodsName;
    }
}
