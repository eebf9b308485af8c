/*
 * Robolectric tests of module_car's HomeMainActivity cart, which groups lines by store. Each test
 * fills USER's cart, builds the activity itself, waits for the lines, selects the store and checks
 * the total the fragment computes. The coupon test then submits and reads the resulting order back
 * from Backend. The activity is torn down after each test.
 */
package com.selrolin.aiyingdao.module_car.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrolin.aiyingdao.module_car.R;
import com.selrolin.aiyingdao.module_car.splash.HomeMainActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.pay.PayCarActivity;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;

/** The older cart of module_car's shell: a store's coupon on the goods it covers, freight and the order, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarMainFragmentTest {
    private static final int USER = 1001;

    private ActivityController<HomeMainActivity> shell;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void oneLineInTheCart() {
        Screens.signIn("13800000001", USER);
        Backend.emptyCart(USER);
        // 228 less the running activity's 10, and goods that the milk coupon doesn't cover
        Backend.addToCart(USER, "1", "11", 1, "W01");
        Backend.addToCart(USER, "7", "51", 1, "W01");
    }

    @Test
    public void aStoresCouponGoesWithTheOrderAndThePayRouteOpens() {
        shell = Robolectric.buildActivity(HomeMainActivity.class).setup();
        CarMainFragment cart = shell.get().fragment;
        View list = cart.getView().findViewById(R.id.elv_shopping_car);
        assertTrue(Backend.await(() -> Screens.shows(list, "暖阳婴儿配方奶粉1段") && Screens.shows(list, "小青婴儿沐浴露")));

        // After this click both lines count: 218 + 45 = ¥263.00.
        click(list.findViewById(R.id.ll));
        TextView total = cart.getView().findViewById(R.id.car_calc_price_tv);
        assertEquals("¥263.00", total.getText().toString());

        click(list.findViewById(R.id.tv_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ((RecyclerView) coupons.findViewById(R.id.recyclerView)).scrollToPosition(1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        click(Screens.row(coupons.findViewById(R.id.recyclerView), "奶粉9折券"));
        // The 10% milk coupon applies only to the milk: 218 × 0.9 = 196.20, plus the body wash's
        // 45 unchanged, gives ¥241.20.
        assertEquals("¥241.20", total.getText().toString());

        click(cart.getView().findViewById(R.id.car_commit_tv));
        assertTrue(Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        assertEquals(PayCarActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Reads back the first order of status 0 in a one-item page, to show the coupon price
        // reached the server and not only the screen.
        JsonObject order = Backend.post(USER, "order/userorderList.htm", "orderStatus", "0", "pageSize", "1").getAsJsonArray().get(0).getAsJsonObject();
        // The delta absorbs floating-point error in the JSON double.
        assertEquals(241.2, order.get("totalPrice").getAsDouble(), 0.001);
        assertEquals("暖阳婴儿配方奶粉1段", order.getAsJsonArray("orderDetails").get(0).getAsJsonObject().get("goodsName").getAsString());
    }

    @Test
    public void twoSizesOfOneGoodsBothCountInTheTotal() {
        // A second size (12 beside 11) of the same goods 1 makes three lines in the one store.
        Backend.addToCart(USER, "1", "12", 1, "W01");
        shell = Robolectric.buildActivity(HomeMainActivity.class).setup();
        CarMainFragment cart = shell.get().fragment;
        View list = cart.getView().findViewById(R.id.elv_shopping_car);
        // the three lines of the one store, of which the list shows the first two
        assertTrue(Backend.await(() -> cart.shoppingCarAdapter.getGroupCount() == 1 && cart.shoppingCarAdapter.getChildrenCount(0) == 3));

        click(list.findViewById(R.id.ll));
        // 218 + 118 for the two sizes of the milk, 45 for the body wash
        assertEquals("¥381.00", ((TextView) cart.getView().findViewById(R.id.car_calc_price_tv)).getText().toString());
    }

    /** Its cart leaves the bus, so later tests' cart replies don't reach it. */
    @After
    public void close() {
        // shell is null if a test failed before building the activity.
        if (shell != null) {
            shell.pause().stop().destroy();
        }
    }

    private static void click(View view) {
        // 100 ms of main-looper time after each click lets posted UI work and dialogs settle
        // before the next check.
        view.performClick();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
