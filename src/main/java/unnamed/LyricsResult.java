/*
 * The result of a lyrics lookup (LyricsFetcher.fetchLyrics / parseLyrics): SyncedLyrics,
 * PlainLyrics or NoLyrics.EMPTY. ClassifierResult is the same type under the name the loader uses.
 */
package unnamed;

public interface LyricsResult extends LyricsState {
}
