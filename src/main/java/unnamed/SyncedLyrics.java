/*
 * Lyrics with times: the LRC lines in file order, each a KeyValue of (start time in ms as a Long,
 * line text), as LyricsFetcher.parseLyrics builds them.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncedLyrics implements ClassifierResult {
    public final ArrayList lines;

    public SyncedLyrics(ArrayList lines) {
        this.lines = lines;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof SyncedLyrics && lines.equals(((SyncedLyrics) o).lines));
    }

    @Override
    public int hashCode() {
        return lines.hashCode();
    }

    @Override
    public String toString() {
        return "Synced(lines=" + lines + ")";
    }
}
