/*
 * Stands in for Jetpack Compose's BoxMeasurePolicy under an R8 name: the node shows as a box.
 */
package unnamed;

public final class lz0 extends BoxPolicy {
    public lz0() {
        super(0f);
    }
}
