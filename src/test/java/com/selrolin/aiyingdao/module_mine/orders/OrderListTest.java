/*
 * Tests the order list as user 1001 under Robolectric, with a new unpaid order made on the server
 * before each test. The first test follows the mine tab's unpaid shortcut into the list and checks
 * the order's tab, its pay button's intent and its detail. The second marks the order paid and
 * reminds shipment from the to-ship tab. The third opens a shipped order from the to-receive tab,
 * confirms receipt with a typed quantity whose row has scrolled away, and checks the received
 * quantities on the server. open() builds the list on a given tab and waits for its first page.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.ConfirmReceiptActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderActivty;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderDetailsActivty;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrator.garylianglib.AppConstant;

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
import io.dcloud.H54338DAA.MainActivity;

/** The order list: a saved order under its tab (from the mine tab's shortcut), its pay button and detail; remind shipment; confirming the receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private static final int USER = 1001;

    /**
     * Id of the unpaid order made for the current test.
     */
    private int orderId;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void anUnpaidOrder() {
        // Static tab state is reset so that MainActivity starts on its first tab in every test.
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        Screens.signIn("13800000001", USER);
        orderId = Integer.parseInt(Backend.unpaidOrder(USER));
    }

    @Test
    public void theUnpaidShortcutShowsTheOrderUnderItsTabAndARowOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.mineTab);
        // The shortcut is expected to start the order list with Position 1, its unpaid tab.
        Screens.clickLater(main.mineFragment.getView().findViewById(R.id.ll_obligation));
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, shortcut.getIntExtra("Position", -1));

        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class, shortcut).setup().get();
        OrderFragment unpaid = orders.unpaidFragment;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> unpaid.getOrderCount() > 0));
        // Position 1 from the shortcut is the pager page the list opens on.
        assertEquals(1, orders.viewPager.getCurrentItem());
        assertEquals(orderId, unpaid.orderAdapter.getItems().get(0).getId());
        View row = unpaid.recyclerView.getChildAt(0);
        assertTrue(Screens.shows(row, "待付款"));
        Screens.clickLater(row.findViewById(R.id.tv_order_item_pay));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The pay button leads into the shop module's pay screen; the test names its class only by
        // string.
        assertEquals("com.selrolin.aiyingdao.module_shop.ui.activity.pay.PayChoiceActivity", pay.getComponent().getClassName());
        // The pay screen receives the single order id as the string extra orderIds.
        assertEquals(String.valueOf(orderId), pay.getStringExtra("orderIds"));

        // A click on the row itself, not on one of its buttons, opens the detail.
        Screens.clickLater(row);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivty.class.getName(), open.getComponent().getClassName());
        OrderDetailsActivty detail = Robolectric.buildActivity(OrderDetailsActivty.class, open).setup().get();
        String orderNo = unpaid.orderAdapter.getItems().get(0).getOrderNo();
        assertTrue(Backend.await(() -> Screens.shows(detail.tvOrderNo, orderNo)));
        assertEquals("待付款", detail.tv_status.getText().toString());
        // An unpaid order's detail still offers the cancel button.
        assertTrue(detail.tv_order_item_close.isShown());
    }

    @Test
    public void aPaidOrderCanBeRemindedToShip() {
        // Paid first, so the order is listed on tab 3, where the remind button is.
        assertTrue(Backend.server().markPaid(orderId));
        OrderActivty orders = open(3);
        assertEquals(orderId, orders.toShipFragment.orderAdapter.getItems().get(0).getId());
        Screens.clickLater(orders.toShipFragment.recyclerView.getChildAt(0).findViewById(R.id.tv_order_item_remind));
        assertTrue(Backend.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        // The order is fresh, so one reminder brings the server's remindCount to 1.
        assertEquals(1, Backend.post(USER, "order/userorderDetail.htm", "id", String.valueOf(orderId))
                .getAsJsonObject().get("remindCount").getAsInt());
    }

    @Test
    public void aShippedOrdersDetailLeadsToTheReceiptOfItsGoods() {
        // Tab 4 lists orders waiting for receipt; open() fails if the backend has none.
        OrderActivty orders = open(4);
        // From the list row this button opens the order's detail, not the receipt screen.
        Screens.clickLater(orders.toReceiveFragment.recyclerView.getChildAt(0).findViewById(R.id.tv_order_item_confirm_receipt));
        OrderDetailsActivty detail = Robolectric.buildActivity(OrderDetailsActivty.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(Backend.await(() -> "待收货".equals(detail.tv_status.getText().toString())));
        assertTrue(Screens.shows(detail.tvLogisticsName, "顺丰速运"));

        Screens.clickLater(detail.tv_order_item_confirm_receipt);
        Intent receipt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConfirmReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        ConfirmReceiptActivity confirm = Robolectric.buildActivity(ConfirmReceiptActivity.class, receipt).setup().get();
        // Goods name of the detail's first line, expected among the receipt screen's rows.
        String goods = detail.orderDetail.getOrderDetails().get(0).getGoodsName();
        assertTrue(Screens.shows(confirm.recyclerView, goods));
        ((EditText) confirm.recyclerView.getChildAt(0).findViewById(R.id.et_num)).setText("2");
        confirm.recyclerView.getLayoutParams().height = 10; // a short list: the typed row scrolls away
        confirm.recyclerView.requestLayout();
        confirm.recyclerView.scrollToPosition(1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // With the first row's holder recycled, the typed 2 can reach the save only if the screen
        // kept it apart from the view.
        assertNull(confirm.recyclerView.findViewHolderForAdapterPosition(0));
        confirm.confirmView.performClick();
        View dialog = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.shows(dialog, "是否确定收货"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirming in the dialog closes both the receipt screen and the detail.
        assertTrue(Backend.await(() -> confirm.isFinishing() && detail.isFinishing()));

        JsonObject received = Backend.post(USER, "order/userorderDetail.htm", "id", String.valueOf(detail.orderDetail.getId())).getAsJsonObject();
        // The server reports status 3 once receipt is confirmed.
        assertEquals(3, received.get("orderStatus").getAsInt());
        JsonArray lines = received.getAsJsonArray("orderDetails");
        // The typed line records 2 received.
        assertEquals(2, lines.get(0).getAsJsonObject().get("takeDeliveryNum").getAsInt());
        // The untouched second line's received quantity equals its delivered quantity.
        assertEquals(lines.get(1).getAsJsonObject().get("deliveryNum"), lines.get(1).getAsJsonObject().get("takeDeliveryNum"));
    }

    /** The order list opened on a tab, once its first page is in. */
    private static OrderActivty open(int position) {
        // Position selects both the opening tab and, below, the fragment in fragmentList to wait
        // on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivty.class).putExtra("Position", position);
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class, intent).setup().get();
        // Runs a second of pending main-thread work so the tab's page exists before its orders are
        // awaited.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> orders.fragmentList.get(position).getOrderCount() > 0));
        return orders;
    }
}
