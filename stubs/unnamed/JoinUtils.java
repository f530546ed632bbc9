/*
 * Stand-in for kotlin.collections.CollectionsKt.joinToString$default under the invented name the
 * callers import (R8 trimmed it to separator, transform and the defaults mask).
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class JoinUtils {
    private JoinUtils() {
    }

    /** joinToString(separator, transform); mask bit 0 takes the default separator ", ". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        return CollectionsKt.joinToString(items, sep, "", "", -1, "...", transform);
    }
}
