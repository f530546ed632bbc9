/*
 * Stands in for Jetpack Compose's rowMeasurePolicy(arrangement, verticalAlignment) under an R8 name.
 */
package unnamed;

public final class jt1 {
    private jt1() {
    }

    public static kt1 a(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return new kt1(0f);
    }
}
