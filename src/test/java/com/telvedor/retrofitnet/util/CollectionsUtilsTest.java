package com.telvedor.retrofitnet.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** The header and query maps of every request are made here. */
public class CollectionsUtilsTest {

    @Test
    public void pairsBecomeAMapOfStrings() {
        // ids and page numbers go in as numbers, a missing value as the text "null"
        Map<String, String> expected = new HashMap<>();
        expected.put("Imbaby-Uid", "1001");
        expected.put("AppcurrentPage", "2");
        expected.put("keyword", "null");
        expected.put("type", "b");
        assertEquals(expected, CollectionsUtils.toMap("Imbaby-Uid", 1001, "type", "a", "AppcurrentPage", 2,
                "keyword", null, "type", "b"));
        assertNull(CollectionsUtils.toMap((Object[]) null));
    }
}
