/*
 * Stands in for Jetpack Compose's columnMeasurePolicy(arrangement, horizontalAlignment) under an
 * R8 name.
 */
package unnamed;

public final class an {
    private an() {
    }

    public static cn a(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return new cn(0f);
    }
}
