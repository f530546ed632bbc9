/*
 * Stand-in for kotlin.collections.MapsKt.getValue (a map's value for a key it must hold) under the
 * invented name the callers import; hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static Object lookup(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
