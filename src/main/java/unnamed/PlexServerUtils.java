/*
 * Keeps shared state and blocking HTTP helpers for finding and querying Plex servers on the local
 * network. One coroutine scope, built when the class loads, runs background searches, and
 * searchInProgress stops a second search from starting while one runs. checkConnection and
 * fetchMediaContainer each open an HttpURLConnection and disconnect it on every path. Any thrown
 * error becomes a zero status instead of propagating. getToken reads the saved token, and
 * ratingText picks one display rating from a media item's JSON.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Charsets;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONObject;

public final class PlexServerUtils {

    /**
     * Built once in the static initializer below; searchForServers launches its work into this
     * scope.
     */
    public static final nu scope;

    static {
        rb2 job = q22.e();
        // Read only so that its class is initialized before the scope is built.
        iy dispatcher = a10.a;
        scope = pn0.i(sg.W(job, yx.h));
    }

    /**
     * Observable holders created through ix.g: selectedServer and lastResult start as null,
     * searchInProgress starts as false.
     */
    public static final MutableStateFlow selectedServer = ix.g(null);

    public static final MutableStateFlow searchInProgress = ix.g(false);
    public static final MutableStateFlow lastResult = ix.g(null);
    /**
     * The saved Plex host (prefs "plex"/"host"), null when none; SonosPlayer.init restores it. The
     * same holder as selectedServer, under the name other callers use.
     */
    public static final MutableStateFlow serverHost = selectedServer;

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final Set pendingRequests = Collections.synchronizedSet(new HashSet());

    // The same members under the names other callers use (CoroutineLoader.kt's PlexRepository,
    // RatingFetchJob's MetadataClient, SettingsActionTask's and ActionCoroutine.kt's PlexClient).
    /** The object's instance; RatingFetchJob reads it only so that the class is loaded. */
    public static final PlexServerUtils config = new PlexServerUtils();
    /** Display rating ("IMDb 7.5") by rating key. */
    public static final ConcurrentHashMap ratingCache = cache;
    public static final ConcurrentHashMap detailCache = cache;
    /** Rating keys whose detail lookup has started. */
    public static final Set pendingKeys = pendingRequests;
    public static final MutableStateFlow server = selectedServer;
    /** The latest recently-added and sessions snapshot (PlexSnapshot); null until the first load. */
    public static final EventChannel state = KtUtils.stateFlowOf(null);

    public static void connect(Context context) {
        searchForServers(context);
    }

    public static String token(Context context) {
        return getToken(context);
    }

    /** GET url as JSON: (status, MediaContainer), read as code and body. */
    public static nk1 fetch(String url, String token) {
        return fetchMediaContainer(url, token);
    }

    public static nk1 fetchJson(String url, String token) {
        return fetchMediaContainer(url, token);
    }

    /** The detail line of a media item: its display rating. */
    public static String detailFor(JSONObject json) {
        return ratingText(json);
    }

    public static int request(int flags, String url, String token) {
        return checkConnection(flags, url, token);
    }

    /** Restores the saved server (prefs "plex"/"host") at app start; SonosPlayer.init calls it as PlexClient.init. */
    public static void init(Context context) {
        selectedServer.setValue(context.getApplicationContext().getSharedPreferences("plex", Context.MODE_PRIVATE).getString("host", null));
    }

    /** The search under the name KeyActionTask 9 calls. */
    public static void discover(Context context) {
        searchForServers(context);
    }

    // Starts a background search unless one is already running.
    public static void searchForServers(Context context) {
        if ((Boolean) searchInProgress.getValue()) return;
        // Set before the launch so later calls return at the check above until something sets the
        // flag back to false.
        searchInProgress.setValue(true);
        Toast.makeText(context.getApplicationContext(), "Looking for Plex on this Wi-Fi…", Toast.LENGTH_SHORT).show();
        // The launched block gets the caller's context; this method returns right away and does
        // not wait for the search.
        wk1.k0(scope, null, new ContextSuspendBlock(context, null, (byte) 5), 3);
    }

    // Returns the HTTP status of url, or 0 on failure. An /identity reply only counts
    // when its body names a machineIdentifier. Bit 2 of flags drops the token,
    // bit 4 picks the longer timeout.
    public static int checkConnection(int flags, String url, String token) {
        // An empty token makes the check below skip the X-Plex-Token header; for example flags 6
        // sends no token and waits 4000 ms.
        if ((flags & 2) != 0) token = "";
        // The same value is used for both the connect and the read timeout, so a probe without bit
        // 4 gives up after 900 ms at each step.
        int timeout = (flags & 4) != 0 ? 4000 : 900;
        HttpURLConnection conn;
        Object result;
        try {
            URLConnection rawConn = new URL(url).openConnection();
            rawConn.getClass();
            conn = (HttpURLConnection) rawConn;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            if (token.length() > 0) {
                conn.setRequestProperty("X-Plex-Token", token);
            }
            int responseCode;
            try {
                // getResponseCode sends the request; an IOException here goes to the inner catch,
                // which disconnects, and then to the outer catch, which yields 0.
                responseCode = conn.getResponseCode();
                if (url.endsWith("/identity")) {
                    if (responseCode == 200) {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), Charsets.UTF_8), 8192);
                        String body;
                        try {
                            body = e42.f(reader);
                        } catch (Throwable e) {
                            u5.r(reader, e);
                            throw e;
                        }
                        reader.close();
                        if (!qa2.s(body, "machineIdentifier", false)) {
                            responseCode = 0;
                        }
                    }
                }
            } catch (Throwable e) {
                // Disconnects before rethrowing so a failed request does not leave its connection
                // open.
                conn.disconnect();
                throw e;
            }
            conn.disconnect();
            result = responseCode;
        } catch (Throwable error) {
            result = new xv1(error);
        }
        // A 404 reply returns 404; only a thrown error or a rejected /identity body gives 0.
        return result instanceof xv1 ? 0 : ((Number) result).intValue();
    }


    // Fetches url as JSON and returns (status, MediaContainer); (0, null) on failure.
    public static nk1 fetchMediaContainer(String url, String token) {
        HttpURLConnection conn;
        Object result;
        try {
            URLConnection rawConn = new URL(url).openConnection();
            rawConn.getClass();
            conn = (HttpURLConnection) rawConn;
            // These timeouts are fixed and do not depend on any flags.
            conn.setConnectTimeout(4000);
            conn.setReadTimeout(6000);
            conn.setRequestProperty("Accept", "application/json");
            if (token.length() > 0) {
                conn.setRequestProperty("X-Plex-Token", token);
            }
            try {
                int responseCode = conn.getResponseCode();
                if (responseCode == 200) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), Charsets.UTF_8), 8192);
                    String body;
                    try {
                        body = e42.f(reader);
                    } catch (Throwable e) {
                        u5.r(reader, e);
                        throw e;
                    }
                    reader.close();
                    // Malformed JSON throws here, and the outer catch turns that into (0, null).
                    JSONObject json = new JSONObject(body);
                    // optJSONObject gives null when MediaContainer is absent, so a 200 reply can
                    // still carry a null container.
                    result = new nk1(responseCode, json.optJSONObject("MediaContainer"));
                } else {
                    // A non-200 reply keeps its status with no body, for example (401, null).
                    result = new nk1(responseCode, null);
                }
            } catch (Throwable e) {
                conn.disconnect();
                throw e;
            }
            conn.disconnect();
        } catch (Throwable error) {
            result = new xv1(error);
        }
        nk1 covertype = result instanceof xv1 ? null : (nk1) result;
        // result is an xv1 only when an exception was caught, so this fallback covers exactly the
        // failure case.
        return covertype == null ? new nk1(0, null) : covertype;
    }

    public static String getToken(Context context) {
        context.getClass();
        // Mode 0 is private storage; a missing key yields the empty default.
        String token = context.getSharedPreferences("plex", Context.MODE_PRIVATE).getString("token", "");
        return token == null ? "" : token;
    }

    // Prefers the IMDb rating, else the first one present.
    public static String ratingText(JSONObject json) {
        // Each candidate comes from parseRating, which gives null for a missing score or an
        // unknown source.
        ArrayList list = we.w0(new nk1[]{
                parseRating(json, "audienceRating", "audienceRatingImage"),
                parseRating(json, "rating", "ratingImage")
        });
        int size = list.size();
        nk1 entry = null;
        for (int i = 0; i < size; i++) {
            nk1 candidate = (nk1) list.get(i);
            if (wo0.g(candidate.f, "IMDb")) {
                entry = candidate;
                break;
            }
        }
        if (entry == null) {
            // With no IMDb entry the first list element is used; an empty list returns null.
            entry = (nk1) nn.l0(list);
            if (entry == null) {
                return null;
            }
        }
        String source = (String) entry.f;
        double score = ((Number) entry.g).doubleValue();

        if (wo0.g(source, "RT")) {
            // The score is multiplied by ten and truncated, so 8.7 becomes 87 before k92.k joins
            // it with the "RT " and "%" pieces.
            String clamped = k92.k((int) (score * 10), "RT ", "%");
            return clamped;
        }
        // Formats with one decimal in the default locale, so ("TMDB", 7.24) gives "TMDB 7.2"; some
        // locales print a comma.
        return source + " " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(score)}, 1));
    }

    // Returns (source name, score), or null when the score is missing or the source is unknown.
    public static final nk1 parseRating(JSONObject json, String scoreKey, String source) {
        double rating = json.optDouble(scoreKey, Double.NaN);
        // A missing key reads as NaN; zero and negative scores also count as absent.
        Double raw = Double.isNaN(rating) || !(rating > 0.0d) ? null : rating;
        if (raw == null) return null;

        // source is the key of the image field, and its text decides the source name.
        String image = json.optString(source);
        image.getClass();
        String name;
        // The checks run in order, so the first name that matches wins.
        if (xa2.o(image, "imdb", false)) {
            name = "IMDb";
        } else if (xa2.o(image, "themoviedb", false)) {
            name = "TMDB";
        } else if (xa2.o(image, "thetvdb", false)) {
            name = "TVDB";
        } else if (xa2.o(image, "rottentomatoes", false)) {
            name = "RT";
        } else {
            return null;
        }
        return new nk1(name, raw);
    }
}
