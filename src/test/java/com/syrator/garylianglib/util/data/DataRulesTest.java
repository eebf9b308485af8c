package com.syrator.garylianglib.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ExpandableListActivity;
import android.app.ListActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

/** The rules of the base layer that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {
    private final ActivityStack stack = ActivityStack.getInstance();

    /** Opens an activity and puts it on the stack, as the screens do in onCreate. */
    private Activity open(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).create().get();
        stack.addActivity(new WeakReference<>(activity));
        return activity;
    }

    @Test
    public void exitRulesKeepTheMainScreenAndTheGivenClass() {
        stack.removeAll(); // screens of earlier tests in this JVM

        // the tab host (ListActivity here) finishes all else when it starts
        Activity early = open(Activity.class);
        Activity main = open(ListActivity.class);
        Activity other = open(Activity.class);
        stack.exitIsNotHaveMain(ListActivity.class);
        assertTrue(early.isFinishing() && other.isFinishing());
        assertFalse(main.isFinishing());

        // after a payment: everything above the oldest screen still open goes
        Activity order = open(Activity.class);
        Activity pay = open(Activity.class);
        stack.exitIsNotHaveMain2();
        assertTrue(order.isFinishing() && pay.isFinishing());
        assertFalse(main.isFinishing());

        // after registering: the main screen and the login screen (ExpandableListActivity here) stay
        Activity login = open(ExpandableListActivity.class);
        Activity register = open(Activity.class);
        Activity done = open(Activity.class);
        stack.exitIsNotHaveMain3(ExpandableListActivity.class);
        assertTrue(register.isFinishing() && done.isFinishing());
        assertFalse(main.isFinishing() || login.isFinishing());

        // once the main screen has finished, the oldest screen still open takes its place
        main.finish();
        Activity next = open(Activity.class);
        stack.exitIsNotHaveMain2();
        assertTrue(next.isFinishing());
        assertFalse(login.isFinishing());

        // leaving the app finishes all
        stack.removeAll();
        assertTrue(login.isFinishing());
    }

    @Test
    public void aSecondTapWithinHalfASecondIsRefused() throws InterruptedException {
        IsFastClick.isFastClick();
        assertFalse(IsFastClick.isFastClick());
        Thread.sleep(520);
        assertTrue(IsFastClick.isFastClick());
    }

    @Test
    public void pricesAreRoundedHalfUp() {
        assertEquals("12.50", PriceUtils.formatPrice(12.5));
        assertEquals("0.13", PriceUtils.formatPrice(0.125));
        assertEquals("0.00", PriceUtils.formatPrice(0));
        assertEquals("1234567.50", PriceUtils.formatPrice(1234567.5));
        // below 10 the lists show one decimal, from 10 on none
        assertEquals("10.0", PriceUtils.formatPriceOnePoint(9.96));
        assertEquals("0.3", PriceUtils.formatPriceOnePoint(0.25));
        assertEquals("26", PriceUtils.formatPriceZeroPoint(25.5));
        assertEquals("25", PriceUtils.formatPriceZeroPoint(25.4));
        // prices that come as text
        assertEquals("¥12.50", PriceUtils.formatPriceAndUnit("12.5"));
        assertEquals("8.00", PriceUtils.formatPriceText("8"));
    }
}
