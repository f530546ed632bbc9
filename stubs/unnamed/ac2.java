/*
 * Stands in for Jetpack Compose's TextRange (a packed start/end long) under an R8 name; c(range) is
 * whether it is collapsed.
 */
package unnamed;

public final class ac2 {
    public final long packed;

    public ac2(long packed) {
        this.packed = packed;
    }

    public static boolean c(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
