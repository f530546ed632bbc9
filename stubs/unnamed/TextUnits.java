/*
 * Stands in for Jetpack Compose's TextUnit .sp constructors under the invented name the callers
 * use; hands on to NodeUpdater.sp.
 */
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int n) {
        return NodeUpdater.sp(n);
    }

    public static long spDecimal(double n) {
        return NodeUpdater.sp((float) n);
    }
}
