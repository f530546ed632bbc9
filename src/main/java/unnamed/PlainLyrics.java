/*
 * Lyrics without times: the text's lines in order (LyricsFetcher.parseLyrics).
 */
package unnamed;

import java.util.List;

public final class PlainLyrics implements ClassifierResult {
    public final List lines;

    public PlainLyrics(List lines) {
        this.lines = lines;
    }

    /**
     * Equality and the hash depend only on lines, so two PlainLyrics with equal line lists compare
     * equal and hash alike.
     */
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PlainLyrics && lines.equals(((PlainLyrics) o).lines));
    }

    @Override
    public int hashCode() {
        return lines.hashCode();
    }

    @Override
    public String toString() {
        return "Plain(lines=" + lines + ")";
    }
}
