/*
 * Follows payment of an unpaid order created fresh for each test. Submitting PayChoiceActivity
 * starts WebPayActivity on the union pay page. On resume the screen polls the server once and
 * stays while the order is unpaid. After markPaid, the poll two seconds later finishes the screen,
 * starts the order detail and closes the query dialog. The second case drives WebPayActivity
 * itself: a pay-app link is passed to the system as an intent, and coming back through the
 * lifecycle triggers the same poll, counted in count.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderDetailsActivty;
import com.selrolin.aiyingdao.module_shop.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;

/** Paying an order: the pay page, the billing stand-in that stays unpaid, and the order's detail once paid. */
@RunWith(RobolectricTestRunner.class)
public class PayChoiceActivityTest {
    private static final int USER = 1001;

    private String orderId;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void anUnpaidOrder() {
        Screens.signIn("13800000001", USER);
        // A fresh unpaid order per test keeps one test's markPaid from affecting the next.
        orderId = Backend.unpaidOrder(USER);
    }

    @Test
    public void thePayPageStaysUnpaidAndAPaidOrderLeadsToTheOrderRoute() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayChoiceActivity.class)
                .putExtra("orderIds", orderId).putExtra("price", 55.0).putExtra("createTime", "2026.01.01 10:00:00");
        ActivityController<PayChoiceActivity> controller = Robolectric.buildActivity(PayChoiceActivity.class, intent).setup();
        PayChoiceActivity pay = controller.get();
        // The submit click is run later on the looper, so the started activity is awaited rather
        // than read at once.
        Screens.clickLater(pay.findViewById(R.id.tv_submit));
        assertTrue(Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebPayActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("unionPay/page.htm"));

        // back from the pay page: the billing stand-in answers unpaid and the app stays
        controller.pause().resume();
        // count equal to 1 means exactly one poll has answered after the resume, and an unpaid
        // answer leaves the screen open.
        assertTrue(Backend.await(() -> pay.count == 1));
        assertFalse(pay.isFinishing());

        // the test pays; the next poll, 2 s later, leads to the order's detail
        assertTrue(Backend.server().markPaid(Integer.parseInt(orderId)));
        // Idling two seconds reaches the next scheduled poll, which now finds the order paid.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(pay::isFinishing));
        assertEquals(OrderDetailsActivty.class.getName(), Screens.nextStarted());
        // The query dialog is no longer showing once the screen leaves.
        assertFalse(pay.tipDialog.isShowing());
    }

    @Test
    public void theWebPayPageHandsPayAppLinksToTheSystemAndPollsOnReturn() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPayActivity.class)
                .putExtra("url", Backend.root() + "unionPay/page.htm").putExtra("orderIds", orderId);
        ActivityController<WebPayActivity> controller = Robolectric.buildActivity(WebPayActivity.class, intent).setup();
        WebPayActivity web = controller.get();
        WebView view = web.findViewById(R.id.web);
        assertEquals(Backend.root() + "unionPay/page.htm", shadowOf(view).getLastLoadedUrl());

        // Calling the client directly plays the page navigating to an upwrp link; the screen
        // starts an activity with that URI instead of loading it.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "upwrp://pay?order=" + orderId);
        Intent app = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("upwrp", app.getData().getScheme());

        // The full pause, stop, restart, start and resume path matches leaving for the pay app and
        // coming back, which is when the poll runs.
        controller.pause().stop().restart().start().resume();
        assertTrue(Backend.await(() -> web.count == 1));
        assertFalse(web.isFinishing());

        // paid: the next poll leads on and closes the query's dialog
        assertTrue(Backend.server().markPaid(Integer.parseInt(orderId)));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(web::isFinishing));
        // After the paid answer the screen finishes and its query dialog is closed.
        assertFalse(web.tipDialog.isShowing());
    }
}
