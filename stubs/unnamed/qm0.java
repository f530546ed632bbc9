/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under the invented name the callers import; hands on
 * to kotlin-stdlib.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class qm0 {
    private qm0() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Also under this name: Composer.materialize(modifier); modifiers need no materializing here. */
    public static a71 H(Object composer, a71 modifier) {
        return modifier;
    }
}
