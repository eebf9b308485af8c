/*
 * Tests MainActivity's four tabs against the local server. Static tab state and ARouter's context
 * survive between tests in one JVM, so the @Before step resets them before each test. Tests that
 * need a user go through loggedIn, which stores user 1001 before the activity is built. Server
 * replies arrive on the main looper, so screen checks poll with Backend.await instead of asserting
 * at once.
 */
package io.dcloud.H54338DAA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import host.Backend;
import host.Screens;

/** The start: the four tabs of MainActivity with the backend stand-in on localhost. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() {
        // Starts the server before any test's Application reads server.root.
        Backend.root();
    }

    @Before
    public void reset() {
        // These statics would otherwise keep the tab chosen by an earlier test.
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        Screens.resetARouter();
    }

    @Test
    public void homeTabShowsTheServersGoods() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await returns false after 10 s, which fails the assertion when the goods never appear.
        assertTrue(Backend.await(() -> Screens.shows(main.homeFragment.getView(), "暖阳婴儿配方奶粉1段")));
        assertTrue(main.homeTab.isSelected());
    }

    @Test
    public void aLoggedOutTapOnTheCartOpensTheLoginOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tap goes through the window's touch dispatch, so the tab's own touch and login
        // handling runs as on a device.
        Screens.tap(main.carTab);

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.selrolin.aiyingdao.module_mine.ui.activity.login.LoginActivity",
                login.getComponent().getClassName());
        // No second start is queued, so the login screen was opened exactly once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The pager stays on the home tab when the user is not logged in.
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void categoryTabShowsTheSubClassesOfTheChosenClass() {
        MainActivity main = loggedIn();
        Screens.tap(main.categoryTab);
        // The category tab is page 1 of the pager.
        assertEquals(1, main.viewPager.getCurrentItem());
        View category = main.categoryFragment.getView();
        // level-2 classes on the left, the level-3 classes of the first one on the right
        assertTrue(Backend.await(() -> Screens.texts(category).containsAll(List.of("婴幼儿奶粉", "1段奶粉", "2段奶粉"))));

        View second = category.findViewById(com.selrolin.aiyingdao.module_category.R.id.recyclerView);
        ((ViewGroup) second).getChildAt(1).performClick();
        assertTrue(Backend.await(() -> Screens.texts(category).contains("米粉") && !Screens.texts(category).contains("1段奶粉")));
    }

    @Test
    public void cartTabListsTheUsersLines() {
        // The cart line is saved on the server before the screen starts, so the cart tab's first
        // load includes it.
        Backend.addToCart(1001, "1", "11", 2, "W01");
        MainActivity main = loggedIn();
        Screens.tap(main.carTab);
        // The cart tab is page 2.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(Backend.await(() -> Screens.shows(main.carFragment.getView(), "暖阳婴儿配方奶粉1段")));
    }

    @Test
    public void mineTabShowsTheUsersStore() {
        MainActivity main = loggedIn();
        // the home tab's load stores the store name that the mine tab shows
        assertTrue(Backend.await(() -> "小明母婴店".equals(MySp.getStoreName(main))));
        Screens.tap(main.mineTab);
        // The mine tab is page 3.
        assertEquals(3, main.viewPager.getCurrentItem());
        assertTrue(Backend.await(() -> Screens.texts(main.mineFragment.getView()).contains("小明母婴店")));
    }

    /** Logs user 1001 in as the login screen does, then starts the tabs. */
    private static MainActivity loggedIn() {
        // signIn also points ARouter at this test's Application; the activity is built afterwards,
        // so it starts logged in.
        Screens.signIn("13800000001", 1001);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
