/*
 * Stands in for Jetpack Compose's LayoutWeightElement under the name SettingsContent builds; a
 * WeightModifier.
 */
package unnamed;

public final class Weighted extends WeightModifier {
    public Weighted(float weight, boolean fill) {
        super(weight, fill);
    }
}
