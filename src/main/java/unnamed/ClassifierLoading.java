/*
 * Lyrics pane state while a lookup runs (posted by the loader, PairingCoroutine stage 1, before it
 * launches ClassifierFetch); one shared value.
 */
package unnamed;

public final class ClassifierLoading implements LyricsState {
    public static final ClassifierLoading INSTANCE = new ClassifierLoading();

    private ClassifierLoading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
