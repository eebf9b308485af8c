/*
 * Opens CouponGoodsListActivity for a single coupon and checks that its list holds that coupon's
 * goods and leaves out other goods.
 */
package com.selrolin.aiyingdao.module_mine.money;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.coupon.CouponGoodsListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import host.Screens;

/** The goods a coupon applies to. */
@RunWith(RobolectricTestRunner.class)
public class CouponGoodsListTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aCouponsGoodsListShowsItsGoodsOnly() {
        // coupon 2 (奶粉9折券) applies to goods 1 and 2
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponGoodsListActivity.class)
                .putExtra("id", "2").putExtra("type", 2);
        // The id extra is passed as a String and the type extra as an int. The goods only fill in
        // after setup, so they are awaited below.
        CouponGoodsListActivity list = Robolectric.buildActivity(CouponGoodsListActivity.class, intent).setup().get();
        View goods = list.findViewById(R.id.recyclerView);
        // containsAll ignores order and any other texts, such as prices.
        assertTrue(Backend.await(() -> Screens.texts(goods).containsAll(java.util.List.of("暖阳婴儿配方奶粉1段", "暖阳婴儿配方奶粉2段"))));
        // No await is needed here. The list had already filled when the previous wait passed, so
        // an absent row means the goods were really left out.
        assertFalse(Screens.texts(goods).contains("禾田有机高铁米粉"));
    }
}
