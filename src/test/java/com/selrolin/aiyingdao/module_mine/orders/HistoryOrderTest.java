/*
 * Opens branch store 1's history order list as user 1001 and checks that the date filter narrows
 * it. The test waits for orders to load, opens the filter, accepts the date picker's default as
 * the start date, confirms, and expects an empty list.
 */
package com.selrolin.aiyingdao.module_mine.orders;

import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.branch.HistoryOrderListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import host.Backend;
import host.Screens;

/** A branch store's history orders, narrowed by date. */
@RunWith(RobolectricTestRunner.class)
public class HistoryOrderTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void user() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void theDateFilterNarrowsTheOrders() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryOrderListActivity.class).putExtra("storeId", "1");
        HistoryOrderListActivity history = Robolectric.buildActivity(HistoryOrderListActivity.class, intent).setup().get();
        // the branch's orders, placed 15 days ago
        assertTrue(Backend.await(() -> history.mAdapter.getItemCount() > 0));

        // This icon opens the filter that holds the start-date field and the confirm button.
        history.findViewById(R.id.f_right_iv).performClick();
        history.findViewById(R.id.tv_start_date).performClick();
        ((DatePickerDialog) Screens.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker is accepted unchanged, so the start date shown is today's in this format;
        // orders placed 15 days ago fall before it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(Backend.await(() -> today.equals(history.startDateView.getText().toString())));
        history.findViewById(R.id.btn_confirm).performClick();
        // With today as the start date, none of the branch's older orders pass the filter.
        assertTrue(Backend.await(() -> history.mAdapter.getItemCount() == 0));
    }
}
