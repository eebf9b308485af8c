/*
 * Sort directions, plus the goods fields a list can be sorted by.
 */
package com.selrolin.aiyingdao.module_home.utils;

public class HomeConstanst {
    public static String ASC = "asc";
    public static String DASC = "desc";

    public static String PRICE = "commonPrice";//价格
    public static String SALENUM = "saleNum";//销量
    public static String CREATEDATE = "createdDate";//上架时间

}
