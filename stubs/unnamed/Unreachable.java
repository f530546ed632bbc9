/*
 * Stand-in for the throw Kotlin puts after an exhaustive when (kotlin.NoWhenBranchMatchedException)
 * under the invented name the callers import.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    private Unreachable() {
    }

    public static void raise() {
        throw new NoWhenBranchMatchedException();
    }

    /** The throw after a call that returns Nothing (kotlin.KotlinNothingValueException). */
    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** withInfiniteAnimationFrameNanos under an InfiniteAnimationPolicy, which the Compose stand-in never provides. */
    public static void failInContext() {
        throw new UnsupportedOperationException("no InfiniteAnimationPolicy in the Compose stand-in");
    }
}
