/*
 * Variant 11 of CoroutineLoader.kt as its own suspend lambda (receiver CoroutineScope), launched on
 * PlexServerUtils.scope with the saved Plex host: loads the 15 newest items of
 * /library/recentlyAdded and /status/sessions, publishes them on PlexServerUtils.state, then looks
 * up each item's IMDb rating (RatingFetchJob kind 1, concurrently) and publishes the items again
 * with their ratings. CoroutineLoader.kt stays out of the build (its other variants need about a
 * hundred coroutine and Compose internals nobody calls), so this file carries that body step by step.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AwaitKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlexLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Context context;
    private final String host;
    private CoroutineScope scope;
    private int label;

    public PlexLoadTask(Continuation completion, Context context, String host) {
        super(2, completion);
        this.context = context;
        this.host = host;
    }

    /** Loads the server at host on PlexServerUtils.scope (the blocking requests run there). */
    public static void load(Context context, String host) {
        wk1.k0(PlexServerUtils.scope, null, new PlexLoadTask(null, context.getApplicationContext(), host), 3);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        PlexLoadTask task = new PlexLoadTask(completion, context, host);
        task.scope = (CoroutineScope) value;
        return task;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((PlexLoadTask) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // The token goes with every request, and onto poster links when there is one.
            String token = PlexServerUtils.token(context);
            nk1 response = PlexServerUtils.fetch("http://" + host
                    + "/library/recentlyAdded?X-Plex-Container-Start=0&X-Plex-Container-Size=15", token);
            int code = ((Number) response.code).intValue();
            JSONObject recentBody = (JSONObject) response.body;
            if (recentBody == null) {
                // 0: no answer; 401/403: refused; else the status. Sessions are not asked for then.
                String error = code == 0 ? "Can't reach Plex."
                        : code == 401 || code == 403 ? "Plex refused: add the token in Settings, or allow this network in Plex."
                        : "Plex answered " + code + ".";
                PlexServerUtils.state.updateState(null, new PlexSnapshot(Collections.emptyList(), Collections.emptyList(), error));
                return Unit.INSTANCE;
            }
            JSONArray metadata = recentBody.optJSONArray("Metadata");
            List<AddedItem> items = new ArrayList<>();
            for (int i = 0; metadata != null && i < metadata.length(); i++) {
                JSONObject entry = metadata.optJSONObject(i);
                if (entry != null) {
                    items.add(item(entry, token));
                }
            }
            // Newest first.
            items.sort((a, b) -> Long.compare(b.addedAt, a.addedAt));
            // A failed sessions request gives no sessions rather than an error.
            JSONObject sessionsBody = (JSONObject) PlexServerUtils.fetch("http://" + host + "/status/sessions", token).body;
            JSONArray sessionsArray = sessionsBody != null ? sessionsBody.optJSONArray("Metadata") : null;
            List<PlexSession> sessions = new ArrayList<>();
            for (int i = 0; sessionsArray != null && i < sessionsArray.length(); i++) {
                JSONObject entry = sessionsArray.optJSONObject(i);
                if (entry != null) {
                    sessions.add(session(entry));
                }
            }
            // Items show at once; their ratings are merged in afterwards.
            PlexServerUtils.state.updateState(null, new PlexSnapshot(items, sessions, null));
            // Each key once, skipping those already rated or being looked up.
            List<String> missing = new ArrayList<>();
            LinkedHashSet<String> keys = new LinkedHashSet<>();
            for (AddedItem item : items) {
                if (item.key != null) {
                    keys.add(item.key);
                }
            }
            for (String key : keys) {
                if (!PlexServerUtils.detailCache.containsKey(key) && !PlexServerUtils.pendingKeys.contains(key)) {
                    missing.add(key);
                }
            }
            if (missing.isEmpty()) {
                return Unit.INSTANCE;
            }
            PlexServerUtils.pendingKeys.addAll(missing);
            List<Deferred<Object>> lookups = new ArrayList<>();
            for (String key : missing) {
                RatingFetchJob fetch = new RatingFetchJob(host, key, token, null, (byte) 1);
                // RatingFetchJob takes its scope and continuation under the app's names.
                Function2<CoroutineScope, Continuation<? super Object>, Object> block = (child, cont) ->
                        fetch.invoke((TaskScope) child::getCoroutineContext, unnamed.Continuation.of(cont));
                lookups.add(BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
            }
            label = 1;
            Object awaited = AwaitKt.awaitAll(lookups, this);
            if (awaited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return awaited;
            }
        }
        // Reread the snapshot, so one published meanwhile is the one that gets the ratings.
        PlexSnapshot snapshot = (PlexSnapshot) PlexServerUtils.state.getValue();
        if (snapshot != null) {
            List<AddedItem> updated = new ArrayList<>();
            for (AddedItem item : snapshot.recent) {
                String rating = item.key != null ? (String) PlexServerUtils.detailCache.get(item.key) : null;
                updated.add(rating != null ? new AddedItem(item.title, item.detail, item.addedAt, item.poster, item.key, rating) : item);
            }
            PlexServerUtils.state.updateState(null, new PlexSnapshot(updated, snapshot.sessions, snapshot.error));
        }
        return Unit.INSTANCE;
    }

    /** One recently added entry: heading, kind line, poster link, the key to rate it by and a rating. */
    private AddedItem item(JSONObject entry, String token) {
        String title = entry.optString("title");
        String year = entry.optInt("year") > 0 ? String.valueOf(entry.optInt("year")) : null;
        // An episode or season shows its show's art when it has one.
        String thumb = null;
        for (String field : new String[]{"grandparentThumb", "parentThumb", "thumb"}) {
            if (entry.optString(field).startsWith("/")) {
                thumb = entry.optString(field);
                break;
            }
        }
        String poster = thumb == null ? null : "http://" + host + "/photo/:/transcode?width=240&height=360&minSize=1&url="
                + URLEncoder.encode(thumb, StandardCharsets.UTF_8) + (token.length() > 0 ? "&X-Plex-Token=" + token : "");
        String key = null;
        for (String field : new String[]{"grandparentRatingKey", "parentRatingKey", "ratingKey"}) {
            if (!entry.optString(field).isBlank()) {
                key = entry.optString(field);
                break;
            }
        }
        String type = entry.optString("type");
        // A season is rated by its show (parentRatingKey), else by itself; so is an entry with no key.
        if (type.equals("season")) {
            key = null;
        }
        if (key == null) {
            key = entry.optString("parentRatingKey");
            if (key.isBlank()) {
                key = entry.optString("ratingKey");
            }
        }
        String heading;
        String subtitle;
        switch (type) {
            case "movie":
                heading = title;
                subtitle = year != null ? year : "Film";
                break;
            case "season":
                heading = entry.optString("parentTitle", title);
                subtitle = year != null ? title + " \u00b7 " + year : title;
                break;
            case "episode":
                heading = entry.optString("grandparentTitle", title);
                subtitle = "S" + entry.optInt("parentIndex") + " E" + entry.optInt("index") + " \u00b7 " + title;
                break;
            default:
                heading = title;
                // Without a year: the type, capitalised ("album" gives "Album").
                subtitle = year != null ? year
                        : type.isEmpty() ? type : type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1);
        }
        String cached = key != null ? (String) PlexServerUtils.detailCache.get(key) : null;
        return new AddedItem(heading, subtitle, entry.optLong("addedAt"), poster, key,
                cached != null ? cached : PlexServerUtils.detailFor(entry));
    }

    /** One playback: "Show · Episode", the player, how it streams, and the sound ("AAC 5.1"). */
    private static PlexSession session(JSONObject entry) {
        List<String> names = new ArrayList<>();
        for (String part : new String[]{entry.optString("grandparentTitle"), entry.optString("title")}) {
            if (!part.isBlank()) {
                names.add(part);
            }
        }
        JSONObject transcode = entry.optJSONObject("TranscodeSession");
        boolean video = transcode != null && transcode.optString("videoDecision").equals("transcode");
        boolean audio = transcode != null && transcode.optString("audioDecision").equals("transcode");
        String decision = transcode == null ? "Direct play"
                : video && audio ? "Converting picture and sound"
                : video ? "Converting the picture"
                : audio ? "Converting the sound"
                : "Direct stream";
        JSONArray mediaArray = entry.optJSONArray("Media");
        JSONObject media = mediaArray != null ? mediaArray.optJSONObject(0) : null;
        List<String> sound = new ArrayList<>();
        if (media != null) {
            String codec = media.optString("audioCodec");
            if (!codec.isBlank()) {
                sound.add(codec.toUpperCase(Locale.ROOT));
            }
            int channels = media.optInt("audioChannels");
            if (channels > 0) {
                sound.add(channels == 2 ? "2.0" : channels == 6 ? "5.1" : channels == 8 ? "7.1" : channels + " ch");
            }
        }
        JSONObject player = entry.optJSONObject("Player");
        return new PlexSession(String.join(" \u00b7 ", names), player != null ? player.optString("title") : "",
                decision, String.join(" ", sound));
    }
}
