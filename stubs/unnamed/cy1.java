/*
 * Stands in for Jetpack Compose's rowMeasurePolicy under an R8 name.
 */
package unnamed;

public final class cy1 {
    private cy1() {
    }

    public static dy1 a(Object arrangement, Object verticalAlignment, se0 composer, int changed) {
        return new dy1(0f);
    }
}
