package com.selrolin.aiyingdao.module_home.ui.activity.gifts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_home.R;
import com.syrator.garylianglib.util.sp.MySp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.Backend;

/** The gift activities: the running ones with their countdown and goods, and one activity's goods list. */
@RunWith(RobolectricTestRunner.class)
public class GiftsHomeActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        MySp.setUserID(RuntimeEnvironment.getApplication(), "1001");
        MySp.setUserLoginState(RuntimeEnvironment.getApplication(), "1");
    }

    @Test
    public void theRunningActivityShowsItsCountdownAndGoOpensIt() {
        GiftsHomeActivity home = Robolectric.buildActivity(GiftsHomeActivity.class, new Intent().putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the pages are set up after 0.5 s
        View page = home.findViewById(R.id.my_pager);
        assertTrue(Backend.await(() -> texts(page).containsAll(List.of("奶粉买赠", "买奶粉送米粉一盒", "距结束还有"))));
        assertTrue(texts(page).contains("暖阳婴儿配方奶粉1段"));

        page.findViewById(R.id.tv_to_go).performClick();
        Intent act = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftsActActivity.class.getName(), act.getComponent().getClassName());
        assertEquals(1, act.getIntExtra("activityId", 0));
        assertEquals(1, act.getIntExtra("type", 0));
    }

    @Test
    public void anActivityListsItsGoods() {
        GiftsActActivity act = Robolectric.buildActivity(GiftsActActivity.class, new Intent().putExtra("activityId", 1)).setup().get();
        assertTrue(Backend.await(() -> texts(act.recyclerView).stream().filter(t -> t.endsWith("暖阳婴儿配方奶粉1段")
                || t.endsWith("暖阳婴儿配方奶粉2段")).count() == 2));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString().trim());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
