/*
 * Drives the store profile screen against the backend in three cases. A seeded user's profile rows
 * are read back. A new user completes the profile through the completion form and the saved values
 * reappear. A licence upload made offline leaves the form's licence URL empty. Rows are compared
 * as texts gathered from dataLayout, and the form is built from the intent that the profile's
 * perfect button starts, so it receives the profile's data.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrolin.aiyingdao.module_mine.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import host.Backend;
import host.Screens;

/** The store profile (StoresInfoActivity) and completing it (NaturalActivity). */
@RunWith(RobolectricTestRunner.class)
public class StoresInfoActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        Screens.resetARouter();
    }

    @Test
    public void theProfileShowsTheServersData() {
        Screens.signIn("13800000001", 1001);
        StoresInfoActivity info = Robolectric.buildActivity(StoresInfoActivity.class).setup().get();
        // Waiting for the first row signals that the reply has been shown; the remaining rows are
        // then read without waiting.
        assertTrue(Backend.await(() -> Screens.texts(info.dataLayout).contains("门店名称：小明母婴店")));
        // The legal person's phone is shown with its middle four digits masked.
        assertTrue(Screens.texts(info.dataLayout).containsAll(java.util.List.of(
                "门店类型：超市", "门店面积：80㎡", "法人电话：138****0001", "所在地区：浙江省 杭州市 西湖区")));
    }

    @Test
    public void aCompletedProfileIsSaved() throws Exception {
        // A fresh user is created with only the front store photo, so the profile starts
        // incomplete, as the unfilled turnover row below shows.
        Backend.newUser("13900000031", "abc123", "待完善门店", "storePositiveUrl", "front31.jpg");
        assertTrue(Screens.logIn("13900000031", "abc123"));
        StoresInfoActivity info = Robolectric.buildActivity(StoresInfoActivity.class).setup().get();
        assertTrue(Backend.await(() -> Screens.texts(info.dataLayout).contains("月营业额：未填写")));
        // The perfect button starts NaturalActivity; that intent is taken from the shadow
        // application and used to build the form.
        info.findViewById(R.id.tv_stores_info_perfect).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        NaturalActivity natural = Robolectric.buildActivity(NaturalActivity.class, next).setup().get();
        Screens.type(natural, R.id.et_natural_legal_person, "周法人");
        Screens.type(natural, R.id.et_natural_mobile, "13700000000");
        Screens.type(natural, R.id.et_natural_id_number, "110101199001011234");
        Screens.type(natural, R.id.et_natural_store_area, "60");
        Screens.type(natural, R.id.et_natural_turnover, "20");
        // Tapping the licence slot and then picking an image starts an upload, and storeLicenseUrl
        // stays empty until the server answers, which the wait checks.
        natural.findViewById(R.id.iv_add_store_license).performClick();
        Screens.pickImage(natural);
        assertTrue(Backend.await(() -> !natural.storeLicenseUrl.isEmpty()));
        natural.findViewById(R.id.tv_perfect).performClick();
        assertTrue(Backend.await(natural::isFinishing));

        StoresInfoActivity saved = Robolectric.buildActivity(StoresInfoActivity.class).setup().get();
        // Area and turnover come back with their units appended: 60 typed becomes 60㎡ and 20
        // becomes 20万元.
        assertTrue(Backend.await(() -> Screens.texts(saved.dataLayout).containsAll(java.util.List.of(
                "法人：周法人", "门店面积：60㎡", "月营业额：20万元", "法人电话：137****0000"))));
        // The front photo given at creation is still present after the form is saved.
        assertTrue(saved.dto.getStorePhotoFront().endsWith("front31.jpg"));
        // the licence photo goes back to the form as it was uploaded
        NaturalActivity again = Robolectric.buildActivity(NaturalActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NaturalActivity.class).putExtra("storesInfoDto", saved.dto)).setup().get();
        assertEquals(natural.storeLicenseUrl, again.storeLicenseUrl);
    }

    @Test
    public void aPhotoThatFailedToUploadIsNotKept() throws Exception {
        Backend.newUser("13900000032", "abc123", "断网门店", "storePositiveUrl", "front32.jpg");
        assertTrue(Screens.logIn("13900000032", "abc123"));
        StoresInfoActivity info = Robolectric.buildActivity(StoresInfoActivity.class).setup().get();
        // Waiting for dto ensures the profile has loaded before the perfect button is tapped, so
        // the form is started with data.
        assertTrue(Backend.await(() -> info.dto != null));
        info.findViewById(R.id.tv_stores_info_perfect).performClick();
        NaturalActivity natural = Robolectric.buildActivity(NaturalActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        // The tap, the pick and the wait for the failure toast all run inside Backend.offline, so
        // the upload happens while the network is down.
        Backend.offline(() -> { // the network drops during the upload
            natural.findViewById(R.id.iv_add_store_license).performClick();
            Screens.pickImage(natural);
            assertTrue(Backend.await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        });
        // After the failure the URL is the empty string, so nothing from the failed upload is
        // kept.
        assertEquals("", natural.storeLicenseUrl);
    }
}
