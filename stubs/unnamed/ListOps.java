/*
 * Stand-in for kotlin.collections.CollectionsKt.addAll under the invented name the callers import.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
