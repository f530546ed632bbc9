/*
 * Looks up lyrics for a track over HTTP and turns the JSON reply into synced, plain or no lyrics.
 * stripRemasterTags removes bracketed and dashed version tags from a title. fetchLyrics first asks
 * for an exact match by title, artist and optional duration; only when that request does not
 * return status 200 does it search by title and artist and take the first hit that parses to
 * something other than NoLyrics.EMPTY. httpGet returns the body on 200 and null otherwise.
 * parseLyrics prefers synced LRC lines converted to millisecond times, then plain lines, then
 * NoLyrics.EMPTY.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Fetches lyrics from lrclib.net and parses LRC timestamps into time-indexed lines.
 */
public abstract class LyricsFetcher {

    public static String lastQuery;
    public static ErrorHandler job;
    public static final MutableStateFlow scope = Lists.stateFlow(InitialLyricsState.value);
    public static final HashMap cache = new HashMap();
    public static final ControllerScope lyricsScope;
    // The LRCLIB base address, the "lrclib_url" setting in the "torbeza" prefs (tests point it at
    // a stand-in on 127.0.0.1).
    public static volatile String baseUrl = "https://lrclib.net";

    /** Reads the base address setting; lrclib.net when unset. */
    public static void loadSettings(Context context) {
        baseUrl = context.getSharedPreferences("torbeza", Context.MODE_PRIVATE).getString("lrclib_url", "https://lrclib.net");
    }

    static {
        JobHandle supervisor = Handlers.supervisor();
        iy defaultDispatcher = a10.a;
        lyricsScope = MathUtils.createScope(CieConstants.plus(supervisor, IoScheduler.INSTANCE));
    }

