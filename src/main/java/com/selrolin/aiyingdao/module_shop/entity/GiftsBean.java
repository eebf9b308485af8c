/*
 * Holds one gift line made of a goods id, a goods name and a count. The two constructors serve
 * callers that do or don't know the id.
 */
package com.selrolin.aiyingdao.module_shop.entity;

public class GiftsBean {
    /**
     * count : 0
     * goodsId : 0
     * goodsName :
     */
    public int goodsId;
    public String goodsName;
    public int count;

    /**
     * Leaves goodsId at the int default 0, so callers of this constructor get 0 from getGoodsId
     * until setGoodsId is called.
     */
    public GiftsBean(String goodsName,int count) {
        this.count = count;
        this.goodsName = goodsName;
    }

    public int getCount() {
        return count;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * A null name comes back as an empty string, while setGoodsName still stores null as given.
     */
    public String getGoodsName() {
        return goodsName == null ? "" : goodsName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public GiftsBean(int goodsId, int count, String goodsName) {
        this.goodsId = goodsId;
        this.count = count;
        this.goodsName = goodsName;
    }
}
