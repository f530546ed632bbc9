/*
 * Stand-in for Kotlin's collection functions (kotlin.collections.CollectionsKt) under the invented
 * name the callers import; each member hands on to kotlin-stdlib.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class Lists {
    private Lists() {
    }

    /** CollectionsKt.plus(Collection, element). */
    public static List plus(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** ArraysKt.asList: a fixed-size list view of the array. */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf under the other name callers use. */
    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.listOfNotNull(element): empty for null, else a one-element list. */
    public static List listOfNullable(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    public static byte[] toByteArray(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** MutableStateFlow(initial) (StateFlowKt), merged under this name. */
    public static EventChannel stateOf(Object initial) {
        return new EventChannel(initial);
    }

    /** The same MutableStateFlow(initial) under the name LyricsFetcher calls. */
    public static EventChannel stateFlow(Object initial) {
        return new EventChannel(initial);
    }

    /**
     * joinToString$default with R8's trimmed shape: a set mask bit takes the default
     * (bit 0 separator ", ", 1 prefix "", 2 postfix "", 5 transform none); limit and truncated
     * always take theirs. transform is a Function1.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                -1, "...",
                (mask & 32) != 0 ? null : (Function1) transform);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** CoroutineExceptionHandlerKt.handleCoroutineException (R8 merged it under this name). */
    public static void report(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
