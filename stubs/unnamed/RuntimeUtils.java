/*
 * Stand-in for the invented name R8 gave to merged library helpers: kotlinx.coroutines'
 * startUndispatchedOrReturn and Compose text's TextRange(start, end) packing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Runs block(receiver) in coroutine undispatched: its result, or COROUTINE_SUSPENDED. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startUndispatched(ScopeCoroutine coroutine, boolean alwaysDispatch, Object receiver,
            Object block) {
        return UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, (Function2) block);
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low. */
    public static long packRange(int start, int end) {
        return (long) start << 32 | (end & 0xffffffffL);
    }
}
