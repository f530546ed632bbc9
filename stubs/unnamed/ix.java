/*
 * Stand-in for kotlin.collections.CollectionsKt (R8-merged under a short invented name); hands on
 * to kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ix {
    private ix() {
    }

    /** listOf(vararg elements). */
    public static java.util.List H(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** throwIndexOverflow: always throws ArithmeticException. */
    public static void X() {
        CollectionsKt.throwIndexOverflow();
    }

    /** MutableStateFlow(value), as the one full stand-in class. */
    public static MutableStateFlow g(Object value) {
        return new EventChannel(value);
    }

    /** Also under this name: Modifier.padding(horizontal, vertical) in dp. */
    /** Also under this name: Modifier.then(element) on the empty Modifier. */
    public static ya1 B(ya1 element) {
        return element;
    }

    public static ya1 P(ya1 m, float horizontal, float vertical) {
        return ya1.with(m, p -> {
            p.paddingLeft += horizontal;
            p.paddingRight += horizontal;
            p.paddingTop += vertical;
            p.paddingBottom += vertical;
        });
    }

    /** Also under this name: Modifier.padding(all) in dp. */
    public static ya1 O(ya1 m, float all) {
        return P(m, all, all);
    }

    /** Also under this name: Modifier.padding$default(start, top, end, bottom); mask bits 0-3 default them to 0. */
    public static ya1 S(ya1 m, float start, float top, float end, float bottom, int mask) {
        float s = (mask & 1) != 0 ? 0.0F : start;
        float t = (mask & 2) != 0 ? 0.0F : top;
        float e = (mask & 4) != 0 ? 0.0F : end;
        float b = (mask & 8) != 0 ? 0.0F : bottom;
        return ya1.with(m, p -> {
            p.paddingLeft += s;
            p.paddingTop += t;
            p.paddingRight += e;
            p.paddingBottom += b;
        });
    }
    /** Also under this name: Modifier.padding$default(horizontal, vertical); mask bits 0 and 1 default them to 0. */
    public static ya1 Q(ya1 m, float horizontal, float vertical, int mask) {
        return P(m, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }
}
