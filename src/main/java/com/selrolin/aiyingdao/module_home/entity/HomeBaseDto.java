/*
 * Declares an empty base class that GiftsListParDto and GiftsParDto extend.
 */
package com.selrolin.aiyingdao.module_home.entity;

public class HomeBaseDto {
}
