/*
 * Finds the Android media sessions of the user-selected app, keeps one controller attached, and
 * publishes its playback data through shared state channels. initialize registers an
 * active-sessions listener through the PhoneMediaListener component and hands the current sessions
 * to selectActiveController. That method picks one controller, moves the single shared callback
 * onto it, then calls updateNowPlaying and updateQueue to fill nowPlayingState,
 * activeQueueItemState and queueState. Commands such as playUri and toggleLike act on whatever
 * currentController holds. toggleLike also keeps likedKeysState, a set of "title|artist" keys that
 * isTrackLiked consults alongside the session's own flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.torbeza.phone.PhoneMediaListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Tracks Android media sessions and provides a single source of truth
 * for the player UI. Centralises all media session state, control, and
 * liked-state management.
 */
public abstract class MediaSessionTracker {

    // ═══ Excluded packages — never track these as the active session ═══

    public static final Set excludedPackages = Sets.setOf(new String[]{"app.torbeza", "com.sonos.acr2", "com.android.bluetooth", "com.android.server.telecom"});

    /** Human-readable labels for well-known app packages. */
    public static final Map knownAppNames = Maps.mapOf(new Pair("com.google.android.apps.youtube.music", "YouTube Music"), new Pair("com.spotify.music", "Spotify"), new Pair("com.google.android.youtube", "YouTube"));

    /** Cached app label from AppSettings (set during initialize). */
    public static String appLabel = null;

    // ═══ Public state outputs ═══

    public static final EventChannel nowPlayingState = ColorMatrices.mutableState(null);

    /**
     * Starts as an empty list; updateQueue replaces it with a fresh list of QueueItemInfo on every
     * call.
     */
    public static final EventChannel queueState = ColorMatrices.mutableState(CollectionsKt.emptyList());

    /**
     * -1 means no active queue item, the same value updateNowPlaying publishes when there is no
     * playback state.
     */
    public static final EventChannel activeQueueItemState = ColorMatrices.mutableState(-1L);

    /**
     * Holds "title|artist" keys; toggleLike always publishes a new set and never mutates the
     * current value.
     */
    public static final EventChannel likedKeysState = ColorMatrices.mutableState(SetsKt.emptySet());

    /**
     * Set true once initialize has read the active sessions, even if no matching session was
     * found; false when reading them threw SecurityException.
     */
    public static final EventChannel sessionAvailableState = ColorMatrices.mutableState(false);

    // ═══ Internal ═══

    public static Bitmap lastArtwork = null;

    /**
     * JPEG bytes for lastArtwork, rebuilt only when the artwork bitmap reference changes.
     */
    public static byte[] lastArtworkBytes = null;

    /**
     * The only controller that has sessionCallback registered; commands and state reads all go
     * through it.
     */
    public static MediaController currentController = null;

    /**
     * Ensures the active-sessions listener is added only once per process, however many times
     * initialize runs.
     */
    public static boolean listenerRegistered = false;

    // ── Session discovery ───────────────────────────────────────────────
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A single shared instance, so unregisterCallback removes exactly the callback that
     * registerCallback added.
     */
    public static final ControllerCallback sessionCallback = new ControllerCallback();

    /**
     * Wires up the MediaSession listener and selects the active session.
     */
    public static void initialize(Context context) {
        // Load the label of the selected app.
        MediaSessionTracker.appLabel = PhoneApps.getAppLabel(context.getApplicationContext(), (String) PhoneApps.selectedPackage.getValue());

        // Reset any previously tracked controller
        if (listenerRegistered) {
            // Clearing the controller on re-initialisation makes the token check in
            // selectActiveController fail, so the callback is registered again and state is
            // re-read even for the same session.
            if (currentController != null) currentController.unregisterCallback(MediaSessionTracker.sessionCallback);
            MediaSessionTracker.currentController = null;
        }

        MediaSessionManager msm = (MediaSessionManager) context.getApplicationContext().getSystemService(MediaSessionManager.class);
        // getActiveSessions and the listener registration are tied to this notification-listener
        // component and throw SecurityException if it lacks access.
        ComponentName component = new ComponentName(context.getApplicationContext(), PhoneMediaListener.class);

        try {
            if (!listenerRegistered) {
                // Passing the main-thread handler delivers session changes on the main thread,
                // where the update helpers run.
                msm.addOnActiveSessionsChangedListener(new ActiveSessionsListener(), component, MediaSessionTracker.mainHandler);
                listenerRegistered = true;
            }

            List<MediaController> controllers = msm.getActiveSessions(component);

            selectActiveController(controllers);
            // Reached only when neither call threw, so availability reflects permission and not
            // whether a session matched.
            MediaSessionTracker.sessionAvailableState.updateState(null, true);
        } catch (SecurityException e) {
            MediaSessionTracker.sessionAvailableState.updateState(null, false);
        }
    }

