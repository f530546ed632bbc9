/*
 * Stands in for Jetpack Compose's SetSelectionCommand: select start..end.
 */
package unnamed;

public final class SetSelection implements EditCommand {
    public final int start;
    public final int end;

    public SetSelection(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
