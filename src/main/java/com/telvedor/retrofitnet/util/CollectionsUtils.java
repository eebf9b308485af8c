/*
 * Builds string maps from alternating key/value arguments and tests collections for emptiness; the
 * three other map builders all delegate to toMap.
 */
package com.telvedor.retrofitnet.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CollectionsUtils {

    public static Map<String,String> toMap(Object... keyValues) {
        Map<String, String> map = null;
        // A null argument array gives a null map, not an empty one.
        if (keyValues != null) {
            map = new HashMap<String, String>();
            // Each pass consumes two arguments; an odd count reads past the end and throws
            // ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
            for (int i = 0; i < keyValues.length;) {
                // String.valueOf turns null into the text "null", so toMap("id", null) yields
                // {id="null"}.
                String key = String.valueOf(keyValues[i++]);
                String value = String.valueOf(keyValues[i++]);
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Same as toMap.
     */
    public static Map<String,String> generateMap(Object... keyValues) {
        return toMap(keyValues);
    }

    public static Map<String,String> SMap(Object... keyValues) {
        return toMap(keyValues);
    }

    public static Map<String,String> SAMap(Object... keyValues) {
        return toMap(keyValues);
    }

    /**
     * 集合是否为空
     */
    public static boolean isEmpty(Collection collections){
        return collections==null||collections.size()==0;
    }

    /**
     * 集合非空
     */
    public static boolean isNotEmpty(Collection collections){
        return !isEmpty(collections);
    }
}
