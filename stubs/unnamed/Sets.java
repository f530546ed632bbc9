/*
 * Stand-in for kotlin.collections.SetsKt under the invented name the callers import; each member
 * hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class Sets {
    private Sets() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** setOf under the other name callers use. */
    public static Set of(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
