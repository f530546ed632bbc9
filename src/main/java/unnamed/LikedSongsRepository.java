/*
 * Holds the user's liked YouTube videos in a shared observable state and fills it from the YouTube
 * Data API. load publishes an interim state at once and launches the loading work on the shared
 * scope. refresh does the blocking fetch through fetchLikedSongs, saves the result in compact form
 * through toJson, and publishes either a Connected list or an ErrorState.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LikedSongsRepository {

    /**
     * Shared state read and written by load and refresh; it starts as Idle and later holds
     * Loading, Connected or ErrorState.
     */
    public static final EventChannel likedSongs = ColorMatrices.mutableState(SignedOut.INSTANCE);
    /** The same state under the name SettingsActionTask uses. */
    public static final EventChannel state = likedSongs;

    public static final nu scope;

    static {
        JobHandle job = Jobs.create();
        iy dispatcher = a10.a;
        scope = pn0.i(sg.W(job, yx.h));
    }

    public static final void load(Context context, EventDispatcher token) {
        Context app = context.getApplicationContext();
        EventChannel st = likedSongs;
        Object current = st.getValue();
        LikedSongsLoaded c = current instanceof LikedSongsLoaded ? (LikedSongsLoaded)current : null;
        List cached = c != null ? c.songs : null;
        Object next;
        // If songs are already shown, they stay visible with the second Connected flag set to true
        // while reloading; otherwise the state drops to Loading.
        if (cached != null) {
            next = new LikedSongsLoaded(cached, true, false);
        } else {
            next = LikedSongsLoading.INSTANCE;
        }

        // The state is published before the launch, so observers see the interim value before any
        // result can arrive.
        st.updateState(null, next);
        wk1.k0(scope, null, new LikesLoadBlock(app, token, cached,
                null), 3);
    }

    public static final void refresh(Context context, String token) {
        EventChannel st = likedSongs;
        // The API base is a setting (YouTubeApi), read before every fetch.
        YouTubeApi.loadSettings(context);

        try {
            ArrayList songs = fetchLikedSongs(token);
            SharedPreferences prefs = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
            prefs.edit().putBoolean("google_linked", true).putString("liked_songs", toJson(songs)).apply();
            Log.i("TorbezaLikes", "liked songs: " + songs.size());
            st.updateState(null, new LikedSongsLoaded(songs, false, false));
        } catch (Exception e) {
            Log.w("TorbezaLikes", "fetch failed", e);
            String message = e.getMessage();
            if (message == null) {
                message = "Couldn't read liked songs.";
            }

            st.updateState(null, new ErrorState(message));
        }
    }

    /**
     * Requests 50 items per page and follows nextPageToken for at most 20 pages, so at most 1000
     * liked items are examined. Entries outside category 10 are dropped, so fewer may be returned.
     * A non-2xx reply throws IllegalStateException.
     */
    public static ArrayList fetchLikedSongs(String token) throws IOException, JSONException {
        ArrayList out = new ArrayList();
        String pageToken = null;
        int pages = 0;

        while (true) {
            StringBuilder url = new StringBuilder(
                    YouTubeApi.baseUrl + "/videos?part=snippet" +
                            "&myRating=like&maxResults=50");
            if (pageToken != null) {
                url.append("&pageToken=").append(
                        URLEncoder.encode(pageToken, "UTF-8"));
            }

            URLConnection connection = (new URL(url.toString())).openConnection();
            HttpURLConnection conn = (HttpURLConnection)connection;
            conn.setRequestProperty("Authorization", "Bearer " + token);
            // Connect and read timeouts are 8 and 12 seconds; a stalled request surfaces as an
            // IOException.
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(12000);
            int code = conn.getResponseCode();
            boolean ok = 200 <= code && code < 300;
            InputStream stream;
            if (ok) {
                stream = conn.getInputStream();
            } else {
                // For error codes the body is read from the error stream, which may be null; the
                // body then becomes empty.
                stream = conn.getErrorStream();
            }

            String body = null;
            if (stream != null) {
                BufferedReader br = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);

                try {
                    body = Spacer.readAll(br);
                } catch (Throwable e) {
                    Equality.closeWithCause(br, e);
                    throw e;
                }
                br.close();
            }

            if (body == null) {
                body = "";
            }

            if (ok) {
                // An empty or malformed body on a successful reply throws JSONException out of
                // this method.
                JSONObject root = new JSONObject(body);
                JSONArray items = root.optJSONArray("items");
                if (items == null) {
                    items = new JSONArray();
                }

                int count = items.length();
                for (int index = 0; index < count; ++index) {
                    JSONObject item = items.getJSONObject(index);
                    JSONObject sn = item.getJSONObject("snippet");
                    // category 10 holds the music videos
                    if (Equality.areEqual(sn.optString("categoryId"), "10")) {
                        JSONObject thumbnails = sn.optJSONObject("thumbnails");
                        JSONObject thumbs;
                        if (thumbnails != null) {
                            JSONObject medium = thumbnails.optJSONObject("medium");
                            // The medium thumbnail is preferred, then default; with neither, thumb
                            // stays null.
                            thumbs = medium == null ? thumbnails.optJSONObject("default") : medium;
                        } else {
                            thumbs = null;
                        }

                        String thumb;
                        if (thumbs != null) {
                            thumb = thumbs.optString("url");
                        } else {
                            thumb = null;
                        }

                        String vid = item.getString("id");
                        String title = sn.optString("title");
                        String artist = sn.optString("channelTitle");

                        // remove " - Topic"
                        String topicSuffix = " - Topic";
                        String channelName = artist;
                        // optString returns an empty string for a missing field, so artist is
                        // never null here; for example "Some Artist - Topic" becomes "Some
                        // Artist".
                        if (StringUtils.endsWith(artist, topicSuffix)) {
                            channelName = artist.substring(0, artist.length() - topicSuffix.length());
                        }

                        out.add(new LikedSong(vid, title, channelName, thumb));
                    }
                }

                // A missing or empty token ends paging; the counter also stops after the twentieth
                // page even if more remain.
                String next = root.optString("nextPageToken");
                if (next.length() == 0) {
                    next = null;
                }

                pageToken = next;
                ++pages;
                if (pageToken == null || pages >= 20) {
                    return out;
                }
            } else {
                Object result;
                // Any failure to read error.message from the body, including a non-JSON body,
                // falls back to the status, giving for example "YouTube said: HTTP 403".
                try {
                    result = new JSONObject(body).getJSONObject("error").getString("message");
                } catch (Throwable e) {
                    result = new Failure(e);
                }

                String message = (String)(result instanceof Failure ? null : result);
                if (message == null) {
                    message = "HTTP " + code;
                }

                throw new IllegalStateException("YouTube said: " + message);
            }
        }
    }


    /**
     * Stores each song under the short keys v, t, a and i; a null thumbnailUrl leaves out the i
     * key, because JSONObject.put removes a key given a null value.
     */
    public static String toJson(ArrayList arr) throws JSONException {
        JSONArray outArr = new JSONArray();
        Iterator it = arr.iterator();

        while (it.hasNext()) {
            LikedSong song = (LikedSong) it.next();
            JSONObject entry = new JSONObject()
                    .put("v", song.videoId)
                    .put("t", song.title)
                    .put("a", song.artist)
                    .put("i", song.thumbnailUrl);
            outArr.put(entry);
        }

        return outArr.toString();
    }
}
