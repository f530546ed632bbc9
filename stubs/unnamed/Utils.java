/*
 * Stand-in for the invented name R8 gave to merged Kotlin helpers: CoroutineScope.isActive
 * (kotlinx.coroutines), Int.coerceIn (kotlin.ranges) and
 * Intrinsics.checkNotNull; each hands on to the served library.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Utils {
    private Utils() {
    }

    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    /** Intrinsics.checkNotNull: throws NullPointerException for null. */
    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
