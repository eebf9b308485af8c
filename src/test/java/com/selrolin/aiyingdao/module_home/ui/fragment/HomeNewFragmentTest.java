package com.selrolin.aiyingdao.module_home.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_home.ui.activity.SearchActivity;
import com.selrolin.aiyingdao.module_home.ui.activity.gifts.GiftsHomeActivity;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import host.Backend;
import io.dcloud.H54338DAA.MainActivity;

/** The home tab's ways out: a nav tile and a hot-search tag. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewFragmentTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() throws Exception {
        MainActivity.selectedTab = 0;
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MySp.setUserAccount(RuntimeEnvironment.getApplication(), "13800000001");
        MySp.setUserID(RuntimeEnvironment.getApplication(), "1001");
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
    }

    @Test
    public void theBuyGiftTileOpensTheGiftActivities() {
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment.getView();
        tap(home, "满赠活动");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftsHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void aHotSearchTagOpensTheSearch() {
        View home = Robolectric.buildActivity(MainActivity.class).setup().get().homeFragment.getView();
        assertTrue(Backend.await(() -> find(home, "纸尿裤") != null));
        tap(home, "纸尿裤");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("纸尿裤", next.getStringExtra("keyWord"));
    }

    /** Clicks the nearest clickable view around the shown text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
