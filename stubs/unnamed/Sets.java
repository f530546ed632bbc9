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

    /** Also under this name: Compose's Updater.set, writing one property of the node being emitted. */
    public static void set(Object setter, Object composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Also under this name: the step inlined Layout calls make after the key hash (nothing to flush here). */
    public static void commit(Object composer) {
    }

    /** Also under this name: n.sp (a TextUnit). */
    public static long sp(int n) {
        return h02.d(n);
    }
}
