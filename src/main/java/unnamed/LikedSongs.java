/*
 * Reads the user's liked songs from the YouTube Data API with an OAuth bearer token, caches them
 * as JSON in the "torbeza" shared preferences, and publishes progress through likedSongsState while
 * channelState holds the account's channel title. startBackgroundSync marks the state as loading
 * or refreshing and launches work on the shared scope, and syncLikedSongs does the blocking fetch,
 * writes the cache and publishes either a loaded list or an error. fetchLikedSongs tries
 * fetchLikedPlaylist first and falls back to paging liked videos; both are capped at 20 pages of
 * 50. signOut undoes the link: it starts a best-effort revoke, clears the cached keys and returns
 * both states to their signed-out values.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.Scope;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fetches and caches the signed-in user's liked YouTube music through the
 *  YouTube Data API, using a read-only OAuth token. */
public abstract class LikedSongs {

    /**
     * Single source of truth for the liked-songs screen; it starts as SignedOut and is replaced
     * with LikedSongsLoading, LikedSongsLoaded or LikedSongsError by the methods below, always
     * through updateState.
     */
    // The twin's state under this name (one state, two names), so the cache SonosPlayer.init
    // restores into LikedSongsRepository.likedSongs reaches Settings and the guide.
    public static final StateFlowCell likedSongsState = LikedSongsRepository.likedSongs;

    /** The signed-in Google account's YouTube channel title. {@code null}
     *  while unknown or not signed in. */
    public static final StateFlowCell channelState = KtUtils.stateFlowOf(null);
    /**
     * Built once from a fresh job plus the shared dispatcher; startBackgroundSync launches every
     * sync into it, and being static it lives as long as the class is loaded.
     */
    public static final ControllerScope scope;

    static {
        CoroutineJob job = CoroutineContexts.newJob();
        DispatcherBase dispatcher = DispatcherDefaults.DEFAULT;
        scope = ScopeBuilder.scopeOf(CoreUtils.plusContext(job, Dispatchers.getIO()));
    }

    /**
     * Builds the Play Services account picker, limited to Google accounts and
     * always prompting.
     *
     * @return an {@link Intent} to launch for a result; the chosen account's
     *         name comes back in the result extras.
     */
    public static Intent buildAccountPickerIntent() {
        // Only the Google account type is offered; the list is copied into an ArrayList so it can
        // become the String[] extra the picker reads.
        List types = KtUtils.listOf("com.google");
        ArrayList accountTypes = new ArrayList<>(types);
        Intent intent = new Intent();
        intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
        intent.setPackage("com.google.android.gms");
        // Every option is put explicitly, with nulls and false meaning no preselected account and
        // no filter beyond the account type; alwaysPromptForAccount is the only switch set to
        // true.
        intent.putExtra("allowableAccounts", (Serializable) null);
        intent.putExtra("allowableAccountTypes", (String[]) accountTypes.toArray(new String[0]));
        intent.putExtra("addAccountOptions", (Bundle) null);
        intent.putExtra("selectedAccount", (Parcelable) null);
        intent.putExtra("selectedAccountIsNotClickable", false);
        intent.putExtra("alwaysPromptForAccount", true);
        intent.putExtra("descriptionTextOverride", (String) null);
        intent.putExtra("setGmsCoreAccount", false);
        intent.putExtra("realClientPackage", (String) null);
        intent.putExtra("overrideTheme", 0);
        intent.putExtra("overrideCustomTheme", 0);
        intent.putExtra("hostedDomainFilter", (String) null);
        Bundle options = new Bundle();
        if (!options.isEmpty()) {
            intent.putExtra("first_party_options_bundle", options);
        }
        return intent;
    }

    /** Fetch the account's liked songs, store them and publish the result. */
    public static void syncLikedSongs(Context ctx, String accessToken) {
        // Blocks on network I/O through fetchLikedSongs, so it must be called off the main thread.
        StateFlowCell state = likedSongsState;
        // The API base is a setting (YouTubeApi), read before every fetch.
        YouTubeApi.loadSettings(ctx);
        try {
            List songs = fetchLikedSongs(accessToken);
            // The cache and the linked flag are written only after a complete successful fetch, so
            // on failure the previous "liked_songs" value stays. apply() writes asynchronously, so
            // the state update below does not wait for disk.
            ctx.getSharedPreferences("torbeza", Context.MODE_PRIVATE).edit().putBoolean("google_linked", true).putString("liked_songs", serializeSongs(songs)).apply();
            Log.i("TorbezaLikes", "liked songs: " + songs.size());
            // The first false clears the refreshing mark that startBackgroundSync sets while a
            // cached list is shown during a re-fetch.
            state.updateState(null, new LikedSongsLoaded(songs, false, false));
        } catch (Exception e) {
            // Any failure, including the IllegalStateException thrown for a non-2xx response,
            // becomes LikedSongsError; an exception without a message falls back to a fixed text.
            Log.w("TorbezaLikes", "fetch failed", e);
            String msg = e.getMessage();
            state.updateState(null, new LikedSongsError(msg != null ? msg : "Couldn't read liked songs."));
        }
    }

