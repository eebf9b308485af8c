/*
 * Builds MineIntegralActivity and reads the pages its mAdapter holds, one per tab: income at index
 * 0 and expense at index 1. Each page is checked for its own entry and for the absence of the
 * other page's entry.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.selrolin.aiyingdao.module_mine.ui.activity.integral.MineIntegralActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Backend;
import host.Screens;

/** My points: the income and the expense tab list their own entries. */
@RunWith(RobolectricTestRunner.class)
public class MineIntegralTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void theIncomeAndExpenseTabsListTheirEntries() {
        MineIntegralActivity points = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        // The page's own view is read directly, not the pager's current page.
        assertTrue(Backend.await(() -> Screens.texts(points.mAdapter.getItem(0).getView()).contains("订单奖励积分")));
        // No wait is needed: the awaited entry above shows this list has already filled.
        assertTrue(Screens.texts(points.mAdapter.getItem(0).getView()).contains("+900"));
        assertFalse(Screens.texts(points.mAdapter.getItem(0).getView()).contains("兑换优惠券"));

        // The expense page is checked only after its tab is selected, and its entry is awaited.
        points.mTabLayout.getTabAt(1).select();
        assertTrue(Backend.await(() -> Screens.texts(points.mAdapter.getItem(1).getView()).contains("兑换优惠券")));
        assertTrue(Screens.texts(points.mAdapter.getItem(1).getView()).contains("-100"));
        // The income entry must not leak into the expense list.
        assertFalse(Screens.texts(points.mAdapter.getItem(1).getView()).contains("订单奖励积分"));
    }
}
