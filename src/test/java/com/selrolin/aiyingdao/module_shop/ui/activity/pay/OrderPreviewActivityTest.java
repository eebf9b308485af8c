package com.selrolin.aiyingdao.module_shop.ui.activity.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrolin.aiyingdao.module_shop.R;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import host.Api;
import host.Backend;

/** The order preview of chosen cart lines and its submit, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrderPreviewActivityTest {
    private static final int USER = 1001;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void logIn() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MySp.setUserID(RuntimeEnvironment.getApplication(), String.valueOf(USER));
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
        emptyTheCart();
    }

    @Test
    public void confirmAndSaveTurnTheChosenLinesIntoOrdersThatTheServerLists() {
        String cartIds = cart("7", "51", "2") + "," + cart("4", "23", "1");
        OrderPreviewActivity preview = open(cartIds);
        // a store each: 平台自营店 45 x2 + freight 10, 晨光入驻店 25 + freight 10
        assertTrue(Backend.await(() -> Api.shows(preview.recyclerView, "晨光入驻店")));
        assertTrue(Api.shows(preview.recyclerView, "平台自营店"));
        assertEquals("王小明  13800000001", preview.consigneeNameText.getText().toString());
        assertEquals("¥135.00", preview.totalPriceText.getText().toString());

        preview.findViewById(R.id.tv_submit).performClick();
        assertTrue(Backend.await(preview::isFinishing));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayChoiceActivity.class.getName(), pay.getComponent().getClassName());
        String[] orderIds = pay.getStringExtra("orderIds").split(",");
        assertEquals(2, orderIds.length);
        assertEquals(135.0, pay.getDoubleExtra("price", 0), 0.001);

        List<String> listed = new ArrayList<>();
        for (JsonElement order : Api.post(USER, "order/userorderList.htm", "orderStatus", "0", "pageSize", "100").getAsJsonArray()) {
            listed.add(order.getAsJsonObject().get("id").getAsString());
        }
        assertTrue(listed.containsAll(List.of(orderIds)));
    }

    @Test
    public void aLineThatIsGoneShowsTheErrorInsteadOfThePreview() {
        String cartId = cart("7", "51", "1");
        Api.post(USER, "goods/delGoodsCart.htm", "ids", cartId);
        OrderPreviewActivity preview = open(cartId);
        assertTrue(Backend.await(() -> Api.shows(preview.emptyView, preview.getString(R.string.car_submitstatus_3))));
    }

    private static OrderPreviewActivity open(String cartIds) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("cartIds", cartIds).putExtra("source", 0);
        return Robolectric.buildActivity(OrderPreviewActivity.class, intent).setup().get();
    }

    static void emptyTheCart() {
        for (JsonElement store : Api.post(USER, "goods/goodsCart.htm", "cartType", "0", "pageSize", "100").getAsJsonObject().getAsJsonArray("rows")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("gcs")) {
                Api.post(USER, "goods/delGoodsCart.htm", "ids", line.getAsJsonObject().get("id").getAsString());
            }
        }
    }

    /** Adds a line to the user's cart on the server and returns its cart id. */
    static String cart(String goodsId, String gsp, String count) {
        Api.post(USER, "goods/add_goods_cart.htm", "count", count, "goodsId", goodsId, "gsp", gsp, "stockStoreNo", "");
        String id = null;
        for (JsonElement store : Api.post(USER, "goods/goodsCart.htm", "cartType", "0", "pageSize", "100").getAsJsonObject().getAsJsonArray("rows")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("gcs")) {
                JsonObject l = line.getAsJsonObject();
                if (l.get("goodsID").getAsString().equals(goodsId)) {
                    id = l.get("id").getAsString();
                }
            }
        }
        return id;
    }
}
