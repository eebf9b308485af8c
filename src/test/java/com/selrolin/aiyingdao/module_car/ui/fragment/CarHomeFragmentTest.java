/*
 * Robolectric tests that open MainActivity, switch to its cart tab and drive the first cart line's
 * views, then check both what the screen shows and what Backend holds for USER. Each test starts
 * from a cart holding one line of two items of the same goods. Server calls finish asynchronously,
 * so their effects are checked through Backend.await, while purely local reactions are checked
 * after idling the main looper.
 */
package com.selrolin.aiyingdao.module_car.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_car.R;
import com.syrator.garylianglib.AppConstant;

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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;
import io.dcloud.H54338DAA.MainActivity;

/** The cart tab's first page: selection, counts, delete and submit, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarHomeFragmentTest {
    /** The cart is emptied before each test. */
    private static final int USER = 1002;

    private ActivityController<MainActivity> main;
    private CarHomeFragment cart;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void openTheCartWithOneLine() {
        // These statics outlive a single test in the process, so they are reset before the
        // activity is built.
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        Backend.emptyCart(USER);
        Backend.addToCart(USER, "7", "51", 2, "W01");

        Screens.signIn("13800000002", USER);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.tap(main.get().carTab);
        cart = main.get().carFragment.homeFragment;
        assertTrue(Backend.await(() -> Screens.shows(cart.recyclerView, "小青婴儿沐浴露")));
    }

    @Test
    public void plusMinusAndDeleteChangeTheServersCartAndTheTotal() {
        click(R.id.iv_goods_select);
        // Two items at 45 each: selecting the line gives 2 × 45 = ¥90.00.
        assertEquals("¥90.00", cart.priceText.getText().toString());

        click(R.id.iv_add);
        assertTrue(Backend.await(() -> count() == 3 && Screens.find(cart.recyclerView, "3") != null));
        click(R.id.iv_goods_select);
        // At three items the same price gives 3 × 45 = ¥135.00.
        assertEquals("¥135.00", cart.priceText.getText().toString());

        // the count dialog sets 1, then - stops at 1
        click(R.id.et_num);
        Dialog countDialog = ShadowDialog.getLatestDialog();
        ((TextView) countDialog.findViewById(R.id.tv_current_num)).setText("1");
        countDialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(Backend.await(() -> count() == 1 && Screens.find(cart.recyclerView, "1") != null));
        click(R.id.iv_sub);
        // Minus refuses to go below one: the fragment shows its car_status_6 toast and the server
        // count stays 1.
        assertEquals(cart.getString(R.string.car_status_6), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count());

        click(R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_alert_positive).performClick();
        // Confirming the alert deletes the only line, so the server cart empties and the fragment
        // shows its empty view.
        assertTrue(Backend.await(() -> Backend.cart(USER).isEmpty() && cart.emptyView.getVisibility() == View.VISIBLE));
    }

    @Test
    public void confirmingAnEmptyCountChangesNothing() {
        click(R.id.et_num);
        Dialog countDialog = ShadowDialog.getLatestDialog();
        ((TextView) countDialog.findViewById(R.id.tv_current_num)).setText("");
        countDialog.findViewById(R.id.tv_yes).performClick();
        // Nothing here is awaited, so a second of main-looper time lets any reaction run. The
        // dialog still showing and the count still at 2 show the blank entry was not applied.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(countDialog.isShowing());
        assertEquals(2, count());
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
        // The preview gets the selected line's server cart id and source 0.
        assertEquals(Backend.cart(USER).get(0).get("id").getAsString(), preview.getStringExtra("cartIds"));
        assertEquals(0, preview.getIntExtra("source", -1));
    }

    @Test
    public void aLineAddedWhileTheCartWasCoveredShowsWhenItResumes() {
        Backend.addToCart(USER, "1", "11", 1, "W01");
        // a dialog-style screen covers the tab and closes again: paused and resumed, not stopped
        main.pause().resume();
        assertTrue(Backend.await(() -> Screens.shows(cart.recyclerView, "暖阳婴儿配方奶粉1段")));
    }

    /** Clicks the view of the cart's first line, past the half-second double-tap guard. */
    private void click(int id) {
        // Idling 50 ms on each side of the click lets queued UI work settle before and after it.
        Screens.pauseBetweenTaps();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        cart.recyclerView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static int count() {
        // Reads the count of the first line of USER's cart on the server; the tests that call it
        // keep one line there.
        return Backend.cart(USER).get(0).get("count").getAsInt();
    }
}
