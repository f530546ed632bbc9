/*
 * Stand-in for Kotlin's exhaustive-when failure under an R8 name: throws NoWhenBranchMatchedException.
 */
package unnamed;

public final class g51 {
    private g51() {
    }

    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
