/*
 * Runs the cart pay screen under Robolectric for a newly created unpaid order, then checks both
 * what the screen shows and what the server reports afterwards. The class setup prepares the
 * backend once. Before each test, user 1001 is signed in and a new unpaid order is created. The
 * orderId field carries that order from setup into the test, which passes it to the activity
 * through the "orderIds" extra.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.pay.PayCarActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import host.Screens;

/** The cart's pay page for an order: the billing stand-in's page loads and the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayCarTest {
    /**
     * The same id is used to sign in, to create the order and to query it, so the order belongs to
     * the account the screen acts for.
     */
    private static final int USER = 1001;

    private String orderId;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void anUnpaidOrder() {
        Screens.signIn("13800000001", USER);
        orderId = Backend.unpaidOrder(USER);
    }

    @Test
    public void thePayPageLoadsAndTheOrderStaysUnpaid() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayCarActivity.class).putExtra("orderIds", orderId);
        PayCarActivity pay = Robolectric.buildActivity(PayCarActivity.class, intent).setup().get();
        // The page loads asynchronously, so the test waits until the web view has any URL. Without
        // this wait, the contains check on the next line could run against null and throw.
        assertTrue(Backend.await(() -> shadowOf(pay.webView).getLastLoadedUrl() != null));
        assertTrue(shadowOf(pay.webView).getLastLoadedUrl().contains("unionPay/page.htm"));

        // paying by the scheme link: the status poll answers unpaid and the page stays
        Screens.clickLater(pay.findViewById(R.id.btn_pay));
        // The click is posted rather than run inline, so the test waits until the activity's count
        // field reaches exactly 1 before reading payStatus.
        assertTrue(Backend.await(() -> pay.count == 1));
        assertEquals("待支付", pay.payStatus);
        assertFalse(pay.isFinishing());
        // The server detail is checked separately from the screen: an orderStatus of 0 shows the
        // order was not marked paid.
        assertEquals(0, Backend.post(USER, "order/userorderDetail.htm", "id", orderId).getAsJsonObject().get("orderStatus").getAsInt());
    }
}
