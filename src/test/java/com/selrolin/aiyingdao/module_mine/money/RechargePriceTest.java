/*
 * Types a zero recharge amount and checks that the refusal toast comes back from the server reply.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertTrue;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.balance.RechargePriceActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

/** Recharge: the server's refusal of an amount is shown. */
@RunWith(RobolectricTestRunner.class)
public class RechargePriceTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aZeroAmountIsRefusedByTheServer() {
        RechargePriceActivity recharge = Robolectric.buildActivity(RechargePriceActivity.class).setup().get();
        // Zero is not refused on the screen, so the toast is awaited after the tap.
        Screens.type(recharge, R.id.et_amount, "0");
        // The tap goes through Screens.clickLater, not performClick, and its result is only known
        // after the reply.
        Screens.clickLater(recharge.findViewById(R.id.tv_change));
        // Only the latest toast is compared, so an earlier toast from the same tap does not
        // matter.
        assertTrue(Backend.await(() -> "金额不正确".equals(ShadowToast.getTextOfLatestToast())));
    }
}
