package com.selrolin.aiyingdao.module_mine.utils;

public class MineConstanst {
    /**
     * Page size sent with the paged lists; the lists take a shorter page as the last one.
     */
    public static int pageSize = 10;
    /**
     * Set when a bank card or branch store was added; the list screens reload on resume and clear it.
     */
    public static boolean isUpdate = false;
    /**
     * Set when the payment account's phone or identity was bound.
     */
    public static boolean isUpdateUserCard = false;
}
