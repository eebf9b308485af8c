/*
 * Tests order-meeting orders and claim records as user 1001 under Robolectric. One test puts 7
 * units in the cart, saves an order from that cart line, finds it on the unpaid tab, checks the
 * prepayment sent to the pay screen, cancels it and finds it on the cancelled tab. Another pays
 * the rest of a 4-unit order waiting on the 待补单 tab. The last opens the claim records and checks
 * their tab titles and empty pages. Each screen needs its main looper run past the half-second
 * page setup before its views are read.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonElement;
import com.selrolin.aiyingdao.module_mine.ui.activity.claim.ClaimActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.ordermeeting.OrderMeetingOrderActivity;
import com.syrator.garylianglib.model.StoreTypeDto;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import host.Backend;
import host.Screens;

/** Order-meeting orders: one made from the order-meeting cart is listed as unpaid and asks its prepayment, then is cancelled; one awaiting its rest pays the rest; the claim records open. */
@RunWith(RobolectricTestRunner.class)
public class OrderMeetingTest {
    /**
     * Row text that picks out the order this class creates with 7 items; the rest-payment order
     * has 4.
     */
    private static final String MINE = "共计7件商品";

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void anUnpaidOrderIsListedAndCancelled() {
        // Adds 7 units of goods 8 with gsp 52 from stock store W02 to the cart.
        Backend.post(1001, "goods/add_goods_cart.htm", "goodsId", "8", "gsp", "52", "count", "7", "stockStoreNo", "W02");
        String cartId = null;
        // The loops leave cartId at the last line of the last store, or null when the cart is
        // empty.
        for (JsonElement store : Backend.post(1001, "goods/goodsCart.htm", "cartType", "1", "pageSize", "100").getAsJsonObject().getAsJsonArray("rows")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("gcs")) {
                cartId = line.getAsJsonObject().get("id").getAsString();
            }
        }
        // Saves an order from that single cart line.
        Backend.post(1001, "goods/orderSave.htm", "cartIDs", cartId, "source", "1");

        OrderMeetingOrderActivity screen = open(1);
        // Position 1 opens on the 待付款 tab.
        assertEquals("待付款", selected(screen));
        View pages = screen.viewPager;
        assertTrue(Backend.await(() -> Screens.row(pages, MINE) != null));
        assertTrue(Screens.texts(Screens.row(pages, MINE)).contains("待付款"));
        // 7 x 58, free of freight: the prepayment (30 %) is what is paid now
        Screens.click(Screens.row(pages, MINE), "去付款");
        // 7 x 58 = 406, and 30 % of 406 is 121.8, the price passed to the pay screen.
        assertEquals(121.8, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDoubleExtra("price", 0), 0.001);

        // Time is let pass between the pay tap and the cancel tap on the same row.
        Screens.pauseBetweenTaps();
        Screens.click(Screens.row(pages, MINE), "取消订单");
        Screens.click(Screens.dialog().getWindow().getDecorView(), "确定");
        // Once cancelled, the order leaves the unpaid tab.
        assertTrue(Backend.await(() -> Screens.row(pages, MINE) == null));

        // Position 8 opens on the 已取消 tab.
        OrderMeetingOrderActivity cancelled = open(8);
        assertEquals("已取消", selected(cancelled));
        assertTrue(Backend.await(() -> Screens.row(cancelled.viewPager, MINE) != null));
        assertTrue(Screens.texts(Screens.row(cancelled.viewPager, MINE)).contains("已取消"));
    }

    @Test
    public void anOrderAwaitingItsRestPaysTheRest() {
        OrderMeetingOrderActivity screen = open(3);
        assertEquals("待补单", selected(screen));
        assertTrue(Backend.await(() -> Screens.row(screen.viewPager, "共计4件商品") != null));
        Screens.click(Screens.row(screen.viewPager, "共计4件商品"), "去补款");
        // 4 x 58 less the 30 % prepaid
        Intent[] pay = new Intent[1];
        // The pay screen may be started after the tap returns, so the started intent is polled;
        // the one-element array lets the lambda keep it.
        assertTrue(Backend.await(() -> (pay[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // 4 x 58 = 232; the 30 % prepaid is 69.6; 232 - 69.6 = 162.4.
        assertEquals(162.4, pay[0].getDoubleExtra("price", 0), 0.001);
    }

    @Test
    public void theClaimRecordsOpenWithTheirTabs() {
        ClaimActivity claims = Robolectric.buildActivity(ClaimActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the pages are set up after 0.5 s
        assertEquals("理赔记录", claims.titleText.getText().toString());
        // Four tabs with these titles, in this order, matching the four pages checked next.
        assertEquals(java.util.List.of("全部", "待审核", "已通过", "已驳回"), Screens.texts(claims.recyclerView));
        assertEquals(4, claims.viewPager.getAdapter().getCount());
        // This user has no claim records, so the pages show the empty text.
        assertTrue(Screens.shows(claims.viewPager, "暂无理赔记录"));
    }

    private static OrderMeetingOrderActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderMeetingOrderActivity.class).putExtra("Position", tab);
        OrderMeetingOrderActivity screen = Robolectric.buildActivity(OrderMeetingOrderActivity.class, intent).setup().get();
        // 600 ms passes the 0.5 s delay, so the status tabs and pages exist on return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the pages are set up after 0.5 s
        return screen;
    }

    /** The status tab marked as chosen. */
    private static String selected(OrderMeetingOrderActivity screen) {
        // get() throws when no tab is marked chosen, which fails the test.
        return screen.statusAdapter.mList.stream().filter(StoreTypeDto::isClick).findFirst().get().getType();
    }
}
