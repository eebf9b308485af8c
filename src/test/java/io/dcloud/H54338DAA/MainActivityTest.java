package io.dcloud.H54338DAA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import host.Backend;

/** The start: the four tabs of MainActivity with the backend stand-in on localhost. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() throws Exception {
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        // ARouter is set up once per JVM and keeps the first test's Application; a device has only one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void homeTabShowsTheServersGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Backend.await(() -> shows(main.homeFragment.getView(), "暖阳婴儿配方奶粉1段")));
        assertTrue(main.homeTab.isSelected());
    }

    @Test
    public void aLoggedOutTapOnTheCartOpensTheLoginOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.carTab);

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.selrolin.aiyingdao.module_mine.ui.activity.login.LoginActivity",
                login.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void categoryTabShowsTheSubClassesOfTheChosenClass() {
        MainActivity main = loggedIn();
        tap(main.categoryTab);
        assertEquals(1, main.viewPager.getCurrentItem());
        View category = main.categoryFragment.getView();
        // level-2 classes on the left, the level-3 classes of the first one on the right
        assertTrue(Backend.await(() -> texts(category).containsAll(List.of("婴幼儿奶粉", "1段奶粉", "2段奶粉"))));

        View second = category.findViewById(com.selrolin.aiyingdao.module_category.R.id.recyclerView);
        ((ViewGroup) second).getChildAt(1).performClick();
        assertTrue(Backend.await(() -> texts(category).contains("米粉") && !texts(category).contains("1段奶粉")));
    }

    @Test
    public void cartTabListsTheUsersLines() throws Exception {
        post("goods/add_goods_cart.htm?count=2&goodsId=1&gsp=11&stockStoreNo=W01");
        MainActivity main = loggedIn();
        tap(main.carTab);
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(Backend.await(() -> shows(main.carFragment.getView(), "暖阳婴儿配方奶粉1段")));
    }

    @Test
    public void mineTabShowsTheUsersStore() {
        MainActivity main = loggedIn();
        // the home tab's load stores the store name that the mine tab shows
        assertTrue(Backend.await(() -> "小明母婴店".equals(MySp.getStoreName(main))));
        tap(main.mineTab);
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(Backend.await(() -> texts(main.mineFragment.getView()).contains("小明母婴店")));
    }

    /** Logs user 1001 in as the login screen does, then starts the tabs. */
    private static MainActivity loggedIn() {
        MySp.setUserAccount(RuntimeEnvironment.getApplication(), "13800000001");
        MySp.setUserID(RuntimeEnvironment.getApplication(), "1001");
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A finger down and up on the tab, delivered through the window as on a device. */
    private static void tap(View tab) {
        int[] at = new int[2];
        tab.getLocationInWindow(at);
        float x = at[0] + tab.getWidth() / 2f;
        float y = at[1] + tab.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        Activity activity = (Activity) tab.getContext();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void post(String pathAndQuery) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(Backend.root() + pathAndQuery).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Imbaby-Uid", "1001");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.flush();
        }
        assertEquals(200, connection.getResponseCode());
    }

    /** Whether a shown text holds this one (goods names carry a tag in front). */
    private static boolean shows(View view, String text) {
        return texts(view).stream().anyMatch(t -> t.contains(text));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
