/*
 * The playback service MainActivity, LockRemoteActivity and ActionActivity start. It mirrors the
 * Sonos group's playback (SonosPlayer.playbackState) into a platform MediaSession and a MediaStyle
 * notification (title, artist, art, previous / play-pause / next), so the system's media controls
 * and the lock screen drive the speakers. It runs in the foreground while the group plays.
 */
package app.torbeza.playback;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.torbeza.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.PlaybackState2;
import unnamed.SonosPlayer;
import unnamed.TrackInfo;

public final class TorbezaService extends Service {
    /**
     * The notification channel id; onCreate creates the channel before show() builds any
     * notification on it.
     */
    public static final String CHANNEL_ID = "playback";
    public static final int NOTIFICATION_ID = 1;
    /**
     * The three ACTION_ strings are set on the intents action() builds and matched again in
     * onStartCommand.
     */
    public static final String ACTION_PLAY_PAUSE = "app.torbeza.playback.PLAY_PAUSE";
    public static final String ACTION_NEXT = "app.torbeza.playback.NEXT";
    public static final String ACTION_PREVIOUS = "app.torbeza.playback.PREVIOUS";

    /**
     * Created in onCreate and set to null in onDestroy; the art callback in loadArt checks for
     * null so it does nothing after the service is gone.
     */
    public MediaSession session;
    /** What system media controls (notification, lock screen, headset) do: drive the speakers. */
    public final MediaSession.Callback controls = new MediaSession.Callback() {
        @Override
        public void onPlay() {
            SonosPlayer.INSTANCE.setPlaying(true);
        }

        @Override
        public void onPause() {
            SonosPlayer.INSTANCE.setPlaying(false);
        }

        @Override
        public void onSkipToNext() {
            SonosPlayer.next();
        }

        @Override
        public void onSkipToPrevious() {
            SonosPlayer.previous();
        }
    };
    /**
     * MainScope is created in onCreate and cancelled in onDestroy, which stops following the
     * playback state.
     */
    private CoroutineScope scope;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // One thread fetches album art, so the main thread never waits on a speaker.
    private final ExecutorService artLoader = Executors.newSingleThreadExecutor();
    /**
     * The art uri last asked for; loadArt compares against it to skip a repeat fetch and to drop a
     * result for an older uri.
     */
    private String artUri;
    /**
     * Bitmap for artUri, null until it has loaded or when there is none.
     */
    private Bitmap art;
    /**
     * True only after startForeground succeeded, so pausing calls stopForeground only when the
     * service really is in the foreground.
     */
    private boolean foreground;

