/*
 * Stands in for Jetpack Compose's CrossAxisAlignment.vertical(alignment) (how FlowRow aligns
 * items within a line).
 */
package unnamed;

public final class CrossAxisAlign {
    public final VerticalAlign alignment;

    public CrossAxisAlign(VerticalAlign alignment) {
        this.alignment = alignment;
    }
}
