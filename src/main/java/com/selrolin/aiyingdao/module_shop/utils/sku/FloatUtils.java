package com.selrolin.aiyingdao.module_shop.utils.sku;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FloatUtils {

    /**
     * The value rounded half up to the given number of decimals, e.g. (37.456, 2) gives "37.46".
     */
    public static String decimalPlace(double value, int places) {
        return new BigDecimal(String.valueOf(value)).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }
}
