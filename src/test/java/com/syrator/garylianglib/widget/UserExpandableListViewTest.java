/*
 * Checks that expanding group 0 of a UserExpandableListView fed one group with two children makes
 * the list lay out the child rows too. The main looper must run after each change before the child
 * views are counted.
 */
package com.syrator.garylianglib.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.SimpleExpandableListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserExpandableListViewTest {

    @Test
    public void anExpandedGroupShowsItsChildren() {
        // setup() takes the activity through create, start and resume, so setContentView below
        // attaches the list to a live window.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UserExpandableListView list = new UserExpandableListView(activity);
        // One group with two children; both the group and child rows bind the "name" entry to
        // text1.
        list.setAdapter(new SimpleExpandableListAdapter(activity,
                List.of(Map.of("name", "奶粉")), android.R.layout.simple_expandable_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1},
                List.of(List.of(Map.of("name", "1段"), Map.of("name", "2段"))), android.R.layout.simple_list_item_1, new String[]{"name"}, new int[]{android.R.id.text1}));
        activity.setContentView(list);
        // Running the main looper for 100 ms lets the posted layout pass run, so getChildCount
        // reflects laid-out rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Collapsed, only the single group row is laid out.
        assertEquals(1, list.getChildCount());

        list.expandGroup(0); // same bounds, so only a requested layout lays the children out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 3 = 1 group row + 2 child rows.
        assertEquals(3, list.getChildCount());
    }
}
