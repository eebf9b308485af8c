/*
 * Logs out from the mine tab of the main screen and checks what follows. The login screen is
 * started and the stored login is cleared. Returning to the tabs lands on home, and tapping mine
 * again starts the login instead of switching tabs. MainActivity.selectedTab and
 * AppConstant.mainPosition are static, so they are reset before each test to start on home.
 */
package com.selrolin.aiyingdao.module_mine.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.LoginActivity;
import com.syrator.garylianglib.AppConstant;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import host.Backend;
import host.Screens;
import io.dcloud.H54338DAA.MainActivity;

/** Logging out from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        MainActivity.selectedTab = 0;
        AppConstant.mainPosition = 0;
        Screens.resetARouter();
    }

    @Test
    public void logoutClearsTheUserAndClosesTheGatedTabs() {
        Screens.signIn("13800000001", 1001);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Screens.tap(main.mineTab);
        // The mine tab sits at pager index 3.
        assertEquals(3, main.viewPager.getCurrentItem());

        Screens.clickLater(main.mineFragment.getView().findViewById(R.id.ll_exit));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted());
        // The main screen is paused while login is in front and resumed after back, so its resume
        // path runs as on a real return.
        controller.pause();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login flag read through MySp is false once the exit tap has run.
        assertFalse(MySp.isLoginInAiYingDao(login));
        login.onBackPressed();
        controller.resume();

        // back on the tabs: home is shown, and the mine tab asks for a login again
        assertEquals(0, main.viewPager.getCurrentItem());
        Screens.tap(main.mineTab);
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted());
        // The pager stays on home, so the gated tab never becomes current without a login.
        assertEquals(0, main.viewPager.getCurrentItem());
    }
}
