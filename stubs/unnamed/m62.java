/*
 * Stands in for Jetpack Compose's SubcomposeLayoutState under an R8 name: the slot policy.
 */
package unnamed;

public final class m62 {
    public final m31 slotReusePolicy;

    public m62(m31 slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
    }
}
