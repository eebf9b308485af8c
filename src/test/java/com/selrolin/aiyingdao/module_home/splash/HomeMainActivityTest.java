/*
 * One Robolectric test walks module_home's shell as a signed-in user. It waits for the coupon
 * dialog, checks its text and dismisses it, then checks the search text and a floor row. Finally
 * it checks that search starts SearchActivity with the keyword and that the scan icon starts the
 * capture screen.
 */
package com.selrolin.aiyingdao.module_home.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.inputmethod.EditorInfo;

import com.selrolin.aiyingdao.module_home.ui.activity.SearchActivity;
import com.selrolin.aiyingdao.module_home.ui.fragment.HomeMainFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bertsir.zbar.CustomCaptureActivity;
import host.Backend;
import host.Screens;

/** module_home's shell: the older home from index.htm (one floor per class), the expired coupons, search and scan. */
@RunWith(RobolectricTestRunner.class)
public class HomeMainActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Test
    public void theOlderHomeListsTheExpiredCouponsAndLeadsToSearchAndScan() {
        // Both happen before the activity is built, so everything it does from setup on sees the
        // reset router and the signed-in user.
        Screens.resetARouter();
        Screens.signIn("13800000001", 1001);
        HomeMainFragment home = Robolectric.buildActivity(HomeMainActivity.class).setup().get().fragment;
        // The dialog comes from an asynchronous reply, so it is awaited before its text is read.
        assertTrue(Backend.await(() -> Screens.dialog() != null));
        assertTrue(Screens.shows(Screens.dialog().getWindow().getDecorView(), "满50减5"));
        Screens.dialog().dismiss();

        assertEquals("奶粉", home.searchText.getText().toString());
        assertTrue(Screens.shows(Screens.row(home.floorList, "用品洗护"), "小青婴儿润肤霜(订货会)"));
        home.searchText.performClick();
        // With the search text still holding its value, the editor's search action starts
        // SearchActivity carrying it as keyWord.
        home.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("奶粉", search.getStringExtra("keyWord"));
        home.scanIcon.performClick();
        assertEquals(CustomCaptureActivity.class.getName(), Screens.nextStarted());
    }
}
