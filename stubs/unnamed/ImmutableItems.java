/* Stand-in for Guava's ImmutableList as media3 uses it; only the empty list is used here. */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ImmutableItems {
    public static final ImmutableItems EMPTY = new ImmutableItems(Collections.emptyList());
    /** The same empty list under the name SortedItems reads. */
    public static final ImmutableItems empty = EMPTY;

    public final List<Object> items;

    public ImmutableItems(List<Object> items) {
        this.items = items;
    }
}
