/*
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the invented
 * name the callers import; each member hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    /** CollectionsKt.plus(Collection, element). */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }
}
