/*
 * Creates cart lines on the server and opens the order preview for them. The test checks the
 * preview's grouping by store, the gift, the consignee and the total, then submits. Submitting
 * must finish the preview and start PayChoiceActivity with one order id per store and the total
 * price. Those ids must also appear in the server's order list and in the order detail. A second
 * case deletes the cart line first, so the preview shows its error in emptyView.
 */
package com.selrolin.aiyingdao.module_shop.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderDetailsActivty;
import com.selrolin.aiyingdao.module_shop.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Screens;

/** The order preview of chosen cart lines and its submit, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderPreviewActivityTest {
    private static final int USER = 1001;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void logIn() {
        Screens.signIn("13800000001", USER);
        // The cart is emptied before each test so only the lines that test adds are previewed.
        Backend.emptyCart(USER);
    }

    @Test
    public void confirmAndSaveTurnTheChosenLinesIntoOrdersThatTheServerLists() {
        // addToCart returns each line's cart id, and the two ids joined by a comma form the
        // cartIds extra.
        String cartIds = Backend.addToCart(USER, "1", "11", 2, "") + "," + Backend.addToCart(USER, "4", "23", 1, "");
        OrderPreviewActivity preview = open(cartIds);
        // a store each: 平台自营店 (228 - 10) x2, free of freight, with the activity's gift; 晨光入驻店 25 + freight 10
        assertTrue(Backend.await(() -> Screens.shows(preview.recyclerView, "晨光入驻店")));
        assertTrue(Screens.texts(preview.recyclerView).containsAll(List.of("自营  暖阳婴儿配方奶粉1段", "入驻  禾田苹果香蕉果泥", "赠品", "禾田有机高铁米粉")));
        assertEquals("王小明  13800000001", preview.consigneeNameText.getText().toString());
        // Total traced: (228 - 10) x 2 = 436, plus 25 and 10 freight gives 471.00.
        assertEquals("¥471.00", preview.totalPriceText.getText().toString());

        preview.findViewById(R.id.tv_submit).performClick();
        assertTrue(Backend.await(preview::isFinishing));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayChoiceActivity.class.getName(), pay.getComponent().getClassName());
        String[] orderIds = pay.getStringExtra("orderIds").split(",");
        // Two stores yield two orders, hence two ids.
        assertEquals(2, orderIds.length);
        assertEquals(471.0, pay.getDoubleExtra("price", 0), 0.001);

        List<String> listed = new ArrayList<>();
        // Lists the user's orders with orderStatus 0 and a page size of 100, large enough to
        // include the new ones.
        for (JsonElement order : Backend.post(USER, "order/userorderList.htm", "orderStatus", "0", "pageSize", "100").getAsJsonArray()) {
            listed.add(order.getAsJsonObject().get("id").getAsString());
        }
        assertTrue(listed.containsAll(List.of(orderIds)));
        // the order's rows show the gift and the goods' type as the preview did
        OrderDetailsActivty detail = Robolectric.buildActivity(OrderDetailsActivty.class,
                new Intent().putExtra("id", Integer.parseInt(orderIds[0]))).setup().get();
        assertTrue(Backend.await(() -> Screens.texts(detail.rvOrderShop).containsAll(List.of("自营  暖阳婴儿配方奶粉1段", "禾田有机高铁米粉"))));
    }

    @Test
    public void aLineThatIsGoneShowsTheErrorInsteadOfThePreview() {
        String cartId = Backend.addToCart(USER, "7", "51", 1, "");
        // The line is deleted on the server after being added, so the id given to the preview no
        // longer matches a cart line.
        Backend.post(USER, "goods/delGoodsCart.htm", "ids", cartId);
        OrderPreviewActivity preview = open(cartId);
        assertTrue(Backend.await(() -> Screens.shows(preview.emptyView, preview.getString(R.string.car_submitstatus_3))));
    }

    private static OrderPreviewActivity open(String cartIds) {
        // The preview receives its cart ids as one comma-separated string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("cartIds", cartIds).putExtra("source", 0);
        return Robolectric.buildActivity(OrderPreviewActivity.class, intent).setup().get();
    }
}
