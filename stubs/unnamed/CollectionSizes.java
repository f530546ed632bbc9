/*
 * Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault under the invented name the
 * callers import.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The collection's size, or 10 for an Iterable that is not a Collection. */
    public static int collectionSizeOrDefault(Iterable elements) {
        return CollectionsKt.collectionSizeOrDefault(elements, 10);
    }
}
