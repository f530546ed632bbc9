/*
 * The placeholder playlist: a tile for it is drawn without buttons.
 */
package unnamed;

public final class Empties {
    public static final FavouritePlaylist placeholder = new FavouritePlaylist("", "");

    private Empties() {
    }
}
