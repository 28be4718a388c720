package com.synevex.seizoensgroentenenfruit.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class for maps.
 */
public final class MapUtil {
    private MapUtil() {
    }

    /**
     * Swaps keys and values; of keys sharing a value, one is kept.
     */
    public static <K, V> Map<V, K> invert(Map<K, V> map) {
        Map<V, K> inverted = new HashMap<>(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            inverted.put(entry.getValue(), entry.getKey());
        }
        return inverted;
    }
}
