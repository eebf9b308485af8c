/*
 * Tests the branch dispatch screens under Robolectric for user 1001; open() passes store id 1 to
 * each screen. One test adds goods through the add-goods dialog by bar code, sends the dispatch
 * and then finds it among the records. The other registers a Replies listener on the default
 * EventBus to learn when the bar-code lookup has answered. It then checks that confirming an
 * unknown code adds nothing and that sending an empty dispatch is refused by toast.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.branch.DispatchOrderActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.branch.DispatchRecordActivity;
import com.selrolin.aiyingdao.module_mine.ui.widget.AddGoodsDialog;
import com.telvedor.retrofitnet.actions.Action;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Screens;

/** Dispatching goods to a branch store by bar code, and its records; an unknown bar code is refused. */
@RunWith(RobolectricTestRunner.class)
public class DispatchOrderTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aDispatchIsSentAndRecorded() {
        DispatchOrderActivity dispatch = open(DispatchOrderActivity.class);
        // The store's name comes from the server, so the test waits for it before adding goods.
        assertTrue(Backend.await(() -> "小明母婴店城西分店".equals(dispatch.storeNameText.getText().toString())));
        dispatch.findViewById(R.id.tv_add_goods).performClick();
        AddGoodsDialog dialog = dispatch.addGoodsDialog;
        // the quantity typed before the bar code's goods arrive counts
        dialog.quantityEdit.setText("3");
        dialog.barcodeEdit.setText("6900000000031");
        assertTrue(Backend.await(() -> "禾田有机高铁米粉".equals(dialog.goodsNameView.getText().toString())));
        // The total is quantity times unit price: 3 x 39.90 = 119.70.
        assertEquals("总价：¥119.70", dialog.totalPriceView.getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The row added to the dispatch carries the code G0003, the bar code, the name and the
        // quantity 3 typed earlier.
        assertTrue(Screens.texts(dispatch.goodsContainer).containsAll(List.of("G0003", "6900000000031", "禾田有机高铁米粉", "3")));
        dispatch.findViewById(R.id.btn_confirm).performClick();
        // The screen finishing means the server accepted the dispatch.
        assertTrue(Backend.await(dispatch::isFinishing));

        DispatchRecordActivity records = open(DispatchRecordActivity.class);
        View rows = records.findViewById(R.id.recyclerView);
        // The record shows the quantity sent above as x3.
        assertTrue(Backend.await(() -> Screens.texts(rows).containsAll(List.of("禾田有机高铁米粉", "条　码：6900000000031", "x3"))));
    }

    @Test
    public void anUnknownBarCodeIsRefused() {
        DispatchOrderActivity dispatch = open(DispatchOrderActivity.class);
        dispatch.findViewById(R.id.tv_add_goods).performClick();
        AddGoodsDialog dialog = dispatch.addGoodsDialog;
        // Registered before the bar code is typed, so the reply to the lookup cannot arrive
        // unseen.
        Replies replies = new Replies();
        EventBus.getDefault().register(replies);
        dialog.barcodeEdit.setText("6900000000099");
        dialog.quantityEdit.setText("2");
        // An unknown code brings no goods name to wait for, so the test waits for the lookup's
        // reply event instead.
        assertTrue(Backend.await(() -> replies.ids.contains("buyerSendOrder/findGoodsByBarCode.htm")));
        // Unregistering stops this listener from collecting events after the test.
        EventBus.getDefault().unregister(replies);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirming without known goods adds no row, which is why sending next is refused as
        // empty.
        assertEquals("商品条码不存在", ShadowToast.getTextOfLatestToast());
        dispatch.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请添加派单商品信息", ShadowToast.getTextOfLatestToast());
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // Both screens read the store id as the string "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("storeId", "1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The replies the app's actions receive, by request. */
    public static class Replies {
        /**
         * Identifying strings of the actions posted while registered, in arrival order; duplicates
         * are kept.
         */
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void on(Action action) {
            // For the lookup this is the request path buyerSendOrder/findGoodsByBarCode.htm, which
            // the test waits for.
            ids.add(action.getIdentifying());
        }
    }
}
