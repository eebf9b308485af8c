package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on, over HTTP against the backend stand-in on 127.0.0.1. */
public class BackendServerTest {
    BackendServer server;
    String root;

    @Before
    public void start() throws Exception {
        server = new BackendServer();
        root = server.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** POSTs with the parameters in the query string and the Imbaby-Uid header, as the app does. */
    JsonElement post(String path, int uid, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2)
            q.append(i == 0 ? "?" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        HttpURLConnection c = (HttpURLConnection) new URL(root + path + q).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Imbaby-Uid", String.valueOf(uid));
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** A string-wrapped reply: the body is a JSON string holding the object. */
    JsonObject unwrap(JsonElement body) {
        return JsonParser.parseString(body.getAsString()).getAsJsonObject();
    }

    /** Logs in user 1002 (no orders yet), puts two lines in the cart and saves them as orders. */
    String saveOrder(int uid) throws Exception {
        assertEquals("3", post("goods/add_goods_cart.htm", uid, "count", "2", "goodsId", "5", "gsp", "31_41", "stockStoreNo", "W01")
                .getAsJsonObject().get("result").getAsString());
        assertEquals("3", post("goods/add_goods_cart.htm", uid, "count", "1", "goodsId", "3", "gsp", "21", "stockStoreNo", "W02")
                .getAsJsonObject().get("result").getAsString());
        JsonArray groups = post("goods/goodsCart.htm", uid, "pageIndex", "1", "cartType", "0", "ize", "10").getAsJsonObject().getAsJsonArray("rows");
        StringBuilder ids = new StringBuilder();
        for (JsonElement g : groups)
            for (JsonElement l : g.getAsJsonObject().getAsJsonArray("gcs")) ids.append(ids.length() > 0 ? "," : "").append(l.getAsJsonObject().get("id").getAsInt());
        JsonObject preview = unwrap(post("goods/orderConfirm.htm", uid, "cartIDs", ids.toString(), "source", "0"));
        assertFalse(preview.get("illegalGoods").getAsBoolean());
        assertEquals(3, preview.get("totalGoodsBuyCount").getAsInt());
        JsonObject saved = unwrap(post("goods/orderSave.htm", uid, "cartIDs", ids.toString(), "couponID", "", "orderSource", "android", "source", "0"));
        assertFalse(saved.get("illegalGoods").getAsBoolean());
        return saved.get("orderIDs").getAsString();
    }

    @Test
    public void loginIsRefusedOnAWrongPasswordAndAcceptedOnTheRightOne() throws Exception {
        JsonObject bad = post("login.htm", -1, "userName", "13800000002", "password", "wrong").getAsJsonObject();
        assertEquals("0", bad.get("status").getAsString());
        assertFalse(bad.get("message").getAsString().isEmpty());
        JsonObject ok = post("login.htm", -1, "userName", "13800000002", "password", "654321").getAsJsonObject();
        assertEquals("1", ok.get("status").getAsString());
        assertEquals("1002", ok.get("message").getAsString());
    }

    @Test
    public void aSavedOrderListsItsLinesInTheOrderList() throws Exception {
        String ids = saveOrder(1002);
        assertEquals(2, ids.split(",").length); // two selling stores, two orders
        JsonArray orders = post("order/userorderList.htm", 1002, "orderStatus", "", "AppcurrentPage", "1", "pageSize", "10").getAsJsonArray();
        assertEquals(2, orders.size());
        int lines = 0;
        for (JsonElement o : orders) {
            assertTrue(ids.contains(o.getAsJsonObject().get("id").getAsString()));
            assertEquals(0, o.getAsJsonObject().get("orderStatus").getAsInt());
            for (JsonElement d : o.getAsJsonObject().getAsJsonArray("orderDetails")) {
                String name = d.getAsJsonObject().get("goodsName").getAsString();
                int count = d.getAsJsonObject().get("count").getAsInt();
                assertTrue(name.contains("拉拉裤") && count == 2 || name.contains("米粉") && count == 1);
                lines++;
            }
        }
        assertEquals(2, lines);
        assertEquals(0, post("goods/goodsCart.htm", 1002, "pageIndex", "1", "cartType", "0").getAsJsonObject().getAsJsonArray("rows").size());
    }

    @Test
    public void paymentStaysUnpaidUnlessMarkPaidIsCalled() throws Exception {
        String ids = saveOrder(1002);
        JsonObject started = post("unionPay/pay.htm", 1002, "orderIds", ids, "payMethod", "1").getAsJsonObject();
        assertTrue(started.get("state").getAsBoolean());
        assertEquals(1, post("unionPay/payStatus.htm", 1002, "orderIds", ids).getAsJsonObject().get("payStatus").getAsInt());
        for (String id : ids.split(",")) assertTrue(server.markPaid(Integer.parseInt(id)));
        assertEquals(0, post("unionPay/payStatus.htm", 1002, "orderIds", ids).getAsJsonObject().get("payStatus").getAsInt());
        JsonObject order = post("order/userorderDetail.htm", 1002, "id", ids.split(",")[0]).getAsJsonObject();
        assertEquals(1, order.get("orderStatus").getAsInt());
        assertEquals(0.0, order.get("unPayPrice").getAsDouble(), 0.001);
    }
}
