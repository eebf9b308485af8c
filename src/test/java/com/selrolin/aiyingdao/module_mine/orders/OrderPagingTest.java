/*
 * Tests paging of the order list as user 1001 under Robolectric, after making sure the server
 * holds more than one page of orders. One test drags the list up with real touch events and checks
 * that the second page is appended in the server's order. Another loads past a second page, visits
 * another tab and checks that the all-orders tab continues with its own third page. Two more check
 * that an empty tab stays empty when reloaded, and that a loaded tab is shown again after another
 * tab failed offline. shown() and serverOrders() give the two id lists the tests compare.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonElement;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderActivty;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.selrolin.aiyingdao.module_mine.utils.MineConstanst;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;

/** The order list pages: pulling up past the first page appends the next one from the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderPagingTest {
    private static final int USER = 1001;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void moreOrdersThanAPage() {
        Screens.signIn("13800000001", USER);
        // Orders are added until the server holds more than one page, so a second page always
        // exists.
        while (serverOrders().size() <= MineConstanst.pageSize) {
            Backend.unpaidOrder(USER);
        }
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class).setup().get();
        // Two seconds of main-thread work let the pages set up before waiting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The first load brings exactly one page.
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() == MineConstanst.pageSize));

        pullUp(orders.refreshLayout);
        List<String> all = serverOrders();
        // With a page size of 10 and 13 orders, the second page brings 3 and the list reaches 13;
        // with 25 orders it stops at 20.
        int expected = Math.min(all.size(), 2 * MineConstanst.pageSize);
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() == expected));
        // Same ids in the same order as the server, so pages are appended without gaps or repeats.
        assertEquals(all.subList(0, expected), shown(orders));
    }

    @Test
    public void aTabVisitedAgainLoadsItsOwnNextPage() {
        // needRefresh is static; it is cleared so that returning to the all tab keeps its loaded
        // pages rather than refreshing them.
        OrderFragment.needRefresh = false;
        // More than two pages are needed so the third load has something to bring.
        while (serverOrders().size() <= 2 * MineConstanst.pageSize) {
            Backend.unpaidOrder(USER);
        }
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() == MineConstanst.pageSize));
        orders.loadMore();
        // Two pages are in before the test leaves the tab.
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() == 2 * MineConstanst.pageSize));

        orders.viewPager.setCurrentItem(1); // a swipe to the unpaid orders
        assertTrue(Backend.await(() -> orders.unpaidFragment.getOrderCount() > 0));
        orders.viewPager.setCurrentItem(0);
        // After the visit to the unpaid tab, the all tab must continue from its own page count,
        // not the unpaid tab's.
        orders.loadMore();
        List<String> all = serverOrders();
        // With a page size of 10 and 27 orders, the third page brings 7 and the list reaches 27.
        int expected = Math.min(all.size(), 3 * MineConstanst.pageSize);
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() == expected));
        assertEquals(all.subList(0, expected), shown(orders));
    }

    @Test
    public void anEmptyTabTappedAgainShowsNoOtherTabsOrders() {
        OrderFragment.needRefresh = false;
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() > 0));
        // The tab strip's listener is called directly with pager position 2 instead of a tap.
        orders.titleAdapter.mListener.onItemClick(null, null, 2, 0); // 待审核: no order waits for review
        assertTrue(Backend.await(() -> orders.refundFragment.emptyLayout.getVisibility() == View.VISIBLE));
        orders.titleAdapter.mListener.onItemClick(null, null, 0, 0);
        orders.refundFragment.emptyLayout.setVisibility(View.GONE); // shown again when the reload's empty reply arrives
        orders.titleAdapter.mListener.onItemClick(null, null, 2, 0); // the empty tab reloads when shown again
        assertTrue(Backend.await(() -> orders.refundFragment.emptyLayout.getVisibility() == View.VISIBLE));
        // No orders from the all tab have leaked into the empty tab.
        assertEquals(0, orders.refundFragment.getOrderCount());
    }

    @Test
    public void aLoadedTabIsShownAgainAfterAnotherTabFailedToLoad() {
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> orders.allFragment.getOrderCount() > 0));
        // The unpaid tab is visited for the first time while offline, so its load fails.
        Screens.withoutNetwork(() -> {
            orders.viewPager.setCurrentItem(1); // first visit while offline: the error view
            assertEquals(View.GONE, orders.refreshLayout.getVisibility());
        });
        orders.viewPager.setCurrentItem(0);
        // Back on the loaded all tab, the list is visible again, although the failed tab had
        // hidden it.
        assertEquals(View.VISIBLE, orders.refreshLayout.getVisibility());
    }

    /** The ids of the orders that the all-orders tab shows, in order. */
    private static List<String> shown(OrderActivty orders) {
        List<String> ids = new ArrayList<>();
        // Read straight from the adapter, so rows not laid out on screen are counted too.
        for (OrderListDto order : orders.allFragment.orderAdapter.getItems()) {
            ids.add(String.valueOf(order.getId()));
        }
        return ids;
    }

    /** The ids of all the user's orders, newest first, as the server lists them. */
    private static List<String> serverOrders() {
        List<String> ids = new ArrayList<>();
        // An empty orderStatus and a page size of 100 fetch the list in one reply.
        for (JsonElement order : Backend.post(USER, "order/userorderList.htm", "orderStatus", "", "pageSize", "100").getAsJsonArray()) {
            ids.add(order.getAsJsonObject().get("id").getAsString());
        }
        return ids;
    }

    /** A finger drags up across the view and lets go. */
    private static void pullUp(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The drag starts at the view's horizontal middle and 80 % of its height.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() * 0.8f;
        long now = SystemClock.uptimeMillis();
        android.app.Activity activity = (android.app.Activity) view.getContext();
        // Events go through the activity, so the view's parents see the gesture as they would a
        // real one.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms apart, each 60 px higher: the finger ends 600 px above where it
            // started.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        // The finger lifts at 120 ms, at the last move's height, 600 px above the start.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }
}
