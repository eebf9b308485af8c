/*
 * Holds one page of recommended goods with a getter and a setter per field. No getter here gives a
 * default, so data comes back null when the reply has no goods list.
 */
package com.selrolin.aiyingdao.module_home.entity;

import java.util.List;

/**
 * One page of goods/recommend/list.htm: status 0 means success, totalPage is the page count.
 */
public class RecommendGoodsDto {

    public int status;
    public int totalPage;
    public List<GoodsBean> data;

    public int getStatus() {
        return status;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<GoodsBean> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }
}
