/*
 * Builds MainActivity and taps two entries on the home fragment's view. Each test checks the
 * Intent that the tap starts, read from Robolectric's record of started activities. Screens.click
 * and Screens.find are given the visible text of the entry to act on.
 */
package com.selrolin.aiyingdao.module_home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selrolin.aiyingdao.module_home.ui.activity.SearchActivity;
import com.selrolin.aiyingdao.module_home.ui.activity.gifts.GiftsHomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import host.Screens;
import io.dcloud.H54338DAA.MainActivity;

/** The home tab's ways out: a nav tile and a hot-search tag. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewFragmentTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() {
        // selectedTab is a static field and outlives each activity, so it is reset to 0 before
        // each test and every run starts from the same tab.
        MainActivity.selectedTab = 0;
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void theBuyGiftTileOpensTheGiftActivities() {
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment.getView();
        // The tile is clicked straight after setup, with no wait.
        Screens.click(home, "满赠活动");
        // getNextStartedActivity pops the oldest recorded start, so this tap must be the first
        // start in the test.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftsHomeActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra's default of 0 makes a missing type extra fail this check.
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void aHotSearchTagOpensTheSearch() {
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment.getView();
        // The hot-search tags come from a reply, so the tag is awaited before it is tapped.
        assertTrue(Backend.await(() -> Screens.find(home, "纸尿裤") != null));
        Screens.click(home, "纸尿裤");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // The tag's text must be passed on unchanged as the keyWord extra.
        assertEquals("纸尿裤", next.getStringExtra("keyWord"));
    }
}
