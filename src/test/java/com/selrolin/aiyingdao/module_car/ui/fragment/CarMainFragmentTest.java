package com.selrolin.aiyingdao.module_car.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.splash.HomeMainActivity;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import host.Api;
import host.Backend;

/** The older cart of module_car's shell: a store's coupon, freight and the order, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarMainFragmentTest {
    private static final int USER = 1001;

    private ActivityController<HomeMainActivity> shell;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void oneLineInTheCart() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        ARouter.openLog();
        MySp.setUserID(RuntimeEnvironment.getApplication(), String.valueOf(USER));
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
        for (JsonElement store : Api.post(USER, "goods/goodsCart.htm", "cartType", "0", "pageSize", "100").getAsJsonObject().getAsJsonArray("rows")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("gcs")) {
                Api.post(USER, "goods/delGoodsCart.htm", "ids", line.getAsJsonObject().get("id").getAsString());
            }
        }
        // 228 less the running activity's 10
        Api.post(USER, "goods/add_goods_cart.htm", "count", "1", "goodsId", "1", "gsp", "11", "stockStoreNo", "W01");
    }

    @Test
    public void aStoresCouponGoesWithTheOrderAndThePayRouteOpens() {
        shell = Robolectric.buildActivity(HomeMainActivity.class).setup();
        CarMainFragment cart = shell.get().fragment;
        View list = cart.getView().findViewById(R.id.elv_shopping_car);
        assertTrue(Backend.await(() -> Api.shows(list, "暖阳婴儿配方奶粉1段")));

        click(list.findViewById(R.id.ll));
        TextView total = cart.getView().findViewById(R.id.car_calc_price_tv);
        assertEquals("¥218.00", total.getText().toString());

        click(list.findViewById(R.id.tv_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        click(row(coupons.findViewById(R.id.recyclerView), "满199减20"));
        assertEquals("¥198.00", total.getText().toString());

        click(cart.getView().findViewById(R.id.car_commit_tv));
        assertTrue(Backend.await(() -> ShadowLog.getLogs().stream()
                .anyMatch(l -> l.msg != null && l.msg.contains("[/module_mine/ui/activity/pay/PayCarActivity]"))
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        JsonObject order = Api.post(USER, "order/userorderList.htm", "orderStatus", "0", "pageSize", "1").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(198.0, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals("暖阳婴儿配方奶粉1段", order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("goodsName").getAsString());
    }

    /** Its cart leaves the bus, so later tests' cart replies don't reach it. */
    @After
    public void close() {
        if (shell != null) {
            shell.pause().stop().destroy();
        }
    }

    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The list row that shows text. */
    private static View row(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Api.shows(rows.getChildAt(i), text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + Api.texts(list));
    }
}
