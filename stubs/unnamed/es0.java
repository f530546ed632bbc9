/*
 * Stands in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight) under an R8
 * name.
 */
package unnamed;

public final class es0 implements ya1 {
    public final float weight;
    public final boolean fill;

    public es0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ComposeUi.ViewProps props) {
        props.weight = weight;
    }
}
