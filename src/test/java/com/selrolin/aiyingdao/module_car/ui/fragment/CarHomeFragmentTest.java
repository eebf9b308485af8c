package com.selrolin.aiyingdao.module_car.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrolin.aiyingdao.module_car.R;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import host.Api;
import host.Backend;
import io.dcloud.H54338DAA.MainActivity;

/** The cart tab's first page: selection, counts, delete and submit, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarHomeFragmentTest {
    /** The cart is emptied before each test. */
    private static final int USER = 1002;

    private CarHomeFragment cart;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void openTheCartWithOneLine() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        for (JsonObject line : lines()) {
            Api.post(USER, "goods/delGoodsCart.htm", "ids", line.get("id").getAsString());
        }
        Api.post(USER, "goods/add_goods_cart.htm", "count", "2", "goodsId", "7", "gsp", "51", "stockStoreNo", "W01");

        MySp.setUserID(RuntimeEnvironment.getApplication(), String.valueOf(USER));
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.carTab);
        cart = main.carFragment.homeFragment;
        assertTrue(Backend.await(() -> Api.shows(cart.recyclerView, "小青婴儿沐浴露")));
    }

    @Test
    public void plusMinusAndDeleteChangeTheServersCartAndTheTotal() {
        click(R.id.iv_goods_select);
        assertEquals("¥90.00", cart.priceText.getText().toString());

        click(R.id.iv_add);
        assertTrue(Backend.await(() -> count() == 3 && Api.shows(cart.recyclerView, "3")));
        click(R.id.iv_goods_select);
        assertEquals("¥135.00", cart.priceText.getText().toString());

        // the count dialog sets 1, then - stops at 1
        click(R.id.et_num);
        Dialog countDialog = ShadowDialog.getLatestDialog();
        ((TextView) countDialog.findViewById(R.id.tv_current_num)).setText("1");
        countDialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(Backend.await(() -> count() == 1 && Api.shows(cart.recyclerView, "1")));
        click(R.id.iv_sub);
        assertEquals(cart.getString(R.string.car_status_6), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count());

        click(R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        assertTrue(Backend.await(() -> lines().isEmpty() && cart.emptyView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void submitWithNothingSelectedPostsNothing() {
        cart.getView().findViewById(R.id.car_commit_tv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(cart.getString(R.string.car_status_7), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void submitOpensThePreviewOfTheSelectedLines() {
        click(R.id.iv_goods_select);
        cart.getView().findViewById(R.id.car_commit_tv).performClick();
        assertTrue(Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.selrolin.aiyingdao.module_shop.ui.activity.pay.OrderPreviewActivity", preview.getComponent().getClassName());
        assertEquals(lines().get(0).get("id").getAsString(), preview.getStringExtra("cartIds"));
        assertEquals(0, preview.getIntExtra("source", -1));
    }

    /** Clicks the view of the cart's first line, past the half-second double-tap guard. */
    private void click(int id) {
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        cart.recyclerView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static java.util.List<JsonObject> lines() {
        java.util.List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonElement store : Api.post(USER, "goods/goodsCart.htm", "cartType", "0", "pageSize", "100").getAsJsonObject().getAsJsonArray("rows")) {
            for (JsonElement line : store.getAsJsonObject().getAsJsonArray("gcs")) {
                lines.add(line.getAsJsonObject());
            }
        }
        return lines;
    }

    private static int count() {
        return lines().get(0).get("count").getAsInt();
    }

    /** A finger down and up on the tab, delivered through the window as on a device. */
    private static void tap(View tab) {
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        float x = at[0] + tab.getWidth() / 2f;
        float y = at[1] + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        Activity activity = (Activity) tab.getContext();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
