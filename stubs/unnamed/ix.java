/*
 * Stand-in for kotlin.collections.CollectionsKt (R8-merged under a short invented name); hands on
 * to kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ix {
    private ix() {
    }

    /** throwIndexOverflow: always throws ArithmeticException. */
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    /** MutableStateFlow(value), as the one full stand-in class. */
    public static z92 g(Object value) {
        return new EventChannel(value);
    }
}
