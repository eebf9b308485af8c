/*
 * Drives CouponMarketActivity for both ways to pay. The points test buys one pack and checks the
 * points left on MineIntegralActivity and the new coupon in MineCardHolderActivity. A second buy
 * of the same pack then meets the refusal. The money test follows the Intent to
 * CouponPaymentActivity and taps pay. The helper buy opens the count dialog and confirms it. For
 * points, a second dialog then shows, and the test taps that dialog's confirm itself.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.CouponMarketActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.CouponPaymentActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.MineCardHolderActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.integral.MineIntegralActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

/** The coupon market: packs bought with points, or with money through the (unpaid) payment page. */
@RunWith(RobolectricTestRunner.class)
public class CouponMarketTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aPackBoughtWithPointsSpendsThemAndTooFewPointsAreRefused() {
        CouponMarketActivity market = Robolectric.buildActivity(CouponMarketActivity.class).setup().get();
        View pages = market.findViewById(R.id.coupon_pager);
        // The packs arrive with a reply, so the row is awaited before buy clicks it.
        assertTrue(Backend.await(() -> Screens.row(pages, "积分兑50元券") != null));

        // 800 points, 500 a coupon: the first is bought
        buy(pages, "积分兑50元券", "1");
        // buy leaves a confirmation dialog on screen, and this tap confirms the purchase.
        Screens.dialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(Backend.await(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("购买成功，\n可进入我的卡包查看。")));
        // The dialog is dismissed so that the next Screens.dialog call finds the count dialog, not
        // this one.
        Screens.dialog().dismiss();

        MineIntegralActivity points = Robolectric.buildActivity(MineIntegralActivity.class).setup().get();
        // 800 points minus 500 for one coupon leaves 300.
        assertTrue(Backend.await(() -> Screens.texts(points.findViewById(R.id.tv_integral)).contains("300")));
        MineCardHolderActivity holder = Robolectric.buildActivity(MineCardHolderActivity.class).setup().get();
        // The list is looked up inside coupon_pager.
        RecyclerView unused = holder.findViewById(R.id.coupon_pager).findViewById(R.id.recyclerView);
        assertTrue(Backend.await(() -> {
            // The scroll sits inside the awaited check, so it is repeated on each try and rows
            // loaded late are still brought into view.
            unused.scrollToPosition(unused.getAdapter().getItemCount() - 1); // the newest is last
            return Screens.texts(unused).contains("积分兑50元券");
        }));

        // 300 left: the second is refused
        buy(pages, "积分兑50元券", "1");
        // With 300 points against a price of 500, the refusal comes back as a toast and is
        // awaited.
        Screens.dialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(Backend.await(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aPackBoughtWithMoneyOpensThePaymentWhichStaysUnpaid() {
        CouponMarketActivity market = Robolectric.buildActivity(CouponMarketActivity.class).setup().get();
        View pages = market.findViewById(R.id.coupon_pager);
        // The money pack is found by its title on the same pager.
        assertTrue(Backend.await(() -> Screens.row(pages, "10元代金券") != null));
        // A count of 2 must reach the payment page as the count extra.
        buy(pages, "10元代金券", "2");

        // A one-slot array lets the lambda keep the Intent it pops, because getNextStartedActivity
        // hands out each Intent only once.
        Intent[] started = new Intent[1];
        assertTrue(Backend.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(CouponPaymentActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(2, started[0].getIntExtra("count", 0));

        // The started Intent is passed back in, so the payment page sees the same extras.
        CouponPaymentActivity pay = Robolectric.buildActivity(CouponPaymentActivity.class, started[0]).setup().get();
        // The amount is filled in from a reply, so it is awaited.
        assertTrue(Backend.await(() -> Screens.texts(pay.findViewById(R.id.tv_payment_amount)).contains("¥10.0")));
        pay.findViewById(R.id.btn_pay).performClick();
        // the first status reply is in: still unpaid, the page stays and no success page opens
        assertTrue(Backend.await(() -> pay.count == 1));
        // isFinishing is false, so the page was not closed after the unpaid status.
        assertFalse(pay.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A null next start also passes. Only a success page would fail this check.
        assertTrue(next == null || !next.getComponent().getClassName().endsWith("CouponPaySuccessActivity"));
    }

    /** Taps the coupon, types the count and confirms the buy dialog. */
    private static void buy(View pages, String coupon, String count) {
        // The row is clicked, so the coupon must be present in the pager.
        Screens.row(pages, coupon).performClick();
        Dialog dialog = Screens.dialog();
        ((EditText) dialog.findViewById(R.id.et_coupon_count)).setText(count);
        // This tap confirms the count dialog. Whatever it opens next is left to the caller.
        dialog.findViewById(R.id.tv_confirm).performClick();
    }
}