    // ── Liked state ─────────────────────────────────────────────────────

    /**
     * Checks whether the track is "liked": either the info itself says so,
     * or its "title|artist" key is in the manual like-set.
     */
    public static boolean isTrackLiked(NowPlayingInfo info) {
        // A null info counts as not liked; the session's own flag wins before the manual set is
        // checked.
        if (info == null) return false;
        if (info.isLiked) return true;
        // The key is built by string concatenation, so a missing title gives "null|Band" and a
        // missing artist gives "Song|null".
        String uniqueKey = info.title + "|" + info.artist;
        return ((Set) MediaSessionTracker.likedKeysState.getValue()).contains(uniqueKey);
    }

    /**
     * Walks the playback state's custom actions and returns the first
     * one whose name contains "like" but not "dislike".
     */
    public static PlaybackState.CustomAction findLikeAction() {
        // Returns null when no controller is attached, no playback state exists, or it has no
        // custom actions.
        if (currentController == null) return null;
        PlaybackState ps = currentController.getPlaybackState();
        if (ps == null || ps.getCustomActions() == null) return null;
        for (Object element : ps.getCustomActions()) {
            PlaybackState.CustomAction action = (PlaybackState.CustomAction) element;
            CharSequence name = action.getName();
            String lowerName = name != null ? name.toString() : null;
            lowerName = lowerName != null ? lowerName.toLowerCase(Locale.ROOT) : null;
            String actionName = lowerName != null ? lowerName : "";
            // The name is lower-cased first, so "Like", "LIKE" and "Unlike" all match, "Dislike"
            // is skipped, and an unnamed action compares as "" and never matches.
            if (StringUtils.contains(actionName, "like", false) && !StringUtils.contains(actionName, "dislike", false)) return action;
        }
        return null;
    }

    // ═══ Session selection ═══

    public static void selectActiveController(List controllers) {
        // Keep only sessions of the selected package that are not excluded.
        List filtered = new ArrayList();
        Iterator iterator = controllers.iterator();
        while (iterator.hasNext()) {
            MediaController candidate = (MediaController) iterator.next();
            // A session must belong to the selected package and also be outside excludedPackages;
            // an excluded package is dropped even when selected.
            if (!excludedPackages.contains(candidate.getPackageName()) && Equality.areEqual(candidate.getPackageName(), PhoneApps.selectedPackage.getValue())) {
                filtered.add(candidate);
            }
        }

        // Prefer the actively-playing session (STATE_PLAYING) over a stopped or
        // paused one.
        MediaController controller = null;
        for (int index = 0, count = filtered.size(); index < count; ++index) {
            MediaController candidate = (MediaController) filtered.get(index);
            PlaybackState playbackState = candidate.getPlaybackState();
            // 3 is PlaybackState.STATE_PLAYING; the first playing session in list order wins.
            if (playbackState != null && playbackState.getState() == 3) {
                controller = candidate;
                break;
            }
        }
        // With no playing session the first filtered one is used, or null when nothing passed the
        // filter.
        if (controller == null) controller = (MediaController) Lists.firstOrNull(filtered);
        MediaSession.Token activeToken = controller != null ? controller.getSessionToken() : null;
        MediaController current = MediaSessionTracker.currentController;
        MediaSession.Token currentToken = current != null ? current.getSessionToken() : null;
        // Same token means same session, so nothing changes; when both are null it also returns
        // without clearing published state.
        if (Equality.areEqual(activeToken, currentToken)) return;

        // Tear down old listener
        if (MediaSessionTracker.currentController != null) MediaSessionTracker.currentController.unregisterCallback(MediaSessionTracker.sessionCallback);

        currentController = controller;

        // Set up new listener and read initial state
        if (currentController != null) currentController.registerCallback(MediaSessionTracker.sessionCallback, MediaSessionTracker.mainHandler);
        // Publishes from the new controller right away; with a null controller nowPlayingState
        // becomes null and the queue becomes empty.
        updateNowPlaying();
        updateQueue();
    }

