/*
 * Stands in for Jetpack Compose's DeleteSurroundingTextCommand: delete characters before and
 * after the selection.
 */
package unnamed;

public final class DeleteAround implements EditCommand {
    public final int lengthBefore;
    public final int lengthAfter;

    public DeleteAround(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }
}
