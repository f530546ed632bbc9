/*
 * Stand-in for kotlin.jvm.internal.Intrinsics (R8-merged under a short invented name); hands on to
 * kotlin-stdlib.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class wo0 {
    private wo0() {
    }

    /** areEqual: null-safe equals. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
