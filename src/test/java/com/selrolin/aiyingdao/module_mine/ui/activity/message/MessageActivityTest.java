/*
 * Covers the message list and its detail screen. The list is loaded for a signed-in user, and
 * tapping the first row starts the detail with that message's id. The detail then fetches and
 * shows the message. A second case starts the detail directly as a link message, which loads a web
 * page under the passed title and hides the news title view.
 */
package com.selrolin.aiyingdao.module_mine.ui.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.selrolin.aiyingdao.module_mine.R;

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
public class MessageActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void reset() {
        // Each test runs signed in, since the message list is fetched for a user.
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void messagesAreListedAndOneOpens() {
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class).setup().get();
        assertTrue(Backend.await(() -> Screens.texts(list.recyclerView).containsAll(java.util.List.of("物流通知", "活动通知", "平台公告"))));
        // The first row is tapped; the intent it starts is read next from the shadow application.
        Screens.clickLater(list.recyclerView.getChildAt(0));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The top row carries id 3, so the detail is opened for message 3.
        assertEquals(3, next.getIntExtra("id", -1));
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, next).setup().get();
        assertTrue(Backend.await(() -> "物流通知".equals(details.newsTitleView.getText().toString())));
        // The bar title is fixed for these messages, while the message's own title goes into
        // newsTitleView.
        assertEquals("系统通知", details.titleView.getText().toString());
        assertTrue(details.dateView.getText().length() > 0);
    }

    @Test
    public void aLinkMessageOpensItsPageUnderItsTitle() {
        // type 1 marks a link message: the detail takes its title and url from the extras instead
        // of fetching by id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailsActivity.class)
                .putExtra("type", 1).putExtra("title", "新品上架").putExtra("url", Backend.root() + "help.html");
        MessageDetailsActivity details = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        assertEquals("新品上架", ((TextView) details.findViewById(R.id.f_title_tv)).getText().toString());
        assertEquals(View.GONE, details.newsTitleView.getVisibility());
        // The web view's last loaded URL equals the url extra, so the page is loaded unchanged.
        assertEquals(Backend.root() + "help.html", shadowOf(details.webView).getLastLoadedUrl());
    }
}
