/*
 * Stands in for the style part of a Compose text-style pair the app merges (StyledLabel.brush); it
 * carries nothing the stand-in shows.
 */
package unnamed;

public interface LabelBrush {
}
