/*
 * Stand-in for kotlin.collections.EmptyMap's holder under an R8 name (f): no alignment lines.
 */
package unnamed;

import java.util.Map;

public final class v30 {
    public static final Map f = kotlin.collections.MapsKt.emptyMap();

    private v30() {
    }
}
