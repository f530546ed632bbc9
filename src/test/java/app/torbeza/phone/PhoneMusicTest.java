/*
 * Exercises the phone (Bluetooth) source against a media session held by the platform's session
 * manager. start sets up a Bluetooth-connected room, two installed apps, and a playing session
 * owned by the app not yet followed, with title, artist, art, a like custom action and a
 * three-item queue. The test chooses that app, then checks what the card shows and which commands
 * reach the session. The two shadow classes supply the queue and record every transport command
 * into one shared list, which is cleared before each block of checks.
 */
package app.torbeza.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.torbeza.MainActivity;
import app.torbeza.Screen;
import app.torbeza.SideKeyService;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowToast;

import unnamed.PlaybackState2;
import unnamed.PressType;
import unnamed.SideKeyAction;
import unnamed.SideKeySettings;
import unnamed.SonosPlayer;

/**
 * The phone's music app on the Phone (Bluetooth) source: choosing the app follows its media
 * session; the card shows its title, artist and art and its queue as Up next; a tap on an Up next
 * row jumps there, a tap or a drag on the progress bar seeks, and the side key's like action likes
 * and unlikes the song through the session's like action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhoneMusicTest.MusicAppController.class, PhoneMusicTest.MusicAppControls.class})
public class PhoneMusicTest {
    private static final String YT_MUSIC = "com.google.android.apps.youtube.music";
    private static final String SPOTIFY = "com.spotify.music";

    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;
    private ServiceController<SideKeyService> side;
    // showsBitmap compares with ==, so only this same Bitmap object counts as the art being shown.
    private final Bitmap art = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("Phone_household");
        SonosSpeaker kitchen = speakers.addRoom("Kitchen", "127.0.14.2", "Era 100", false, false, false);
        kitchen.connectBluetooth();
        speakers.start();
        Screen.useSpeakersAt("127.0.14.2");
        Context context = RuntimeEnvironment.getApplication();
        // Spotify is the followed app, but only YouTube Music plays.
        context.getSharedPreferences("torbeza", 0).edit().putString("selected", kitchen.getId())
                .putString("phone_app", SPOTIFY).commit();
        install(context, YT_MUSIC, "YouTube Music");
        install(context, SPOTIFY, "Spotify");
        // received is static, so without clearing, commands from an earlier test in the same JVM
        // would leak into the assertions.
        MusicAppControls.received.clear();

        // The MediaSession only supplies a token; the controller built on it is what the session
        // manager hands to the app.
        MediaController session = new MediaController(context, new MediaSession(context, "ytm").getSessionToken());
        // Shadow.extract yields MusicAppController because it is listed in @Config, which gives
        // access to its setters and its queue field.
        MusicAppController app = Shadow.extract(session);
        app.setPackageName(YT_MUSIC);
        app.setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Harbour Lights")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "The Tide")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000)
                .putBitmap(MediaMetadata.METADATA_KEY_ART, art).build());
        // Playing at 60000 ms at speed 1 with queue item 11 active, which matches the first entry
        // of the queue set below.
        app.setPlaybackState(new PlaybackState.Builder()
                .setState(PlaybackState.STATE_PLAYING, 60_000, 1f, SystemClock.elapsedRealtime())
                .setActiveQueueItemId(11)
                .addCustomAction(new PlaybackState.CustomAction.Builder("ytm.LIKE", "Like", 1).build()).build());
        app.queue = List.of(item(11, "Harbour Lights"), item(12, "Second Wave"), item(13, "Low Water"));
        // Adding the controller makes the session visible to the app through MediaSessionManager's
        // active sessions.
        shadowOf(context.getSystemService(MediaSessionManager.class)).addController(session);
    }

    @After
    public void stop() {
        // side and controller exist only once the test creates them, so each is checked; speakers
        // is created in start and closed unconditionally.
        if (side != null) {
            side.destroy();
        }
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void followsTheChosenAppsSession() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Screen.waitFor("the phone app list", () -> Screen.shows(activity, "YouTube Music")
                && Screen.shows(activity, "Spotify"));
        // The song must not show yet, because the followed app is the other one, so the playing
        // session is ignored until it is chosen.
        assertFalse(Screen.shows(activity, "Harbour Lights"));

        Screen.click(activity, "YouTube Music");
        // The choice is written to phone_app as soon as the click is handled, before the session's
        // song is shown.
        assertEquals(YT_MUSIC, activity.getSharedPreferences("torbeza", 0).getString("phone_app", null));
        Screen.waitFor("the app's song and the Bluetooth badge", () -> Screen.shows(activity, "Harbour Lights")
                && Screen.shows(activity, "The Tide") && Screen.shows(activity, "BLUETOOTH"));
        assertTrue("the app's art", showsBitmap(activity.findViewById(android.R.id.content)));

        Screen.waitFor("Up next", () -> Screen.shows(activity, "Second Wave"));
        Screen.click(activity, "Second Wave");
        // The row click sends that row's queue id, 12, not its position in the list.
        assertEquals(List.of("skipToQueueItem 12"), MusicAppControls.received);

        // The progress bar: a tap halfway seeks to the middle, a drag to three quarters there.
        View bar = touchable(activity.findViewById(android.R.id.content));
        // A zero width would put every touch at x 0, so the bar must have been laid out.
        assertTrue("no progress bar", bar != null && bar.getWidth() > 0);
        MusicAppControls.received.clear();
        // With a 200000 ms duration, the tap at 0.5 seeks to 100000 and the drag ending at 0.75
        // seeks to 150000. Because the list holds exactly these two entries, the drag's start and
        // intermediate moves send no seek of their own.
        touch(bar, MotionEvent.ACTION_DOWN, 0.5f);
        touch(bar, MotionEvent.ACTION_UP, 0.5f);
        touch(bar, MotionEvent.ACTION_DOWN, 0.25f);
        touch(bar, MotionEvent.ACTION_MOVE, 0.5f);
        touch(bar, MotionEvent.ACTION_MOVE, 0.75f);
        touch(bar, MotionEvent.ACTION_UP, 0.75f);
        assertEquals(List.of("seekTo 100000", "seekTo 150000"), MusicAppControls.received);

        // Like, then unlike, from the side key bound to "Like the song".
        MusicAppControls.received.clear();
        // The side key names the song the player holds, which takes the phone's song at its next poll.
        Screen.waitFor("the player to carry the phone's song", () -> SonosPlayer.playbackState.getValue() != null
                && "Harbour Lights".equals(((PlaybackState2) SonosPlayer.playbackState.getValue()).track.title));
        // onServiceConnected is called by hand because no system binds the service in this test;
        // onKeyEvent is then fed directly.
        side = Robolectric.buildService(SideKeyService.class).create();
        side.get().onServiceConnected();
        // The press made while learning is set sends no like, as the final list of exactly two
        // custom actions shows; only presses after the bind act.
        SideKeySettings.learning.setValue(Boolean.TRUE);
        press(side.get());
        SideKeySettings.bind(PressType.SINGLE, SideKeyAction.LIKE);
        press(side.get());
        // sendCustomAction only records, so the session never reports the song as liked, and the
        // alternating toasts do not come from a change in its state.
        assertEquals("Liked: Harbour Lights", ShadowToast.getTextOfLatestToast());
        press(side.get());
        assertEquals("Like removed: Harbour Lights", ShadowToast.getTextOfLatestToast());
        // Liking and unliking both go through the same custom action, ytm.LIKE.
        assertEquals(List.of("custom ytm.LIKE", "custom ytm.LIKE"), MusicAppControls.received);
    }

    /** One press of the side key, then the multi-press window (320 ms) runs out. */
    private static void press(SideKeyService service) {
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CAMERA));
        service.onKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CAMERA));
        // Advancing the main looper 400 ms, past the 320 ms window, lets the press be handled as a
        // single press before the next one starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static MediaSession.QueueItem item(long id, String title) {
        // Each item gets the same subtitle, the artist of the playing song.
        return new MediaSession.QueueItem(new MediaDescription.Builder().setTitle(title).setSubtitle("The Tide")
                .build(), id);
    }

    private static void install(Context context, String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the app list a display name without needing any resources.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    private boolean showsBitmap(View view) {
        // Walks the tree depth-first and stops at the first ImageView whose drawable holds the art
        // field itself.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap() == art) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsBitmap(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view with a touch handler (the phone source's progress bar). */
    private static View touchable(View view) {
        // The first view in depth-first order that has an OnTouchListener is returned, so any
        // earlier touch-handled view would be picked instead of the bar.
        if (shadowOf(view).getOnTouchListener() != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = touchable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void touch(View bar, int action, float fraction) {
        long now = SystemClock.uptimeMillis();
        // x is the fraction of the bar's width and y its vertical middle; for example, 0.75 of a
        // 400-pixel bar is x 300.
        MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() * fraction, bar.getHeight() / 2f, 0);
        bar.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched, and settle runs whatever the handler
        // posted before the next event is sent.
        event.recycle();
        Screen.settle();
    }

    /** The media session's controller as the phone app's session gives it, with its queue. */
    @Implements(MediaController.class)
    public static class MusicAppController extends ShadowMediaController {
        /**
         * Set directly by start; getQueue returns it unchanged, and it is null until set.
         */
        List<MediaSession.QueueItem> queue;

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            return queue;
        }
    }

    /** The phone app's session as it hears the controls sent to it: records each command. */
    @Implements(MediaController.TransportControls.class)
    public static class MusicAppControls {
        /**
         * Robolectric creates a shadow for each TransportControls object, so a static list is the
         * one place where the test can read every command.
         */
        static final List<String> received = new ArrayList<>();

        @Implementation
        protected void skipToQueueItem(long id) {
            received.add("skipToQueueItem " + id);
        }

        @Implementation
        protected void seekTo(long position) {
            received.add("seekTo " + position);
        }

        @Implementation
        protected void sendCustomAction(String action, Bundle args) {
            received.add("custom " + action);
        }

        @Implementation
        protected void playFromUri(Uri uri, Bundle extras) {
            received.add("playFromUri " + uri);
        }
    }
}