    /**
     * Fetch the liked songs with an OAuth access token. The liked-music
     * playlist is tried first; if it yields nothing, the liked videos in the
     * music category are used instead. Also records the account's channel
     * title in {@link #channelState}.
     */
    public static List fetchLikedSongs(String accessToken) throws IOException, JSONException {
        List songs;
        Object playlistResult;
        // Any failure of the playlist fetch, HTTP or JSON, is caught, logged and replaced by an
        // empty list instead of ending the call; that empty result then triggers the liked-videos
        // fallback below.
        try {
            playlistResult = fetchLikedPlaylist(accessToken);
        } catch (Throwable th) {
            playlistResult = new ErrorResult(th);
        }
        Throwable cause = ResultUtil.exceptionOrNull(playlistResult);
        if (cause != null) {
            Log.w("TorbezaLikes", "liked music list: " + cause.getMessage());
        }
        if (playlistResult instanceof ErrorResult) {
            playlistResult = CollectionsKt.emptyList();
        }
        songs = (List) playlistResult;
        Log.i("TorbezaLikes", "liked music list: " + songs.size());
        // Best-effort: learn the account's own channel title. Failure here
        // never blocks the songs.
        Object channelResult;
        try {
            // The channel title is requested on every call, whether or not the playlist returned
            // songs; a missing items array, a missing snippet or a blank title all yield null.
            HttpURLConnection ch2 = (HttpURLConnection) new URL(YouTubeApi.baseUrl + "/channels?part=snippet&mine=true").openConnection();
            ch2.setRequestProperty("Authorization", "Bearer " + accessToken);
            ch2.setConnectTimeout(8000);
            ch2.setReadTimeout(12000);
            InputStream in = ch2.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(in, Charsets.UTF_8), 8192);
            String text;
            try {
                text = TextReaders.readAll(br);
            } catch (Throwable th) {
                StdHelpers.closeFinally(br, th);
                throw th;
            }
            br.close();
            JSONArray items = new JSONObject(text).optJSONArray("items");
            if (items != null) {
                JSONObject first = items.optJSONObject(0);
                JSONObject snippet = first != null ? first.optJSONObject("snippet") : null;
                String title = snippet != null ? snippet.optString("title") : null;
                channelResult = (title == null || StringUtil.isBlank(title)) ? null : title;
            } else {
                channelResult = null;
            }
        } catch (Throwable th2) {
            // Any exception, from connecting through JSON parsing, becomes an ErrorResult, which
            // is then published as a null channel.
            channelResult = new ErrorResult(th2);
        }
        String channel = (String) (channelResult instanceof ErrorResult ? null : channelResult);
        // channelState is set before the fallback runs, so the title is published even if the
        // fallback later throws.
        channelState.setValue(channel);
        Log.i("TorbezaLikes", "channel: " + channelState.getValue());
        // A non-empty playlist result is returned as is; the fallback runs only when the playlist
        // failed or held no songs.
        if (!songs.isEmpty()) {
            return songs;
        }
        // Fall back to the liked videos, keeping only the music category.
        List likes = new ArrayList();
        // token is null for the first request, so no pageToken parameter is sent; later pages send
        // the URL-encoded token from the previous response.
        String token = null;
        int pages = 0;
        while (true) {
            String url = YouTubeApi.baseUrl + "/videos?part=snippet&myRating=like&maxResults=50"
                    + (token != null ? "&pageToken=" + URLEncoder.encode(token, "UTF-8") : "");
            HttpURLConnection ch = (HttpURLConnection) new URL(url).openConnection();
            ch.setRequestProperty("Authorization", "Bearer " + accessToken);
            ch.setConnectTimeout(8000);
            ch.setReadTimeout(12000);
            // getResponseCode performs the request; on a non-2xx status the body comes from the
            // error stream, which may be null, in which case the body is treated as empty.
            int status = ch.getResponseCode();
            InputStream stream = status >= 200 && status < 300 ? ch.getInputStream() : ch.getErrorStream();
            String raw;
            if (stream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                try {
                    raw = TextReaders.readAll(reader);
                } catch (Throwable th) {
                    StdHelpers.closeFinally(reader, th);
                    throw th;
                }
                reader.close();
            } else {
                raw = null;
            }
            String body = raw != null ? raw : "";
            // A non-2xx page aborts the whole fallback and songs from earlier pages are dropped.
            // For example, 403 with {"error":{"message":"Forbidden"}} gives "YouTube said:
            // Forbidden", while an unparsable body gives "YouTube said: HTTP 403".
            if (status < 200 || status >= 300) {
                Object msg;
                try {
                    msg = new JSONObject(body.toString()).getJSONObject("error").getString("message");
                } catch (Throwable th3) {
                    msg = new ErrorResult(th3);
                }
                String message = (String) (msg instanceof ErrorResult ? null : msg);
                throw new IllegalStateException("YouTube said: " + (message != null ? message : Strings.concat("HTTP ", status)));
            }
            JSONObject j = new JSONObject(body.toString());
            JSONArray items2 = j.optJSONArray("items");
            if (items2 == null) {
                items2 = new JSONArray();
            }
            int n = items2.length();
            for (int v = 0; v < n; v++) {
                JSONObject item = items2.getJSONObject(v);
                // getJSONObject throws when an item lacks a snippet, and that JSONException ends
                // the whole fetch rather than skipping the item.
                JSONObject snippet = item.getJSONObject("snippet");
                if (Objects2.areEqual(snippet.optString("categoryId"), "10")) {
                    // The medium thumbnail is preferred, then default; with neither, the song is
                    // stored with a null thumbnail. The artist is channelTitle with a trailing " -
                    // Topic" removed, so "Band - Topic" becomes "Band".
                    JSONObject thumbs = snippet.optJSONObject("thumbnails");
                    JSONObject thumbObj = thumbs != null ? thumbs.optJSONObject("medium") : null;
                    if (thumbObj == null) {
                        thumbObj = thumbs != null ? thumbs.optJSONObject("default") : null;
                    }
                    String thumb = thumbObj != null ? thumbObj.optString("url") : null;
                    String id2 = item.getString("id");
                    String title2 = snippet.optString("title");
                    likes.add(new LikedSong(id2, title2,
                            StringUtil.removeSuffix(snippet.optString("channelTitle"), " - Topic"), thumb));
                }
            }
            // optString returns an empty string when nextPageToken is absent, so the empty string
            // is mapped to null to end paging.
            token = j.optString("nextPageToken");
            if (token != null) {
                token = token.length() == 0 ? null : token;
            }
            pages++;
            // At most 20 pages are requested, so no more than 1000 liked videos are scanned; if a
            // token is still present after page 20 the rest are ignored.
            if (token == null || pages >= 20) {
                break;
            }
        }
        return likes;
    }

    /**
     * Walk the user's liked-music playlist, at most 20 pages of 50 items.
     * Throws with YouTube's error message on a non-2xx response.
     */
    public static ArrayList fetchLikedPlaylist(String accessToken) throws IOException, JSONException {
        ArrayList songs = new ArrayList();
        String token = null;
        int pages = 0;
        String nextPageToken;
        while (true) {
            // Same request and error handling as the liked-videos fallback, but against
            // playlistItems, where the video id sits in snippet.resourceId.videoId rather than in
            // the item's id.
            String url = YouTubeApi.baseUrl + "/playlistItems?part=snippet&playlistId=LM&maxResults=50"
                    + (token != null ? "&pageToken=" + URLEncoder.encode(token, "UTF-8") : "");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(12000);
            int status = connection.getResponseCode();
            InputStream stream = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            String text;
            if (stream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                try {
                    text = TextReaders.readAll(reader);
                } catch (Throwable th) {
                    StdHelpers.closeFinally(reader, th);
                    throw th;
                }
                reader.close();
            } else {
                text = null;
            }
            String body = text != null ? text : "";
            if (status < 200 || status >= 300) {
                Object msg;
                try {
                    msg = new JSONObject(body.toString()).getJSONObject("error").getString("message");
                } catch (Throwable th) {
                    msg = new ErrorResult(th);
                }
                String message = (String) (msg instanceof ErrorResult ? null : msg);
                throw new IllegalStateException("YouTube said: " + (message != null ? message : Strings.concat("HTTP ", status)));
            }
            JSONObject json = new JSONObject(body.toString());
            JSONArray items = json.optJSONArray("items");
            if (items == null) {
                items = new JSONArray();
            }
            int n = items.length();
            for (int i = 0; i < n; i++) {
                JSONObject item = items.getJSONObject(i);
                JSONObject snippet = item.getJSONObject("snippet");
                JSONObject resourceId = snippet.optJSONObject("resourceId");
                String videoId = resourceId != null ? resourceId.optString("videoId") : null;
                // Entries with no resourceId or an empty videoId are skipped instead of being
                // stored with an empty id.
                if ((videoId != null ? videoId : "").length() != 0) {
                    JSONObject thumbs = snippet.optJSONObject("thumbnails");
                    String title = snippet.optString("title");
                    // The artist here comes from videoOwnerChannelTitle rather than channelTitle,
                    // with the same " - Topic" suffix stripped.
                    String artist = StringUtil.removeSuffix(snippet.optString("videoOwnerChannelTitle"), " - Topic");
                    JSONObject medium = thumbs != null ? thumbs.optJSONObject("medium") : null;
                    if (medium == null) {
                        medium = thumbs != null ? thumbs.optJSONObject("default") : null;
                    }
                    songs.add(new LikedSong(videoId, title, artist, medium != null ? medium.optString("url") : null));
                }
            }
            nextPageToken = json.optString("nextPageToken");
            if (nextPageToken != null) {
                nextPageToken = nextPageToken.length() == 0 ? null : nextPageToken;
            }
            pages++;
            if (nextPageToken == null || pages >= 20) {
                break;
            }
            // token advances only when another page will be fetched; the loop has already exited
            // on a missing token or at the 20-page cap.
            token = nextPageToken;
        }
        return songs;
    }

    /**
     * Re-fetch liked songs in the background. A cached list stays visible and
     * is marked as refreshing; without one the state shows loading.
     */
    public static void startBackgroundSync(Context ctx, SyncCallback callback) {
        // The launched task receives the application context, so it holds no reference to an
        // activity passed in as ctx.
        Context appContext = ctx.getApplicationContext();
        final StateFlowCell state = likedSongsState;
        Object cur = state.getValue();
        // Only a LikedSongsLoaded state carries a list; from SignedOut, Loading or Error there is
        // nothing cached and cachedSongs stays null.
        LikedSongsLoaded loaded = cur instanceof LikedSongsLoaded ? (LikedSongsLoaded) cur : null;
        final List cachedSongs = loaded != null ? loaded.songs : null;
        // The state changes synchronously, before the coroutine starts, so observers immediately
        // see either the cached list with the refreshing flag set or LikedSongsLoading;
        // cachedSongs is also handed to the task.
        state.updateState(null, cachedSongs != null ? new LikedSongsLoaded(cachedSongs, true, false) : LikedSongsLoading.INSTANCE);
        CoroutineLauncherKt.launch(scope, null, new LikedSongsSyncTask(appContext, callback, cachedSongs, null), 3);
    }

    /** Revoke the YouTube grant (best effort) and forget the linked account. */
    public static void signOut(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("torbeza", Context.MODE_PRIVATE);
        // With no stored account name nothing is revoked, but the local data is still cleared
        // below.
        String name = prefs.getString("google_account", null);
        Account acct = name != null ? new Account(name, "com.google") : null;
        if (acct != null) {
            try {
                Context appContext = ctx.getApplicationContext();
                Object api = IdentityClient.api;
                StdHelpers.checkNotNull(appContext);
                AuthOptions options = new AuthOptions();
                IdentityClient client = new IdentityClient(appContext, options);
                // The revoke request names only the youtube.readonly scope for the stored account.
                ImmutableScopeList scopes = ImmutableScopeList.copyOf(KtUtils.listOf(new Scope("https://www.googleapis.com/auth/youtube.readonly", 1)));
                PendingTask task = client.revokeAccess(new RevokeAccessRequest(scopes, acct, null));
                CallbackAction onComplete = new CallbackAction((byte) 29);
                TaskExecutor executor = TaskExecutors.DEFAULT;
                // The completion listener is queued on the task and dispatched, but its result is
                // not awaited, so local sign-out goes on before revocation finishes.
                CompletionListener listener = new CompletionListener(executor, onComplete);
                ((ListenerQueue) task.listeners).add(listener);
                task.dispatchListeners();
            } catch (Throwable th) {
                // Revocation is best effort; local sign-out continues.
            }
        }
        // Removes the linked flag, the cached songs and the stored account name in one edit, then
        // resets both states, so a later startBackgroundSync finds no cached list.
        prefs.edit().remove("google_linked").remove("liked_songs").remove("google_account").apply();
        channelState.setValue(null);
        StateFlowCell state = likedSongsState;
        state.updateState(null, SignedOut.INSTANCE);
    }

    /** [{v,t,a,i}] JSON blob for the liked-songs cache. */
    public static String serializeSongs(List songs) throws JSONException {
        // The keys v, t, a and i hold videoId, title, artist and thumb; an empty list gives "[]".
        // org.json's put drops a key whose value is null, so a song without a thumbnail is written
        // without "i".
        JSONArray arr = new JSONArray();
        Iterator it = songs.iterator();
        while (it.hasNext()) {
            LikedSong s = (LikedSong) it.next();
            arr.put(new JSONObject().put("v", s.videoId).put("t", s.title).put("a", s.artist).put("i", s.thumb));
        }
        String jSONArray = arr.toString();
        return jSONArray;
    }

}
