/*
 * Holds one gift line, a name and a count, set at construction or through the setters.
 */
package com.selrolin.aiyingdao.module_mine.entity;

public class GiftBean {

    /**
     * 赠品名称
     */
    public String giveGoodsName;
    /**
     * 赠品数量
     */
    public int giveCount;

    /**
     * This is the only constructor, so Java supplies no no-argument constructor.
     */
    public GiftBean(String giveGoodsName, int giveCount) {
        this.giveGoodsName = giveGoodsName;
        this.giveCount = giveCount;
    }


    public int getGiveCount() {
        return giveCount;
    }

    public String getGiveGoodsName() {
        // A null name reads back as an empty string, but the field itself stays null.
        return giveGoodsName == null ? "" : giveGoodsName;
    }

    public void setGiveCount(int giveCount) {
        this.giveCount = giveCount;
    }

    public void setGiveGoodsName(String giveGoodsName) {
        this.giveGoodsName = giveGoodsName;
    }


}
