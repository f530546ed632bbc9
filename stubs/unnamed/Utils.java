/*
 * Stand-in for the invented name R8 gave to merged Kotlin helpers: CoroutineScope.isActive
 * (kotlinx.coroutines) and Int.coerceIn (kotlin.ranges); each hands on to the served library.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Utils {
    private Utils() {
    }

    public static boolean isScopeActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
