/*
 * What the lyrics pane shows: the starting state (InitialLyricsState) or a lookup's result
 * (LyricsResult). LyricsFetcher.scope (LyricsRepository.lyricsFlow) holds one.
 */
package unnamed;

public interface LyricsState {
}
