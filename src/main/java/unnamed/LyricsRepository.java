/*
 * LyricsFetcher's state under the name the now-playing card reads: lyricsFlow is LyricsFetcher.scope.
 */
package unnamed;

public abstract class LyricsRepository extends LyricsFetcher {
    public static final EventChannel lyricsFlow = (EventChannel) LyricsFetcher.scope;
}
