/*
 * Stands in for Jetpack Compose's columnMeasurePolicy under an R8 name.
 */
package unnamed;

public final class ho {
    private ho() {
    }

    public static jo a(Object arrangement, Object horizontalAlignment, se0 composer, int changed) {
        return new jo(0f);
    }
}
