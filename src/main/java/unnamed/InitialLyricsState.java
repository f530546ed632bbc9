/*
 * The lyrics pane's starting state: nothing looked up yet (LyricsFetcher.scope's first value).
 */
package unnamed;

public final class InitialLyricsState implements LyricsState {
    public static final InitialLyricsState value = new InitialLyricsState();

    private InitialLyricsState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
