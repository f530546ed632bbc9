/*
 * Stand-in for kotlin.collections.CollectionsKt helpers under the invented name the callers
 * import; each member hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The collection's size, or 10 for an Iterable that is not a Collection. */
    public static int sizeOrDefault(Iterable elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }
}
