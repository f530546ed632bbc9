/*
 * Stand-in for kotlin.collections.CollectionsKt's joinTo/joinToString (R8-merged under a short
 * invented name); hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class nn {
    private nn() {
    }

    /**
     * joinTo(buffer, "\n") as trimIndent/trimMargin call it: R8 baked the separator in, and the
     * mask (124) defaults prefix, postfix, limit, truncated and transform.
     */
    public static Appendable o0(Iterable items, Appendable buffer, Function1 transform, int mask) {
        return CollectionsKt.joinTo(items, buffer, "\n", "", "", -1, "...", (mask & 64) != 0 ? null : transform);
    }

    /** plus(collection, element); the callers keep the result as an ArrayList, which plus builds. */
    public static java.util.ArrayList t0(java.util.Collection collection, Object element) {
        return (java.util.ArrayList) CollectionsKt.plus(collection, element);
    }

    /** firstOrNull(list). */
    public static Object l0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * joinToString$default(separator, prefix, postfix, transform) with R8's short form: mask bits 0
     * to 2 default separator (", "), prefix and postfix; limit and truncated always default.
     */
    public static String p0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
