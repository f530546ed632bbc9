/*
 * Stand-in for kotlin.collections.CollectionsKt (R8-merged under a short invented name); hands on
 * to kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class on {
    private on() {
    }

    /** collectionSizeOrDefault(iterable, 10): the size of a Collection, else 10. */
    public static int d0(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
