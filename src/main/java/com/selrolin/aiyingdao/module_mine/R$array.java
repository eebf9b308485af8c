/*
 * Holds int identifiers for six array resources, numbered one apart from 2130903040 to 2130903045
 * in the order of their names.
 */
package com.selrolin.aiyingdao.module_mine;

public final class R$array {
    public static final int car_type = 2130903040;
    public static final int certificate_type = 2130903041;
    public static final int claim_status = 2130903042;
    public static final int order_meeting_status = 2130903043;
    public static final int order_status = 2130903044;
    public static final int return_good_status = 2130903045;
}
