/*
 * Stand-in for kotlin.jvm.internal.Intrinsics.throwNpe under the invented name the callers
 * import.
 */
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    public static void fail() {
        kotlin.jvm.internal.Intrinsics.throwNpe();
    }
}
