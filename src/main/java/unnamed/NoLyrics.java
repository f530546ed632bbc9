/*
 * The lookup found no lyrics (none known, instrumental, or both fields empty); one shared value.
 */
package unnamed;

public final class NoLyrics implements ClassifierResult {
    public static final NoLyrics EMPTY = new NoLyrics();

    private NoLyrics() {
    }

    @Override
    public String toString() {
        return "NoLyrics";
    }
}
