/*
 * The saved playlists (Favourites), shared as an observable list and kept as a JSON array in the
 * "torbeza" preferences under "favourites". load replaces the list with the stored one; save
 * writes the current list back.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Favourites {

    public static final EventChannel items = new EventChannel(new ArrayList<>());

    public static final void load(Context context) {
        String stored = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("favourites", null);
        ArrayList list = new ArrayList<>();
        if (stored != null) {
            try {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    list.add(new FavouritePlaylist(item.getString("title"), item.getString("url")));
                }
            } catch (JSONException e) {
                // A damaged entry ends the list read so far; the rest is dropped.
            }
        }
        items.update(null, list);
    }

    /** The name of the phone app (package) the saved playlists open in, for the "Playlists · " header. */
    public static final String displayName(Context context, String packageName) {
        return PhoneApps.getAppLabel(context, packageName);
    }

    public static final void save(Context context) {
        JSONArray array = new JSONArray();
        for (Object o : (List) items.getValue()) {
            FavouritePlaylist playlist = (FavouritePlaylist) o;
            JSONObject item = new JSONObject();
            try {
                item.put("title", playlist.title).put("url", playlist.url);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            array.put(item);
        }
        context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putString("favourites", array.toString()).apply();
    }
}
