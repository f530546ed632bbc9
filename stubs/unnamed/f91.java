/*
 * Stands in for Kotlin's NoWhenBranchMatchedException thrower under an R8 name.
 */
package unnamed;

public final class f91 {
    private f91() {
    }

    public static void n() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
