/*
 * Stands in for a Compose text value pair the app merges (IconPainter 10): a text and its style
 * part, either may be null.
 */
package unnamed;

public final class StyledLabel {
    public final String text;
    public final LabelBrush brush;

    public StyledLabel(String text, LabelBrush brush) {
        this.text = text;
        this.brush = brush;
    }
}
