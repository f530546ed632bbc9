/*
 * Stand-in for kotlin's empty collections under an invented name R8 gave to two of them: INSTANCE
 * is read as a Set (EmptySet), EMPTY as a Map (EmptyMap).
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class EmptyMaps {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
