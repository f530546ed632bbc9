/*
 * A saved playlist's buttons (PlaybackContentLambda v3): 0 Play hands its URL to the followed phone
 * app (MediaSessionTracker.playUri: the app's session, else a VIEW intent for the app held in
 * selection's package), 1 Remove takes it out of the saved playlists and saves them.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PlaylistAction implements id0 {
    public final Context context;
    public final FavouritePlaylist playlist;
    public final qd1 selection;
    public final byte kind;

    public PlaylistAction(Context context, FavouritePlaylist playlist, qd1 selection, byte kind) {
        this.context = context;
        this.playlist = playlist;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 0) {
            MediaSessionTracker.playUri(context, playlist.url);
        } else {
            List kept = new ArrayList();
            for (Object o : (List) Favourites.items.getValue()) {
                if (!((FavouritePlaylist) o).url.equals(playlist.url)) {
                    kept.add(o);
                }
            }
            Favourites.items.update(null, kept);
            Favourites.save(context);
        }
        return kotlin.Unit.INSTANCE;
    }
}
