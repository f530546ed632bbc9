/*
 * Stand-in for the invented name R8 gave to merged Kotlin helpers: CoroutineContext.plus.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CieConstants {
    private CieConstants() {
    }

    /** context + other: other's elements replace those with the same key. */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
