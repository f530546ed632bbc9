/*
 * Stand-in for kotlin.collections.EmptyMap under the invented name the callers read; the instance
 * is kotlin-stdlib's own emptyMap().
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
