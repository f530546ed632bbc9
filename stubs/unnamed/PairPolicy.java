/*
 * Stands in for Jetpack Compose's RowMeasurePolicy(horizontalArrangement, verticalAlignment), as
 * ParamCache remembers it: shown by the views as a row with the arrangement's gap.
 */
package unnamed;

public class PairPolicy extends dy1 implements MeasurePolicy {
    public final SpacingRule arrangement;
    public final AlignmentRule alignment;

    public PairPolicy(SpacingRule arrangement, AlignmentRule alignment) {
        super(arrangement instanceof HorizontalSpacing ? ((HorizontalSpacing) arrangement).spacing() : 0f);
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
