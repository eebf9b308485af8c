package com.selrolin.aiyingdao.module_home.ui.activity.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_home.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import host.Backend;
import host.Screens;

/** The gift activities: the running ones with their countdown and goods, and one activity's goods list. */
@RunWith(RobolectricTestRunner.class)
public class GiftsHomeActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void theRunningActivityShowsItsCountdownAndGoOpensIt() {
        GiftsHomeActivity home = Robolectric.buildActivity(GiftsHomeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the pages are set up after 0.5 s
        View page = home.findViewById(R.id.my_pager);
        assertTrue(Backend.await(() -> Screens.texts(page).containsAll(List.of("奶粉买赠", "买奶粉送米粉一盒", "距结束还有"))));
        assertTrue(Screens.texts(page).contains("暖阳婴儿配方奶粉1段"));

        page.findViewById(R.id.tv_to_go).performClick();
        Intent act = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftsActActivity.class.getName(), act.getComponent().getClassName());
        assertEquals(1, act.getIntExtra("activityId", 0));
        assertEquals(1, act.getIntExtra("type", 0));
    }

    @Test
    public void aRowBoundAgainKeepsCountingDown() {
        GiftsHomeActivity home = Robolectric.buildActivity(GiftsHomeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the pages are set up after 0.5 s
        GiftsFragment running = (GiftsFragment) home.fragments.get(0);
        assertTrue(Backend.await(() -> Screens.texts(running.recyclerView).contains("距结束还有")));
        long before = secondsLeft(running.recyclerView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        running.listAdapter.notifyDataSetChanged(); // the row is bound again, as after scrolling away and back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(secondsLeft(running.recyclerView) <= before - 29);
    }

    @Test
    public void aSwipeToTheUpcomingTabListsTheUpcomingActivity() {
        GiftsHomeActivity home = Robolectric.buildActivity(GiftsHomeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the pages are set up after 0.5 s
        assertTrue(Backend.await(() -> Screens.texts(((GiftsFragment) home.fragments.get(0)).recyclerView).contains("奶粉买赠")));

        home.viewPager.setCurrentItem(1); // as a swipe: the page changes without a tap on its tab
        GiftsFragment upcoming = (GiftsFragment) home.fragments.get(1);
        assertTrue(Backend.await(() -> Screens.texts(upcoming.recyclerView).contains("洗护新品预告")));
        home.finish(); // back to the first tab for the next visit
    }

    /** The countdown shown in the list's first row, in seconds. */
    private static long secondsLeft(View list) {
        long s = 0;
        for (int id : new int[]{R.id.tv_Day, R.id.tv_hour, R.id.tv_minute, R.id.tv_second}) {
            s = s * (id == R.id.tv_hour ? 24 : 60) + Long.parseLong(((TextView) list.findViewById(id)).getText().toString());
        }
        return s;
    }

    @Test
    public void anActivityListsItsGoods() {
        GiftsActActivity act = Robolectric.buildActivity(GiftsActActivity.class, new Intent().putExtra("activityId", 1)).setup().get();
        assertTrue(Backend.await(() -> Screens.texts(act.recyclerView).stream().filter(t -> t.endsWith("暖阳婴儿配方奶粉1段")
                || t.endsWith("暖阳婴儿配方奶粉2段")).count() == 2));
        // an upcoming activity's goods show their activity price too (58 less its 5), and an entered store's goods their tag
        GiftsActActivity upcoming = Robolectric.buildActivity(GiftsActActivity.class, new Intent().putExtra("activityId", 2)).setup().get();
        assertTrue(Backend.await(() -> Screens.texts(upcoming.recyclerView).containsAll(List.of("入驻  小青婴儿润肤霜(订货会)", "¥ 53.0"))));
    }
}
