/*
 * Runs module_category's splash in Robolectric and uses Backend.await to wait until it has started
 * an activity. It then checks that the activity is module_home's HomeMainActivity and that the
 * splash is finishing.
 */
package com.selrolin.aiyingdao.module_category.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import host.Screens;

/** The category module's own splash: after its countdown it opens module_home's main screen and closes. */
@RunWith(RobolectricTestRunner.class)
public class HomeSplashActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void arouter() {
        // ARouter state is reset before each test so nothing left by an earlier test carries over.
        Screens.resetARouter();
    }

    @Test
    public void theSplashReachesModuleHomesMainScreen() {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the polling lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        assertTrue(Backend.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(com.selrolin.aiyingdao.module_home.splash.HomeMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
