package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderActivty;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderDetailsActivty;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;
import com.syrator.garylianglib.AppConstant;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;
import io.dcloud.H54338DAA.MainActivity;

/** An order saved from the cart, in the order list (from the mine tab's shortcut) and in its detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private static final int USER = 1001;

    private int orderId;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void anUnpaidOrder() {
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        Screens.signIn("13800000001", USER);
        Backend.emptyCart(USER);
        String cartId = Backend.addToCart(USER, "7", "51", 1, "");
        orderId = Backend.post(USER, "goods/orderSave.htm", "cartIDs", cartId, "couponID", "", "orderSource", "android", "source", "0")
                .getAsJsonObject().get("orderIDs").getAsInt();
    }

    @Test
    public void theUnpaidShortcutShowsTheOrderUnderItsTabAndARowOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(main.mineTab);
        Screens.clickLater(main.mineFragment.getView().findViewById(R.id.ll_obligation));
        Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, shortcut.getIntExtra("Position", -1));

        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class, shortcut).setup().get();
        OrderFragment unpaid = orders.unpaidFragment;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> unpaid.getOrderCount() > 0));
        assertEquals(1, orders.viewPager.getCurrentItem());
        assertEquals(orderId, unpaid.orderAdapter.getItems().get(0).getId());
        View row = unpaid.recyclerView.getChildAt(0);
        assertTrue(Screens.shows(row, "待付款"));
        assertTrue(row.findViewById(R.id.tv_order_item_pay).isShown());

        Screens.clickLater(row);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailsActivty.class.getName(), open.getComponent().getClassName());
        OrderDetailsActivty detail = Robolectric.buildActivity(OrderDetailsActivty.class, open).setup().get();
        String orderNo = unpaid.orderAdapter.getItems().get(0).getOrderNo();
        assertTrue(Backend.await(() -> Screens.shows(detail.tvOrderNo, orderNo)));
        assertEquals("待付款", detail.tv_status.getText().toString());
        assertTrue(detail.tv_order_item_close.isShown());
    }
}
