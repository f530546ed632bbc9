/*
 * Stand-in for the invented name R8 gave to merged Kotlin helpers: listOf (CollectionsKt) and
 * MutableStateFlow(value) (StateFlowKt).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KtUtils {
    private KtUtils() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfArray(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static EventChannel stateFlowOf(Object initial) {
        return new EventChannel(initial);
    }
}
