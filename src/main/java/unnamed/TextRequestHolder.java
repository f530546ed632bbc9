/*
 * The current queue position as SetupScreenLambda's "Up next" card (case 5) reads it.
 */
package unnamed;

public final class TextRequestHolder {
    public final int index;

    public TextRequestHolder(int index) {
        this.index = index;
    }
}
