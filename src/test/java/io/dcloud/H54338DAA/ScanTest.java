/*
 * Checks the scan icons of the home and category tabs end to end under Robolectric. A tap on an
 * icon must start CustomCaptureActivity for a result; the test then builds that activity with the
 * code it should return and hands its result back to MainActivity. A known code must lead to an
 * ARouter navigation to the shop detail screen, with the code as the barCode extra. An unknown
 * code must show the toast and navigate nowhere. Routes is put into ARouter's internal Warehouse
 * maps before each test so that every navigation passes through it and is recorded, and it is
 * taken out again after each test.
 */
package io.dcloud.H54338DAA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.bertsir.zbar.CustomCaptureActivity;
import host.Backend;
import host.Screens;

/** The scan icons of home and category: the code comes back to MainActivity and goods/checkGoods.htm decides. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    /** ARouter's own hook that sees each navigation: tells the test which route a screen opened. */
    public static class Routes implements PretreatmentService {
        /**
         * Static, so the provider instance ARouter creates and the test read the same list; it is
         * cleared before each test because it outlives both that instance and the test.
         */
        static final List<Postcard> seen = new ArrayList<>();

        @Override
        public boolean onPretreatment(Context context, Postcard postcard) {
            seen.add(postcard);
            // Returning true lets the navigation go on after it is recorded; false would stop it.
            return true;
        }

        @Override
        public void init(Context context) {
        }
    }

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() throws Exception {
        MainActivity.selectedTab = 0;
        Screens.signIn("13800000001", 1001);
        // Two entries: providersIndex maps the PretreatmentService type to this route, and routes
        // maps the route's path to the same meta.
        warehouse("providersIndex").put(PretreatmentService.class.getName(), RouteMeta.build(RouteType.PROVIDER, Routes.class, "/test/routes", "test", 0, 0));
        warehouse("routes").put("/test/routes", RouteMeta.build(RouteType.PROVIDER, Routes.class, "/test/routes", "test", 0, 0));
        Routes.seen.clear();
    }

    @After
    public void unwatch() throws Exception {
        warehouse("providersIndex").remove(PretreatmentService.class.getName());
        warehouse("routes").remove("/test/routes");
        // Also drops the instance ARouter caches in providers, so the next test starts from a
        // fresh one.
        warehouse("providers").remove(Routes.class);
    }

    @Test
    public void aKnownCodeFromTheHomeTabOpensTheGoodsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scan(main, main.homeFragment.getView().findViewById(com.selrolin.aiyingdao.module_home.R.id.main_scan_iv), "6900000000011");
        assertTrue(Backend.await(() -> !Routes.seen.isEmpty()));
        assertEquals("/module_shop/ui/plash/ShopDetailsMainActivity", Routes.seen.get(0).getPath());
        assertEquals("6900000000011", Routes.seen.get(0).getExtras().getString("barCode"));
    }

    @Test
    public void anUnknownCodeFromTheCategoryTabShowsTheToast() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scan(main, main.categoryFragment.getView().findViewById(com.selrolin.aiyingdao.module_category.R.id.cat_scan_iv), "1234567890123");
        assertTrue(Backend.await(() -> "无法识别该条码".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Routes.seen.isEmpty());
    }

    /** Taps the scan icon; the camera screen (the device stand-in) reads the code and hands it back. */
    private static void scan(MainActivity main, android.view.View icon, String code) {
        icon.performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CustomCaptureActivity.class.getName(), started.intent.getComponent().getClassName());
        // Set before the screen is built, because its onCreate reads handOff once and then clears
        // it.
        CustomCaptureActivity.handOff = code;
        Activity camera = Robolectric.buildActivity(CustomCaptureActivity.class, started.intent).create().get();
        // Robolectric matches the started intent to its request code, so MainActivity's
        // onActivityResult gets the result code and extras that the camera screen set.
        shadowOf(main).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    private static <K, V> Map<K, V> warehouse(String name) throws Exception {
        // The Warehouse maps are static fields, hence get(null) below.
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
        field.setAccessible(true);
        return (Map<K, V>) field.get(null);
    }
}
