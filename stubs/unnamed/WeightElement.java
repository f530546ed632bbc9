/*
 * Stands in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight) under the name
 * PlaylistContent builds.
 */
package unnamed;

public final class WeightElement implements ColorRef {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ComposeUi.ViewProps props) {
        props.weight = weight;
    }
}
