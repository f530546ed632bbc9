/*
 * One row of SetupScreenLambda's "Up next" card (case 5): title and artist.
 */
package unnamed;

public final class QueueItem {
    public final String title;
    public final String artist;

    public QueueItem(String title, String artist) {
        this.title = title;
        this.artist = artist;
    }
}
