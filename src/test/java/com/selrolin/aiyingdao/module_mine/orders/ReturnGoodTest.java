/*
 * Exercises the return-goods screens against the backend. It creates returns from the seeded
 * received order, finds them in the status tabs of the returns list, cancels one, opens a return's
 * detail and checks the refund total as counts change. receivedOrder locates the seeded order by
 * one of its product names. returnOne posts a return straight to the server in the same shape the
 * create screen sends, so the list and detail tests do not depend on the create UI. Each test
 * signs user 1001 in first, and the returns these tests create stay on the backend for the rest of
 * the class.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrator.garylianglib.AppConstant;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.returngood.CreateReturnsActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.returngood.ReturnGoodActivty;
import com.selrolin.aiyingdao.module_mine.ui.activity.returngood.ReturnGoodDetailActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import host.Backend;
import host.Screens;
import io.dcloud.H54338DAA.MainActivity;

/** Returns of a received order's lines: created, listed by status, cancelled, and shown in detail. */
@RunWith(RobolectricTestRunner.class)
public class ReturnGoodTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aReturnCreatedFromAReceivedOrderIsListedAndCancelled() {
        // The "id" extra carries the received order's id; the create screen loads that order's
        // lines from it.
        CreateReturnsActivity create = Robolectric.buildActivity(CreateReturnsActivity.class,
                new Intent().putExtra("id", receivedOrder())).setup().get();
        RecyclerView lines = create.orderShopList;
        // Both product rows must be bound before their buttons and fields can be reached through
        // Screens.row.
        assertTrue(Backend.await(() -> Screens.row(lines, "小青婴儿沐浴露") != null && Screens.row(lines, "暖阳婴儿配方奶粉1段") != null));
        Screens.clickLater(Screens.row(lines, "暖阳婴儿配方奶粉1段").findViewById(R.id.store_left_tv)); // 2 received, 1 sent back
        // Setting the soap's count to 0 leaves that line out of the return, which the list check
        // below confirms.
        EditText soap = Screens.row(lines, "小青婴儿沐浴露").findViewById(R.id.store_num_et);
        soap.performClick();
        soap.setText("0"); // the soap stays
        Screens.type(create, R.id.et_logistics_name, "顺丰速运");
        Screens.type(create, R.id.et_logistics_no, "SF3000000001");
        Screens.clickLater(create.returnButton);
        // The success toast and the finishing screen together show the server accepted the
        // submission.
        assertTrue(Backend.await(() -> "退货申请已提交".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(create.isFinishing());

        // These statics survive between tests in one JVM, so they are reset to make MainActivity
        // open on its first tab before the mine tab is tapped.
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.mineTab);
        Screens.pauseBetweenTaps();
        Screens.click(main.mineFragment.getView(), "退/换货");
        // The mine page's entry must start the returns list; the test then builds that activity
        // itself.
        assertEquals(ReturnGoodActivty.class.getName(), Screens.nextStarted());
        ReturnGoodActivty screen = Robolectric.buildActivity(ReturnGoodActivty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); // pages after 0.5 s, first load after 1.2 s
        RecyclerView all = screen.fragmentList.get(0).recyclerView;
        // The first row is expected to be the return just made, shown with the pending-review
        // status text and containing only the milk line.
        assertTrue(Backend.await(() -> all.getChildCount() > 0 && Screens.shows(all.getChildAt(0), "待审核")));
        assertTrue(Screens.shows(all.getChildAt(0), "暖阳婴儿配方奶粉1段"));
        assertFalse(Screens.shows(all.getChildAt(0), "小青婴儿沐浴露"));
        // One tin at 218.0. This is the same unit price that gives 436.00 for two tins in the next
        // test.
        assertTrue(Screens.texts(all.getChildAt(0)).contains("共1件商品 合计：¥218.0"));

        // Cancelling asks for confirmation, so the dialog's confirm button is clicked before the
        // success toast is awaited.
        Screens.clickLater(all.getChildAt(0).findViewById(R.id.tv_order_item_close));
        Screens.click(Screens.dialog().getWindow().getDecorView(), "确定");
        assertTrue(Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        // Tapping the cancelled tab shows the list at index 5 of fragmentList, where the cancelled
        // return should appear.
        Screens.click(screen.recyclerView, "已取消");
        RecyclerView cancelled = screen.fragmentList.get(5).recyclerView;
        assertTrue(Backend.await(() -> cancelled.getChildCount() > 0 && Screens.shows(cancelled.getChildAt(0), "已取消")));
        assertTrue(Screens.shows(cancelled.getChildAt(0), "暖阳婴儿配方奶粉1段"));
    }

    @Test
    public void aLineKeepsItsCountWhenAnotherLinesCountChanges() {
        CreateReturnsActivity create = Robolectric.buildActivity(CreateReturnsActivity.class,
                new Intent().putExtra("id", receivedOrder())).setup().get();
        RecyclerView lines = create.orderShopList;
        assertTrue(Backend.await(() -> Screens.row(lines, "小青婴儿沐浴露") != null && Screens.row(lines, "暖阳婴儿配方奶粉1段") != null));
        EditText soap = Screens.row(lines, "小青婴儿沐浴露").findViewById(R.id.store_num_et);
        soap.performClick();
        soap.setText("0"); // the soap stays
        // After each edit, half a second of main-looper time lets the row's text handling and the
        // total update run before another row is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        EditText milk = Screens.row(lines, "暖阳婴儿配方奶粉1段").findViewById(R.id.store_num_et);
        milk.performClick();
        milk.setText("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // back in the soap's field, then one more tin of milk with its plus button (rows are reused after edits)
        Screens.row(lines, "小青婴儿沐浴露").findViewById(R.id.store_num_et).performClick();
        Screens.clickLater(Screens.row(lines, "暖阳婴儿配方奶粉1段").findViewById(R.id.store_right_tv));
        // The milk is set to 1 and then raised to 2 with the plus button, giving 2 × 218 = 436.00.
        // The soap's 0 adds nothing, so any other total means a count was lost when the rows were
        // reused.
        assertEquals("退款金额：¥436.00", create.totalPriceView.getText().toString());
    }

    @Test
    public void anOrderNotYetReceivedHasNothingToReturn() {
        // The loop keeps the last order with status 2. If that list is empty, shipped stays 0 and
        // the screen is opened with id 0.
        int shipped = 0;
        for (JsonElement o : Backend.post(1001, "order/userorderList.htm", "orderStatus", "2", "AppcurrentPage", "1", "pageSize", "50").getAsJsonArray()) {
            shipped = o.getAsJsonObject().get("id").getAsInt();
        }
        CreateReturnsActivity create = Robolectric.buildActivity(CreateReturnsActivity.class, new Intent().putExtra("id", shipped)).setup().get();
        // Waiting for the lines to load means the refusal below comes from their returnable
        // counts, not from an empty list.
        assertTrue(Backend.await(() -> create.adapter.getItemCount() > 0));
        Screens.clickLater(create.returnButton);
        // The toast is read right after the click, without waiting on the backend.
        assertEquals("没有可退货的商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReturnsDetailShowsItsLines() {
        // The return is created through the server, so the list's first row is expected to be this
        // return.
        int returnId = returnOne();
        ReturnGoodActivty list = Robolectric.buildActivity(ReturnGoodActivty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        RecyclerView all = list.fragmentList.get(0).recyclerView;
        assertTrue(Backend.await(() -> all.getChildCount() > 0));
        Screens.clickLater(all.getChildAt(0).findViewById(R.id.tv_order_item_see));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReturnGoodDetailActivity.class.getName(), open.getComponent().getClassName());
        // The detail screen is opened with the return's own id, not the order's id.
        assertEquals(returnId, open.getIntExtra("id", 0));

        ReturnGoodDetailActivity detail = Robolectric.buildActivity(ReturnGoodDetailActivity.class, open).setup().get();
        View shown = detail.getWindow().getDecorView();
        assertTrue(Backend.await(() -> Screens.shows(shown, "暖阳婴儿配方奶粉1段")));
        // These texts come from the body posted in returnOne: one tin refunded at 218.0 and the
        // logistics number sent there.
        assertTrue(Screens.texts(shown).contains("退款金额：¥218.0"));
        assertTrue(Screens.texts(shown).contains("物流单号：SF2000000001"));
    }

    @Test
    public void aLoadedTabIsShownAgainAfterAnotherTabFailedToLoad() {
        ReturnGoodActivty list = Robolectric.buildActivity(ReturnGoodActivty.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // The list is visible only once the first tab has loaded, so it is waited for before going
        // offline.
        assertTrue(Backend.await(() -> list.refreshLayout.getVisibility() == View.VISIBLE));
        Screens.withoutNetwork(() -> {
            // Tab 1 has not loaded yet, so its first visit fails without a network and the refresh
            // layout is hidden.
            list.viewPager.setCurrentItem(1); // first visit while offline: the error view
            assertEquals(View.GONE, list.refreshLayout.getVisibility());
        });
        // Returning to the already loaded tab must show the refresh layout again, even though the
        // last load failed.
        list.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, list.refreshLayout.getVisibility());
    }

    /** The seeded received order of two milk powder tins and a bottle of baby soap. */
    private static int receivedOrder() {
        // Only orders in status 3 are scanned, and any whose JSON text contains the soap's name
        // matches. The last match wins, and 0 is returned if none matches.
        int orderId = 0;
        for (JsonElement o : Backend.post(1001, "order/userorderList.htm", "orderStatus", "3", "AppcurrentPage", "1", "pageSize", "50")
                .getAsJsonArray()) {
            if (o.toString().contains("小青婴儿沐浴露")) {
                orderId = o.getAsJsonObject().get("id").getAsInt();
            }
        }
        return orderId;
    }

    /** One of the seeded received order's milk powder tins sent back through the server, as the create screen sends it. */
    private static int returnOne() {
        int orderId = receivedOrder();
        // obj is a JSON object sent as a string. It returns one unit of sku 101 with the logistics
        // fields, and the remark is empty.
        JsonObject reply = Backend.post(1001, "returnOrder/returnOrderSave.htm", "remark", "", "obj", "{\"orderId\":" + orderId
                + ",\"logisticsName\":\"顺丰速运\",\"logisticsNo\":\"SF2000000001\",\"jsonReturnSkus\":[{\"skuId\":\"101\",\"count\":\"1\"}]}")
                .getAsJsonObject();
        // A status of "1" in the reply is taken as the save succeeding.
        assertEquals("1", reply.get("status").getAsString());
        // The first entry of the all-status list is taken as the return just saved. The detail
        // test relies on this same ordering.
        return Backend.post(1001, "returnOrder/returnOrderList.htm", "orderStatus", "all", "currentPage", "1", "pageSize", "10")
                .getAsJsonObject().getAsJsonArray("returnOrders").get(0).getAsJsonObject().get("id").getAsInt();
    }
}
