/*
 * Stands in for Jetpack Compose's RowScope.weight(1f) as R8 outlined it: a filling weight of 1.
 */
package unnamed;

public final class RowScopeFns {
    private RowScopeFns() {
    }

    public static WeightModifier fillWeight() {
        return new WeightModifier(1f, true);
    }
}
