/*
 * Walks the evaluation flow from the order list to the server's stored scores, and checks that an
 * order that is not completed cannot be scored. The first test finds an unevaluated row in the
 * completed-orders fragment, taps its evaluate link and builds the started PostEvaluationActivity
 * from the captured intent. It then rates the order, submits and reads the scores back from the
 * order detail endpoint. The second test opens the evaluation screen directly for a new unpaid
 * order and expects a failure toast with nothing stored.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.entity.OrderListDto;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.OrderActivty;
import com.selrolin.aiyingdao.module_mine.ui.activity.order.PostEvaluationActivity;
import com.selrolin.aiyingdao.module_mine.ui.fragment.OrderFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Screens;

/** Evaluating a completed order from the list: the server records the scores; an order not completed is refused. */
@RunWith(RobolectricTestRunner.class)
public class PostEvaluationTest {
    /**
     * Shared by signIn and every Backend.post call, so the server answers for the signed-in
     * account.
     */
    private static final int USER = 1001;

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", USER);
    }

    @Test
    public void theScoresOfACompletedOrderAreStored() {
        // Opens the order list with Position 5. The test then reads the completedFragment field
        // directly rather than locating the page through the pager.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivty.class).putExtra("Position", 5);
        OrderActivty orders = Robolectric.buildActivity(OrderActivty.class, intent).setup().get();
        OrderFragment completed = orders.completedFragment;
        // One second of main-looper time lets the scheduled list load start before the test waits
        // on the order count.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(Backend.await(() -> completed.getOrderCount() > 0));
        List<OrderListDto> items = completed.orderAdapter.getItems();
        int i = 0;
        // This scans for the first order whose qualityEvaluate is still 0. If every loaded order
        // is already scored, get runs past the end and throws IndexOutOfBoundsException.
        while (items.get(i).getQualityEvaluate() != 0) {
            i++;
        }
        int orderId = items.get(i).getId();
        // Scrolling and then idling lays out the row. findViewHolderForAdapterPosition returns
        // null for a position that is not attached, which would throw on the next line.
        completed.recyclerView.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        View evaluate = completed.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_order_item_evaluation);
        assertTrue(evaluate.isShown());
        assertEquals("去评价", ((android.widget.TextView) evaluate).getText().toString());

        Screens.clickLater(evaluate);
        // Robolectric only records the started intent. The test builds the evaluation activity
        // itself from that intent, so the extras the list put there are what the screen receives.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostEvaluationActivity.class.getName(), open.getComponent().getClassName());
        PostEvaluationActivity post = Robolectric.buildActivity(PostEvaluationActivity.class, open).setup().get();
        post.qualityRatingBar.setRating(4);
        post.serviceRatingBar.setRating(3);
        post.submitView.performClick();
        assertTrue(Backend.await(post::isFinishing));
        // The static needRefresh flag is what tells the list to reload after an evaluation. It
        // stays set across tests in the same JVM.
        assertTrue(OrderFragment.needRefresh);

        // The scores are confirmed on the server, not on the screen: 4 for quality and 3 for
        // service, matching the ratings set above.
        JsonObject order = Backend.post(USER, "order/userorderDetail.htm", "id", String.valueOf(orderId)).getAsJsonObject();
        assertEquals(4, order.get("qualityEvaluate").getAsInt());
        assertEquals(3, order.get("serviceEvaluate").getAsInt());
    }

    @Test
    public void anOrderNotCompletedIsNotEvaluated() {
        String orderId = Backend.unpaidOrder(USER);
        // Backend.unpaidOrder returns the id as a String, but the activity is given an int
        // "orderId" extra, so the id is parsed here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostEvaluationActivity.class)
                .putExtra("orderId", Integer.parseInt(orderId));
        PostEvaluationActivity post = Robolectric.buildActivity(PostEvaluationActivity.class, intent).setup().get();
        // Submitted with no ratings set, so the refusal comes from the order's state and not from
        // missing input.
        post.submitView.performClick();
        assertTrue(Backend.await(() -> "评价失败".equals(ShadowToast.getTextOfLatestToast())));
        // A qualityEvaluate that stays 0 proves the server stored nothing for the refused order.
        assertEquals(0, Backend.post(USER, "order/userorderDetail.htm", "id", orderId).getAsJsonObject().get("qualityEvaluate").getAsInt());
    }
}
