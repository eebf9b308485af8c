package com.selrolin.aiyingdao.module_mine.entity;

/**
 * One row of the points history: type 1 is income, any other type an expense.
 */
public class IntegralDetailDto {

    public String name;
    public String dateStr;
    public int type;
    public int integral;

    public String getName() {
        return name;
    }

    public String getDateStr() {
        return dateStr;
    }

    public int getType() {
        return type;
    }

    public int getIntegral() {
        return integral;
    }
}
