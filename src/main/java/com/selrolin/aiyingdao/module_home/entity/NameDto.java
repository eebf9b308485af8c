package com.selrolin.aiyingdao.module_home.entity;

/**
 * Reply of allinpay/getUserName.htm. No caller reads a member of it.
 */
public class NameDto {
}
