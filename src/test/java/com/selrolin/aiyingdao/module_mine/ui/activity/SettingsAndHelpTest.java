/*
 * Checks that both settings screens open the password change screen, and that the help and user
 * agreement screens load their bundled HTML pages. The pages are checked by their last loaded
 * asset URL. Each test signs user 1001 in first.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selrolin.aiyingdao.module_mine.R;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.ChangePasswordActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.RegisterActivity;
import com.selrolin.aiyingdao.module_mine.ui.activity.login.WebHelpActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Backend;
import host.Screens;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndHelpTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void bothSettingScreensOpenThePasswordChange() {
        // The newer settings screen is checked through its tv_change view.
        SettingNewActivity settings = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        settings.findViewById(R.id.tv_change).performClick();
        // Screens.nextStarted returns the class name of the next started activity; checking it for
        // each screen keeps the two assertions separate.
        assertEquals(ChangePasswordActivity.class.getName(), Screens.nextStarted());

        // The older settings screen reaches the same password screen through a different row id.
        SettingActivity old = Robolectric.buildActivity(SettingActivity.class).setup().get();
        old.findViewById(R.id.ll_setting_change_pwd).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), Screens.nextStarted());
    }

    @Test
    public void helpAndTheUserAgreementShowTheirPages() {
        UsingHelpActivity help = Robolectric.buildActivity(UsingHelpActivity.class).setup().get();
        // The help page is loaded from the app's assets, with no server involved.
        assertEquals("file:///android_asset/help/help.html", shadowOf(help.webView).getLastLoadedUrl());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The register screen only starts WebHelpActivity. The test builds it from the captured
        // intent so that the extras choose which page is shown.
        Screens.clickLater(register.findViewById(R.id.tv_register_agreement));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebHelpActivity agreement = Robolectric.buildActivity(WebHelpActivity.class, next).setup().get();
        assertEquals("file:///android_asset/useragreement.html", shadowOf(agreement.webView).getLastLoadedUrl());
    }
}
