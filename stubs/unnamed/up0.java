/*
 * Stands in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight) under another
 * R8 name.
 */
package unnamed;

public final class up0 implements a71 {
    public final float weight;
    public final boolean fill;

    public up0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ComposeUi.ViewProps props) {
        props.weight = weight;
    }
}
