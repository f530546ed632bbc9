/*
 * Stands in for kotlin.collections.EmptyIterator under the invented name PlaylistContent reads (the
 * same as t50.f).
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator {
    public static final Iterator instance = t50.f;

    private EmptyIterator() {
    }
}
