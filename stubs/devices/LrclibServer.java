/*
 * Stand-in for the LRCLIB lyrics web API (lrclib.net) as the app calls it: GET /api/get (best match
 * by track, artist, optional album and duration; 404 when unknown) and GET /api/search (every
 * matching record). The test seeds the records; every request is recorded.
 */
package devices;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LrclibServer extends HttpStandIn {

    /** One lyrics record; plainLyrics / syncedLyrics (LRC text) may be null. */
    public record Track(String artist, String title, String album, int durationSeconds,
            boolean instrumental, String plainLyrics, String syncedLyrics) {
    }

    private final List<Track> tracks = new ArrayList<>();

    /** Starts on host:port (port 0 = any free port). */
    public LrclibServer(String host, int port) throws IOException {
        super(host, port);
    }

    /** Adds a record and returns its id. */
    public synchronized int addTrack(Track track) {
        tracks.add(track);
        return tracks.size();
    }

    @Override
    protected synchronized Response handle(Request r) throws Exception {
        String title = r.param("track_name");
        String artist = r.param("artist_name");
        if (r.path().equals("/api/get")) {
            if (title == null || artist == null) {
                return error(400, "QueryParseError", "Missing track_name or artist_name");
            }
            String album = r.param("album_name");
            Integer duration = r.param("duration") == null ? null : (int) Math.round(Double.parseDouble(r.param("duration")));
            for (int i = 0; i < tracks.size(); i++) {
                Track t = tracks.get(i);
                // Names match ignoring case; a given duration must be within 2 seconds.
                if (same(t.title(), title) && same(t.artist(), artist)
                        && (album == null || same(t.album(), album))
                        && (duration == null || Math.abs(t.durationSeconds() - duration) <= 2)) {
                    return Response.json(200, toJson(i));
                }
            }
            return error(404, "TrackNotFound", "Failed to find specified track");
        }
        if (r.path().equals("/api/search")) {
            if (title == null) {
                return error(400, "QueryParseError", "Missing track_name");
            }
            JSONArray hits = new JSONArray();
            for (int i = 0; i < tracks.size(); i++) {
                Track t = tracks.get(i);
                // Names match by case-insensitive substring, as a loose search would.
                boolean match = contains(t.title(), title) && (artist == null || contains(t.artist(), artist));
                if (match) hits.put(toJson(i));
            }
            return Response.json(200, hits);
        }
        return error(404, "NotFound", "Not found");
    }

    private JSONObject toJson(int index) throws JSONException {
        Track t = tracks.get(index);
        return new JSONObject()
                .put("id", index + 1)
                .put("trackName", t.title())
                .put("artistName", t.artist())
                .put("albumName", t.album() == null ? JSONObject.NULL : t.album())
                .put("duration", t.durationSeconds())
                .put("instrumental", t.instrumental())
                .put("plainLyrics", t.plainLyrics() == null ? JSONObject.NULL : t.plainLyrics())
                .put("syncedLyrics", t.syncedLyrics() == null ? JSONObject.NULL : t.syncedLyrics());
    }

    private static Response error(int status, String name, String message) throws JSONException {
        return Response.json(status, new JSONObject().put("code", status).put("name", name).put("message", message));
    }

    private static boolean same(String a, String b) {
        return a != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static boolean contains(String haystack, String needle) {
        return haystack != null && haystack.toLowerCase(Locale.ROOT).contains(needle.trim().toLowerCase(Locale.ROOT));
    }
}
