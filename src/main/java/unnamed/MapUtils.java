package unnamed;

import java.util.LinkedHashMap;

public final class MapUtils {
    // Keeps the pairs' order; a later pair overwrites an earlier one with the same key.
    public static LinkedHashMap mapOf(KeyValue... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (KeyValue pair : pairs) {
            map.put(pair.key, pair.value);
        }
        return map;
    }
}
