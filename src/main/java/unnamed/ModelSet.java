/*
 * What the "Waiting" card (PlaybackContentLambda v1) shows of the track the speaker holds: its
 * title, a second line (the artist, or none) and the artwork URL (or none).
 */
package unnamed;

public final class ModelSet {
    public final String title;
    public final String subtitle;
    public final String artwork;

    public ModelSet(String title, String subtitle, String artwork) {
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
    }
}
