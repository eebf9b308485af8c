package com.selrolin.aiyingdao.module_mine.utils;

public class MineConstanst {
    /**
     * Rows asked for per page; the list screens also treat a shorter page as the last one.
     */
    public static int pageSize = 10;

    /**
     * Set after a bank card or branch store is added or edited; the list screens reload on resume and clear it.
     */
    public static boolean isUpdate = false;

    /**
     * Set after the payment account's phone or identity is confirmed.
     */
    public static boolean isUpdateUserCard = false;
}
