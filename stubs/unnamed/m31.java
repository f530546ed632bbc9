/*
 * Stands in for Jetpack Compose's LazyLayoutMeasureScope subcompose slot policy under an R8 name:
 * the item content factory it composes from.
 */
package unnamed;

public final class m31 {
    public final iq0 factory;

    public m31(iq0 factory) {
        this.factory = factory;
    }
}
