/*
 * Drives SearchActivity under Robolectric through a keyword search, the price sort tab and the
 * filter drawer, and checks the rows its RecyclerViews show. Backend.root runs once per class and
 * each test signs in before it builds the activity. Shown rows only fill in after a reply arrives,
 * so every check on them goes through Backend.await. The helpers names and shows read the visible
 * name view of each laid-out row and compare those texts in order. The one exception is the
 * baseline count, which is taken from searchAdapter.
 */
package com.selrolin.aiyingdao.module_home.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrolin.aiyingdao.module_home.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import host.Backend;
import host.Screens;

/** SearchActivity: keyword search, sort tabs and the filter drawer, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void server() {
        Backend.root();
    }

    @Before
    public void loggedIn() {
        // Signing in before each test means every activity below is built with a session already
        // set.
        Screens.signIn("13800000001", 1001);
    }

    @Test
    public void aKeywordSearchListsTheMatchingGoodsAndThePriceTabFlipsTheOrder() {
        // The keyWord extra seeds the search. setup runs the lifecycle through resume, so the
        // activity's start-up work has run by the time get returns.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("keyWord", "奶粉")).setup().get();
        // The baseline has exactly two rows, 1段 before 2段, and the price tab must reverse that
        // order.
        assertTrue(Backend.await(() -> shows(search.recyclerView, "暖阳婴儿配方奶粉1段", "暖阳婴儿配方奶粉2段")));

        search.priceLayout.performClick(); // price, ascending
        // Waiting for the first sort's reply keeps the second tap from racing it.
        assertTrue(Backend.await(() -> search.emptyView.getVisibility() != View.VISIBLE)); // its reply is in
        search.priceLayout.performClick(); // price, descending
        // After two taps the order is reversed. shows fails on any extra row, so only these two
        // rows may be listed.
        assertTrue(Backend.await(() -> shows(search.recyclerView, "暖阳婴儿配方奶粉2段", "暖阳婴儿配方奶粉1段")));
    }

    @Test
    public void theDrawersBrandNarrowsTheList() {
        // With no keyWord extra the adapter fills with 8 items, which is the baseline the drawer
        // then narrows.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(Backend.await(() -> search.searchAdapter.getAllData().size() == 8));

        search.screenLayout.performClick();
        RecyclerView brands = search.drawerPopupView.brandRv;
        assertTrue(Backend.await(() -> names(brands).contains("云朵")));
        // The chip is tapped by its index among the laid-out children. names and getChildAt use
        // the same index, so the chip must be on screen.
        brands.getChildAt(names(brands).indexOf("云朵")).performClick();
        search.drawerPopupView.confirmTv.performClick();

        // Both rows must be this brand's goods, in this order, and nothing else.
        assertTrue(Backend.await(() -> shows(search.recyclerView, "云朵超薄拉拉裤", "云朵新生儿纸尿片")));
        // The list itself must be visible, not swapped for the empty view.
        assertEquals(View.VISIBLE, search.recyclerView.getVisibility());
    }

    @Test
    public void theDrawerOpenedAgainAfterAClassWasPickedStillListsTheClasses() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(Backend.await(() -> search.searchAdapter.getAllData().size() == 8));

        search.screenLayout.performClick();
        // List.equals checks both the order of the classes and that no extra class shows.
        List<String> classes = List.of("婴幼儿奶粉", "营养辅食", "纸尿裤", "洗护用品");
        assertTrue(Backend.await(() -> names(search.drawerPopupView.categoryRv).equals(classes)));
        // Picking a class reloads the brand list, so the brand is awaited before confirming.
        search.drawerPopupView.categoryRv.getChildAt(2).performClick(); // 纸尿裤
        assertTrue(Backend.await(() -> names(search.drawerPopupView.brandRv).contains("云朵")));
        search.drawerPopupView.confirmTv.performClick();
        assertTrue(Backend.await(() -> shows(search.recyclerView, "云朵超薄拉拉裤", "云朵新生儿纸尿片")));

        search.screenLayout.performClick();
        // Reopening the drawer after a class was applied must still list all four classes, not
        // just the chosen one.
        assertTrue(Backend.await(() -> names(search.drawerPopupView.categoryRv).equals(classes)));
    }

    /** Whether the list shows just these goods, in this order (a goods name carries its store tag in front). */
    private static boolean shows(RecyclerView list, String... goods) {
        // Only the rows currently laid out as children are read, so a long list is judged by what
        // is on screen.
        List<String> names = names(list);
        // A different count fails at once, so a missing or extra row never passes.
        if (names.size() != goods.length) return false;
        // For example, a row reading "<tag>暖阳婴儿配方奶粉1段" matches the goods name 暖阳婴儿配方奶粉1段.
        for (int i = 0; i < goods.length; i++) if (!names.get(i).endsWith(goods[i])) return false;
        return true;
    }

    /** The name shown in each row (goods rows: the name view; drawer chips: their text). */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Goods rows have main_shop_name_tv. Drawer chips have none, so the lookup falls back
            // to tv_name.
            TextView name = row.findViewById(R.id.main_shop_name_tv);
            if (name == null) name = row.findViewById(R.id.tv_name);
            // trim drops padding spaces, so equals and endsWith compare the bare text.
            names.add(name.getText().toString().trim());
        }
        return names;
    }
}
