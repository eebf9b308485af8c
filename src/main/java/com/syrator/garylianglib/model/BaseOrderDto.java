/*
 * Empty base type with no members, which PayPreViewDto extends.
 */
package com.syrator.garylianglib.model;

public class BaseOrderDto {
}
