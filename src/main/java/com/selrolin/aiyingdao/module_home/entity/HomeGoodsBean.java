/*
 * Declares an empty class with no fields or methods.
 */
package com.selrolin.aiyingdao.module_home.entity;

public class HomeGoodsBean {
}