    public static String stripRemasterTags(String title) {
        // Ignoring case, the pattern drops a bracketed or parenthesized group containing one of the
        // keywords, along with the spaces before it, so "Song (Official Video)" becomes "Song".
        Pattern regex = Pattern.compile("\\s*[(\\[][^)\\]]*(official|video|audio|lyric|remaster|live|feat\\.?)[^)\\]]*[)\\]]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        title.getClass();
        String stripped = regex.matcher(title).replaceAll("");
        // Then a " - " suffix mentioning remaster is cut off to the end, so "Song - Remastered
        // Version" becomes "Song"; the dash needs whitespace on both sides.
        Pattern suffix = Pattern.compile("\\s+-\\s+.*remaster.*$", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
        String result = suffix.matcher(stripped).replaceAll("");
        return StringUtil.trim(result).toString();
    }

    public static LyricsResult fetchLyrics(String cleanTitle, String artist, long durationMs) throws IOException, JSONException {
        String url = (baseUrl + "/api/get?")

                .concat(Texts.concatAll("track_name=",
                        URLEncoder.encode(cleanTitle, "UTF-8"),
                        "&artist_name=",
                        URLEncoder.encode(artist, "UTF-8"),
                        (durationMs > 0L) ? "&duration=" + durationMs / 1000L : ""));


        String body = httpGet(url);
        // A 200 reply is final: its parse result is returned even when it is NoLyrics.EMPTY, and
        // the search below runs only when this body is null.
        if (body != null) return parseLyrics(new JSONObject(body));


        // The search query leaves out the duration.
        String url2 = baseUrl + "/api/search?track_name="
                + URLEncoder.encode(cleanTitle, "UTF-8")
                + "&artist_name="
                + URLEncoder.encode(artist, "UTF-8");

        String body2 = httpGet(url2);
        NoLyrics noLyrics = NoLyrics.EMPTY;
        if (body2 != null) {
            JSONArray arr = new JSONArray(body2);
            int i = 0;
            int len = arr.length();
            while (i < len) {
                JSONObject item = arr.getJSONObject(i);

                    LyricsResult obj1 = parseLyrics(item);
                    // Candidates are tried in array order and the first with synced or plain
                    // lyrics wins; if none has any, NoLyrics.EMPTY is returned.
                    if (!obj1.equals(noLyrics)) {
                        return obj1;
                    }
                i++;
            }
        }
        return noLyrics;
    }

    public static String httpGet(String url) throws IOException {
        URLConnection conn = (new URL(url)).openConnection();
        HttpURLConnection connection = (HttpURLConnection) conn;
        // Times are in milliseconds: 6 seconds to connect, 8 to read.
        connection.setConnectTimeout(6000);
        connection.setReadTimeout(8000);
        connection.setRequestProperty("User-Agent", "Torbeza (personal Android app)");
        String output;
        try {
            // An IOException from the request propagates, but finally still disconnects in every
            // case.
            if (connection.getResponseCode() == 200) {
                InputStream input = connection.getInputStream();
                Charset charset = Charsets.UTF_8;
                // The body is decoded as UTF-8 whatever charset the response declares.
                BufferedReader reader = new BufferedReader(new InputStreamReader(input, charset), 8192);

                output = Streams.readAll(reader);
            } else {
                output = null;
            }
        } finally {
            connection.disconnect();
        }
        return output;
    }

    public static LyricsResult parseLyrics(JSONObject json) {
        // An instrumental track returns NoLyrics.EMPTY without looking at either lyrics field.
        if (!json.optBoolean("instrumental")) {
            String synced = json.optString("syncedLyrics");
            // org.json's optString gives an empty string for a missing key and the text "null" for
            // a JSON null, so both count as absent.
            if (StringUtil.isBlank(synced) || synced.equals("null")) {
                synced = null;
            }
            if (synced != null) {

                // Groups are minutes, seconds, an optional fraction after '.' or ':', and the line
                // text; lines that don't match, such as bracket tags holding letters, are dropped.
                Pattern pattern = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]\\s*(.*)");
                Iterable arr = StringUtil.lines(synced);
                ArrayList items = new ArrayList();
                Iterator it = arr.iterator();

                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else {
                        String item = (String) it.next();
                        Matcher matcher = pattern.matcher(item);
                        MatchResult result = Checks.matchAt(matcher, 0, item);
                        KeyValue obj;
                        if (result != null) {

                            String min = (String) ((Groups) result.groups()).get(1);
                            String sec = (String) ((Groups) result.groups()).get(2);
                            String ms = (String) ((Groups) result.groups()).get(3);
                            String text = (String) ((Groups) result.groups()).get(4);
                            CharSequence dest;
                            // pad the fraction to three digits so it reads as milliseconds
                            if (3 <= ms.length()) {
                                dest = ms.subSequence(0, ms.length());
                            } else {
                                StringBuilder padded = new StringBuilder(3);
                                padded.append(ms);
                                int appended = 0;
                                int missing = 3 - ms.length();
                                if (1 <= missing) {
                                    do {
                                        ++appended;
                                        padded.append('0');
                                    } while (appended != missing);
                                }

                                dest = padded;
                            }
                            // Example: "[01:02.5] Hi" pads "5" to "500", giving 60000 + 2000 + 500
                            // = 62500 ms; a longer fraction like "1234" is cut to "123".
                            String timeResult = StringUtil.takeFirst(dest.toString(), 3);
                            Long timeLong = StringsKt.toLongOrNull(timeResult);

                            // An unparsable fraction counts as 0 ms.
                            long obj2 = timeLong != null ? timeLong.longValue() : 0L;
                            long minutesMillis = Long.parseLong(min) * 60000L;
                            Long timemili = Long.parseLong(sec) * 1000L + minutesMillis + obj2;
                            String lyricsText = StringUtil.trim(text).toString();
                            obj = new KeyValue(timemili, lyricsText);
                        } else {
                            obj = null;
                        }

                        if (obj != null) {
                            items.add(obj);
                        }
                    }
                }

                // Synced text with no matching lines falls through to the plain lyrics.
                if (!items.isEmpty()) {
                    return new SyncedLyrics(items);
                }
            }

            String plain = json.optString("plainLyrics");
            if (StringUtil.isBlank(plain) || plain.equals("null")) {
                plain = null;
            }

            if (plain != null) {
                // Plain lyrics are kept as untimed lines, split by the same call as the synced
                // text.
                return new PlainLyrics(StringUtil.lines(plain));
            }
        }

        return NoLyrics.EMPTY;
    }
}
