/*
 * Opens WebActivity with only a type extra and checks that the page comes back as server text. The
 * title is set at once, the text arrives later, and the text view is shown instead of the WebView.
 */
package com.selrolin.aiyingdao.module_home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Backend;
import host.Screens;

/** WebActivity without a url: the page of its type from home/config.htm. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() {
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void thePrivacyPageShowsTheServersText() {
        // Type 10 picks the privacy page. No url extra is passed, so the content has to come from
        // the server.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("type", 10)).setup().get();
        // The title is checked without waiting, since it does not depend on the reply.
        assertEquals("隐私政策", web.titleText.getText().toString());
        // Only the start of the text is compared, so the rest of the server's wording may change.
        assertTrue(Backend.await(() -> web.tv_content.getText().toString().startsWith("隐私政策：平台仅为订货和配送")));
        assertEquals(View.VISIBLE, web.tv_content.getVisibility());
        // When text content is shown, the WebView stays GONE.
        assertEquals(View.GONE, web.webView.getVisibility());
    }
}
