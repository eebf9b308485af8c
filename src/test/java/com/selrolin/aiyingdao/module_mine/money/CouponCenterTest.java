/*
 * Signs in as a second account, draws one coupon in CouponCenterActivity, and then builds
 * MineCardHolderActivity to check that it lists the coupon. Screens.dialog gives the dialog the
 * test then works with, and the draw result is read from that dialog's decor view.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.CouponCenterActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.MineCardHolderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Backend;
import host.Screens;

/** The coupon center: a drawn coupon is recorded by the server and shows in the card holder. */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        // For this account the unused tab must read a count of 1 after the single draw below.
        Screens.signIn("13800000002", 1002);
    }

    @Test
    public void aDrawnCouponShowsInTheCardHolder() {
        CouponCenterActivity center = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        View page = center.findViewById(R.id.coupon_category_pager);
        // The coupon rows arrive with a reply, so they are awaited first.
        assertTrue(Backend.await(() -> Screens.find(page, "满199减20") != null));
        // The row is clicked, not just its text, to open the draw dialog checked next.
        Screens.row(page, "满199减20").performClick();

        // assertNotNull fails here if the tap opened no dialog.
        Dialog draw = Screens.dialog();
        assertNotNull(draw);
        draw.findViewById(R.id.tv_draw).performClick();
        // The success text is awaited inside whatever dialog is showing once the draw reply is
        // handled.
        assertTrue(Backend.await(() -> Screens.dialog() != null
                && Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("领取成功")));

        MineCardHolderActivity holder = Robolectric.buildActivity(MineCardHolderActivity.class).setup().get();
        // The holder activity is built after the draw, so the coupon must come back from the
        // server.
        assertTrue(Backend.await(() -> Screens.texts(holder.findViewById(R.id.coupon_pager)).contains("满199减20")));
        // The tab title carries the count, which is 1 after one draw.
        assertTrue(Backend.await(() -> Screens.texts(holder.findViewById(R.id.coupon_tabs)).contains("未使用(1)")));
    }
}
