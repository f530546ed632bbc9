/*
 * Lyrics pane state when there is no track to look up (no title, a blank one or a .wav file);
 * one shared value, posted by the loader (PairingCoroutine stage 1).
 */
package unnamed;

public final class ClassifierEmpty implements LyricsState {
    public static final ClassifierEmpty INSTANCE = new ClassifierEmpty();

    private ClassifierEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
