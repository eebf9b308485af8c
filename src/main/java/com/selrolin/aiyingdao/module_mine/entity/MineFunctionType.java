/*
 * Enumerates function-menu entries, each pairing a drawable resource id with a label fetched
 * through ResUtil.getString once, when the enum class is initialized, and provides two static
 * builders that assemble ordered subsets of them. Because the label is stored at initialization,
 * it keeps its first value unless setmEnName replaces it.
 */
package com.selrolin.aiyingdao.module_mine.entity;

import com.selrolin.aiyingdao.module_mine.R;
import com.syrator.garylianglib.util.data.ResUtil;

import java.util.ArrayList;
import java.util.List;

public enum MineFunctionType {
    MINE_HOME(R.drawable.icon_mine_home, ResUtil.getString(R.string.module_mine_tip_10)),
    MINE_DHH(R.drawable.icon_mine_dh_order, ResUtil.getString(R.string.module_mine_tip_21_1)),
    MINE_BRANCH_STORE(R.drawable.icon_mine_branch_store, ResUtil.getString(R.string.module_mine_tip_21)),

    MINE_HELP(R.drawable.icon_mine_help, ResUtil.getString(R.string.module_mine_tip_11)),
    MINE_SET(R.drawable.icon_mine_set, ResUtil.getString(R.string.module_mine_tip_12)),
    MINE_PAY_INFO(R.drawable.icon_mine_pay_info, ResUtil.getString(R.string.module_mine_tip_17)),
    MINE_BALANCE(R.drawable.icon_mine_balance, ResUtil.getString(R.string.module_mine_tip_14)),
    MINE_BANK(R.drawable.icon_mine_bank, ResUtil.getString(R.string.module_mine_tip_18)),

    MINE_TUIH(R.drawable.icon_mine_tuih, ResUtil.getString(R.string.module_mine_tip_15)),
    MINE_EXIT(R.drawable.icon_mine_exit, ResUtil.getString(R.string.module_mine_tip_19));
    /**
     * Public and non-final on shared enum constants, so a write here or via a setter is seen by
     * every user of that constant for the rest of the process.
     */
    public String mEnName;
    public int mLogo;

    MineFunctionType(int logo, String enName) {
        this.mLogo = logo;
        mEnName = enName;
    }

    public String getmEnName() {
        // A null label, whether from ResUtil.getString or from setmEnName(null), comes back as an
        // empty string.
        if (mEnName == null)
            return "";
        return mEnName;
    }

    public int getmLogo() {
        return mLogo;
    }

    public void setmEnName(String enName) {
        this.mEnName = enName;
    }

    public void setmLogo(int logo) {
        this.mLogo = logo;
    }

    /**
     * Returns a new six-entry list on each call, so a caller may change it without affecting later
     * calls.
     */
    public static List<MineFunctionType> getMineFunctionTypeRoleList1() {
        List<MineFunctionType> list = new ArrayList<>();
        list.add(MINE_HOME);
        list.add(MINE_DHH);
        list.add(MINE_HELP);
        list.add(MINE_SET);
        list.add(MINE_TUIH);
        list.add(MINE_EXIT);
        return list;
    }

    /**
     * This is the first list with MINE_BRANCH_STORE inserted after MINE_DHH, giving seven entries.
     */
    public static List<MineFunctionType> getMineFunctionTypeRoleList2() {
        List<MineFunctionType> list = new ArrayList<>();
        list.add(MINE_HOME);
        list.add(MINE_DHH);
        list.add(MINE_BRANCH_STORE);
        list.add(MINE_HELP);
        list.add(MINE_SET);
        list.add(MINE_TUIH);
        list.add(MINE_EXIT);
        return list;
    }
}
