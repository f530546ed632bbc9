/*
 * Stands in for Jetpack Compose's maybeCachedBoxMeasurePolicy under an R8 name; hands on to Boxes.
 */
package unnamed;

public final class oh {
    private oh() {
    }

    public static lz0 c(Object alignment, boolean propagateMinConstraints) {
        return new lz0();
    }
}
