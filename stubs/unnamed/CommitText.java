/*
 * Stands in for Jetpack Compose's CommitTextCommand: insert text, leaving the cursor at
 * newCursorPosition (relative, as in InputConnection.commitText).
 */
package unnamed;

public final class CommitText implements EditCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitText(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
