/*
 * Stand-in for the invented name R8 gave to merged kotlin.collections functions: plus of two
 * lists, joinToString (R8-trimmed $default shape) and lastOrNull; each hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListJoiner {
    private ListJoiner() {
    }

    /** CollectionsKt.plus(Collection, Iterable): a new list with both lists' elements. */
    public static ArrayList join(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    /** joinToString$default: a set mask bit takes the default (0 separator, 1 prefix, 2 postfix, 5 transform). */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return Lists.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }
}
