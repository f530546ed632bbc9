/*
 * Stands in for Jetpack Compose's LazyLayoutItemContentFactory under an R8 name: the state holder
 * and the item-provider lambda it was built with.
 */
package unnamed;

public final class iq0 {
    public final lu1 saveableStateHolder;
    public final Object itemProvider;

    public iq0(lu1 saveableStateHolder, Object itemProvider) {
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
    }
}