    @Override
    public void onCreate() {
        super.onCreate();
        SonosPlayer.init(this);
        // IMPORTANCE_LOW keeps the playback notification from making sound on each update.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
        session = new MediaSession(this, "Torbeza");
        session.setCallback(controls);
        // Tapping the notification opens the main screen (by name: MainActivity waits outside the build).
        session.setSessionActivity(PendingIntent.getActivity(this, 0,
                new Intent().setClassName(this, "app.torbeza.MainActivity"), PendingIntent.FLAG_IMMUTABLE));
        session.setActive(true);
        // Follow the playback state for as long as the service lives; the collector runs on main.
        scope = CoroutineScopeKt.MainScope();
        // Called on the main thread with each value of the playback state, including null, which
        // show() treats as no playback.
        FlowCollector collector = (value, continuation) -> {
            show((PlaybackState2) value);
            return Unit.INSTANCE;
        };
        Function2<CoroutineScope, Continuation<? super Unit>, Object> follow =
                (s, continuation) -> SonosPlayer.playbackState.collect(collector, continuation);
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, follow);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action changes nothing, and the call only keeps the service
        // running.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_PLAY_PAUSE.equals(action)) {
            SonosPlayer.togglePlay();
        } else if (ACTION_NEXT.equals(action)) {
            SonosPlayer.next();
        } else if (ACTION_PREVIOUS.equals(action)) {
            SonosPlayer.previous();
        }
        // START_NOT_STICKY: after the system kills the service it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }

    /** Puts one playback state into the session and the notification; null removes both. */
    public void show(PlaybackState2 state) {
        // No playback: the session goes to STATE_NONE, and the notification is removed whether it
        // was in the foreground or posted with notify.
        if (state == null) {
            session.setPlaybackState(new PlaybackState.Builder().setState(PlaybackState.STATE_NONE, 0, 0f).build());
            stopForeground(STOP_FOREGROUND_REMOVE);
            foreground = false;
            getSystemService(NotificationManager.class).cancel(NOTIFICATION_ID);
            return;
        }
        TrackInfo track = state.track;
        boolean playing = state.isPlaying();
        // With no track the title is "Sonos"; with a track that has no title but isTv set it is
        // "TV".
        String title = track != null && track.title != null ? track.title : (track != null && track.isTv ? "TV" : "Sonos");
        String artist = track != null ? track.artist : null;
        // Runs before the metadata is built, because a new uri clears art, so the previous track's
        // picture is never shown with the new title.
        loadArt(track != null ? track.albumArtUri : null);
        MediaMetadata.Builder metadata = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist);
        // A duration of zero or less is left out rather than sent as a length.
        if (track != null && track.duration > 0) {
            metadata.putLong(MediaMetadata.METADATA_KEY_DURATION, track.duration);
        }
        if (art != null) {
            metadata.putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, art);
        }
        session.setMetadata(metadata.build());
        // All five actions are listed in every state; the speed is 1 while playing and 0 when
        // paused, so the shown position advances only during playback.
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE
                        | PlaybackState.ACTION_SKIP_TO_NEXT | PlaybackState.ACTION_SKIP_TO_PREVIOUS)
                .setState(playing ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED,
                        track != null ? track.position : 0, playing ? 1f : 0f)
                .build());
        // Actions are added in the order previous, play/pause, next, which are indices 0, 1 and 2
        // for setShowActionsInCompactView; setOngoing(playing) lets a paused notification be
        // swiped away.
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_torbeza)
                .setContentTitle(title)
                .setContentText(artist)
                .setLargeIcon(art)
                .setContentIntent(session.getController().getSessionActivity())
                .setOngoing(playing)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .addAction(action(android.R.drawable.ic_media_previous, "Previous", ACTION_PREVIOUS, 1))
                .addAction(playing
                        ? action(android.R.drawable.ic_media_pause, "Pause", ACTION_PLAY_PAUSE, 2)
                        : action(android.R.drawable.ic_media_play, "Play", ACTION_PLAY_PAUSE, 2))
                .addAction(action(android.R.drawable.ic_media_next, "Next", ACTION_NEXT, 3))
                .setStyle(new Notification.MediaStyle()
                        .setMediaSession(session.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2))
                .build();
        // startForeground posts the notification itself, so the early return skips the notify
        // below.
        if (playing) {
            try {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                foreground = true;
                return;
            } catch (IllegalStateException e) {
                // Android 12+ refuses a foreground start from the background; the plain
                // notification still shows.
            }
        } else if (foreground) {
            // DETACH leaves the service's foreground state but keeps the notification on screen;
            // the notify below then updates it in place.
            stopForeground(STOP_FOREGROUND_DETACH);
            foreground = false;
        }
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
    }

    private Notification.Action action(int icon, String label, String action, int requestCode) {
        // Each button sends its ACTION_ string back to this service through onStartCommand, with
        // its own request code (1, 2 or 3).
        PendingIntent intent = PendingIntent.getService(this, requestCode,
                new Intent(this, TorbezaService.class).setAction(action), PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(this, icon), label, intent).build();
    }

    /** Fetches the art of a new uri in the background, then shows the current state again. */
    private void loadArt(String uri) {
        // Both null, or equal strings, count as the same uri: the current art is kept and nothing
        // is fetched.
        if (uri == null ? artUri == null : uri.equals(artUri)) {
            return;
        }
        artUri = uri;
        art = null;
        // Only http and https uris are fetched; any other uri leaves art null, so the notification
        // shows without a picture.
        if (uri == null || !(uri.startsWith("http://") || uri.startsWith("https://"))) {
            return;
        }
        artLoader.execute(() -> {
            Bitmap bitmap = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
                // A connection waits at most 3 s to open and 5 s between reads, so a silent
                // speaker cannot hold the single art thread for long.
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(5000);
                try (InputStream in = connection.getInputStream()) {
                    // decodeStream gives null when the data is not an image, which is handled like
                    // a failed fetch.
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                // No art: the notification shows without it.
            }
            Bitmap loaded = bitmap;
            // Back on the main thread, where art and artUri are also read and written by show().
            mainHandler.post(() -> {
                // A result is used only if its uri is still the one asked for and the service
                // still exists. The second show() reaches loadArt with the same uri and returns at
                // once, so no new fetch starts.
                if (loaded != null && uri.equals(artUri) && session != null) {
                    art = loaded;
                    show((PlaybackState2) SonosPlayer.playbackState.getValue());
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        // Collection is cancelled before the session is released so show() does not run against a
        // released session; shutdownNow interrupts a fetch in progress, and the null session makes
        // any art callback already posted do nothing.
        CoroutineScopeKt.cancel(scope, null);
        artLoader.shutdownNow();
        session.release();
        session = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null: other components can only start this service, not bind to it.
        return null;
    }
}
