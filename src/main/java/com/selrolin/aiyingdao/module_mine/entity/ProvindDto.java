package com.selrolin.aiyingdao.module_mine.entity;

/**
 * One entry of register/getUserByProvinceID.htm; only the number of entries is read.
 */
public class ProvindDto {
}
