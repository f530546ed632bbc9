/*
 * A saved playlist: the title shown in Favourites and the YouTube Music URL that plays it.
 */
package unnamed;

public final class FavouritePlaylist {
    public final String title;
    public final String url;

    public FavouritePlaylist(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
