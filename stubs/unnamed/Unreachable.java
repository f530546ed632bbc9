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
}
