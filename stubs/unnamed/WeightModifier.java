/*
 * Stands in for Jetpack Compose's LayoutWeightElement (RowScope/ColumnScope.weight): the share of
 * the row's or column's remaining space this child takes (a LinearLayout weight in the views).
 */
package unnamed;

public class WeightModifier implements UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(ComposeUi.ViewProps props) {
        props.weight = weight;
    }
}
