/*
 * Stands in for Jetpack Compose's DisposableEffectImpl under an R8 name: the effect block it runs.
 */
package unnamed;

public final class jz {
    public final kb0 effect;

    public jz(kb0 effect) {
        this.effect = effect;
    }
}
