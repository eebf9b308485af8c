/*
 * Tests cancelling an unpaid order as user 1001 under Robolectric. Before each test a new unpaid
 * order is made on the server and its id kept in orderId. The list test cancels it from the unpaid
 * tab through the confirm dialog, then switches to the cancelled tab and checks the row and the
 * server's status. The detail test marks the order paid on the server behind the loaded screen,
 * and expects the cancel to be refused and the detail to refresh to the paid state.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderActivty;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderDetailsActivty;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;

/** Cancelling an unpaid order: from the list it moves to the cancelled tab; from the detail a paid one is refused. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {
    private static final int USER = 1001;

    /**
     * Id of the order made for the current test; the server returns it as a string, which is
     * parsed in anUnpaidOrder().
     */
    private int orderId;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void anUnpaidOrder() {
        Screens.signIn("13800000001", USER);
        // A fresh order for each test, so the newest order at the top of the list is always this
        // test's own.
        orderId = Integer.parseInt(Backend.unpaidOrder(USER));
    }

    @Test
    public void aCancelledOrderMovesToTheCancelledTab() {
        OrderActivty orders = unpaidTab();
        // The row at index 0 is this test's order, as unpaidTab() has already checked.
        Screens.clickLater(orders.unpaidFragment.recyclerView.getChildAt(0).findViewById(R.id.tv_order_item_close));
        Screens.click(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(Backend.await(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast())));

        // The title strip is clicked by its label, which moves the pager to the cancelled page.
        Screens.click(orders.recyclerView, "已取消");
        assertTrue(Backend.await(() -> orders.evaluatedFragment.getOrderCount() > 0));
        // The cancelled tab's fragment is the one held in evaluatedFragment, at pager index 6.
        assertEquals(6, orders.viewPager.getCurrentItem());
        assertEquals(orderId, orders.evaluatedFragment.orderAdapter.getItems().get(0).getId());
        View row = orders.evaluatedFragment.recyclerView.getChildAt(0);
        assertTrue(Screens.shows(row, "已取消"));
        // The server reports status 4 once the cancel has gone through.
        assertEquals(4, Backend.post(USER, "order/userorderDetail.htm", "id", String.valueOf(orderId))
                .getAsJsonObject().get("orderStatus").getAsInt());
    }

    @Test
    public void theDetailOfAnOrderPaidMeanwhileRefusesToCancelIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivty.class).putExtra("id", orderId);
        OrderDetailsActivty detail = Robolectric.buildActivity(OrderDetailsActivty.class, intent).setup().get();
        assertTrue(Backend.await(() -> detail.tv_order_item_close.isShown()));
        // Paying on the server after the detail has loaded leaves the screen's copy stale; the
        // server, not the screen, must decide on the cancel.
        assertTrue(Backend.server().markPaid(orderId));
        Screens.clickLater(detail.tv_order_item_close);
        Screens.click(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(Backend.await(() -> "订单无法取消".equals(ShadowToast.getTextOfLatestToast())));
        // the detail reloads the server's order: paid, so waiting to ship and no longer cancellable
        assertTrue(Backend.await(() -> "待发货".equals(detail.tv_status.getText().toString())));
        // Once reloaded, the paid order no longer offers the cancel button.
        assertFalse(detail.tv_order_item_close.isShown());
    }

    /** The order list on its unpaid tab, with the new order first. */
    private OrderActivty unpaidTab() {
        // Position 1 opens the list on its unpaid tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivty.class).putExtra("Position", 1);
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class, intent).setup().get();
        // Runs a second of pending main-thread work so the pages exist before the test waits for
        // their orders.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> orders.unpaidFragment.getOrderCount() > 0));
        assertEquals(orderId, orders.unpaidFragment.orderAdapter.getItems().get(0).getId());
        return orders;
    }
}