    // ═══ Public control commands ═══

    /** Pauses the followed app's session; nothing without one. */
    public static void pause() {
        if (currentController != null) currentController.getTransportControls().pause();
    }

    /** Resumes the followed app's session; nothing without one. */
    public static void play() {
        if (currentController != null) currentController.getTransportControls().play();
    }

    public static void playUri(Context context, String uri) {
        if (currentController != null) {
            // Without extras, the attached session handles the URI itself.
            currentController.getTransportControls().playFromUri(Uri.parse(uri), null);
        } else {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the context may not be an
            // Activity; the intent targets the selected package.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri)).setPackage((String) PhoneApps.selectedPackage.getValue()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                context.startActivity(intent);
            } catch (Throwable e) {
                // No app can handle this URI — ignore silently
            }
        }
    }

    // ═══ Update helpers (always run on main thread) ═══

    public static void updateNowPlaying() {
        // With no controller the now-playing value is cleared; activeQueueItemState keeps its last
        // value.
        if (currentController == null) {
            nowPlayingState.setValue(null);
            return;
        }
        MediaMetadata metadata = currentController.getMetadata();
        PlaybackState playbackState = currentController.getPlaybackState();

        // Prefer metadata ART, then ALBUM_ART, then DISPLAY_ICON
        Bitmap rawArt = metadata != null ? metadata.getBitmap("android.media.metadata.ART") : null;
        Bitmap artwork = rawArt != null ? rawArt : (metadata != null ? metadata.getBitmap("android.media.metadata.ALBUM_ART") : null);
        Bitmap artwork2 = artwork != null ? artwork : (metadata != null ? metadata.getBitmap("android.media.metadata.DISPLAY_ICON") : null);

        // Reference comparison: the JPEG at quality 90 is encoded only when a different bitmap
        // object arrives, not on every callback.
        if (artwork2 != lastArtwork) {
            MediaSessionTracker.lastArtwork = artwork2;
            byte[] artworkBytes;
            if (artwork2 != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                artwork2.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                artworkBytes = stream.toByteArray();
            } else {
                artworkBytes = null;
            }
            MediaSessionTracker.lastArtworkBytes = artworkBytes;
        }

        // Label order: known app name, then the cached appLabel, then the raw package name.
        String source = (String) MediaSessionTracker.knownAppNames.get(currentController.getPackageName());
        if (source == null) {
            source = appLabel != null ? appLabel : currentController.getPackageName();
        }
        String title = metadata != null ? metadata.getString("android.media.metadata.TITLE") : null;
        String artist = metadata != null ? metadata.getString("android.media.metadata.ARTIST") : null;

        // Prefer ART_URI, then ALBUM_ART_URI, then DISPLAY_ICON_URI
        String artUri = metadata != null ? metadata.getString("android.media.metadata.ART_URI") : null;
        if (artUri == null && metadata != null) artUri = metadata.getString("android.media.metadata.ALBUM_ART_URI");
        if (artUri == null && metadata != null) artUri = metadata.getString("android.media.metadata.DISPLAY_ICON_URI");

        // 3 is STATE_PLAYING and 6 is STATE_BUFFERING, so a buffering session still shows as
        // playing.
        boolean playing = playbackState != null && (playbackState.getState() == 3 || playbackState.getState() == 6);
        // MediaMetadata.getLong returns 0 for a missing key, so an unknown duration is 0.
        long duration = metadata != null ? metadata.getLong("android.media.metadata.DURATION") : 0L;
        long position = playbackState != null ? playbackState.getPosition() : 0L;
        // With no playback state the update time is now and the position 0, so any extrapolation
        // from it starts at zero.
        long positionUpdateTime = playbackState != null ? playbackState.getLastPositionUpdateTime() : SystemClock.elapsedRealtime();
        boolean hasLikeAction = MediaSessionTracker.findLikeAction() != null;
        // A like action not named "Like" means the track is already liked
        PlaybackState.CustomAction likeAction = MediaSessionTracker.findLikeAction();
        CharSequence likeName = likeAction != null ? likeAction.getName() : null;
        // The action's label marks the state: "Like" (any case) gives false, while "Liked" or
        // "Unlike" gives true.
        boolean liked = likeName != null && !likeName.toString().equalsIgnoreCase("Like");

        NowPlayingInfo next = new NowPlayingInfo(source, title, artist, artUri, playing, duration, position, positionUpdateTime, hasLikeAction, liked, MediaSessionTracker.lastArtwork, MediaSessionTracker.lastArtworkBytes);
        MediaSessionTracker.nowPlayingState.updateState(null, next);

        // Track active queue item
        long activeItemId = playbackState != null ? playbackState.getActiveQueueItemId() : -1L;
        MediaSessionTracker.activeQueueItemState.updateState(null, activeItemId);
    }

    public static void updateQueue() {
        Iterable queue = currentController != null ? currentController.getQueue() : null;
        // A null queue is treated as empty, so the UI list is cleared rather than left stale.
        if (queue == null) queue = CollectionsKt.emptyList();

        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(queue, 10));

        for (Object element : queue) {
            MediaSession.QueueItem queueItem = (MediaSession.QueueItem) element;
            MediaDescription desc = queueItem.getDescription();
            long id = queueItem.getQueueId();
            CharSequence value = desc.getTitle();
            String title = value != null ? value.toString() : null;
            // Missing titles show as "Unknown"; artist and artwork may stay null.
            if (title == null) title = "Unknown";
            CharSequence value2 = desc.getSubtitle();
            String artist = value2 != null ? value2.toString() : null;
            Bitmap artwork = desc.getIconBitmap();
            Uri value3 = desc.getIconUri();
            String artUri = value3 != null ? value3.toString() : null;
            items.add(new QueueItemInfo(id, title, artist, artwork, artUri));
        }

        MediaSessionTracker.queueState.updateState(null, items);
    }

    /**
     * Toggles the like (thumbs-up) state of the current track and notifies listeners.
     *
     * @return true if a like action was available and sent.
     */
    public static boolean toggleLike() {
        // Nothing happens without current now-playing info, even if a like action exists.
        NowPlayingInfo npi = (NowPlayingInfo) MediaSessionTracker.nowPlayingState.getValue();
        if (npi == null) return false;
        // Send the like custom action if available
        PlaybackState.CustomAction likeAction = MediaSessionTracker.findLikeAction();
        if (likeAction != null) {
            if (currentController != null) {
                MediaController.TransportControls controls = currentController.getTransportControls();
                // The custom action is sent with its own extras before the local set changes; the
                // set is updated even if no transport controls were obtained.
                if (controls != null) controls.sendCustomAction(likeAction.getAction(), likeAction.getExtras());
            }

            // Update manual like set
            String uniqueKey = npi.title + "|" + npi.artist;
            LinkedHashSet newSet;
            // isTrackLiked also honours info.isLiked, so a track liked only by the session goes
            // down this path and the copy below leaves the set's contents unchanged.
            if (MediaSessionTracker.isTrackLiked(npi)) {
                Set prevSet = (Set) likedKeysState.getValue();
                boolean removed = false;

                newSet = new LinkedHashSet(Maps.mapCapacity(prevSet.size()));

                for (Object element : prevSet) {
                    // The removed flag drops only the first matching element; a set holds the key
                    // at most once anyway.
                    if (!removed && Equality.areEqual(element, uniqueKey)) {
                        removed = true;
                    } else {
                        newSet.add(element);
                    }
                }
            } else {
                Set prevSet = (Set) likedKeysState.getValue();
                newSet = new LinkedHashSet(Maps.mapCapacity(prevSet.size() + 1));
                newSet.addAll(prevSet);
                newSet.add(uniqueKey);
            }

            // Publishing a new set instance lets observers compare it with the previous value.
            MediaSessionTracker.likedKeysState.updateState(null, newSet);
            return true;
        }
        // No like action available: the manual set is left untouched.
        return false;
    }
}
