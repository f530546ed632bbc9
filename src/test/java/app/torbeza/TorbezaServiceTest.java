/*
 * Starts TorbezaService against a loopback speaker that is playing a two-song queue, then follows
 * the media notification it posts, read back through the shadow NotificationManager by
 * NOTIFICATION_ID. The speaker is driven two ways: through the session callback in
 * service.controls, and through start intents carrying the ACTION_* actions that the notification
 * buttons send. After each step the test waits for both the speaker state and the notification to
 * catch up. The notification, title and actions helpers turn the posted notification into plain
 * strings for comparison.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.torbeza.playback.TorbezaService;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class TorbezaServiceTest {
    private SonosSpeakerSystem speakers;
    private ServiceController<TorbezaService> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    @Test
    public void mirrorsThePlaybackAndMediaControlsReachTheSpeaker() throws Exception {
        speakers = new SonosSpeakerSystem("service_household");
        SonosSpeaker room = speakers.addRoom("Living Room", "127.0.2.2", "Arc Ultra", true, true, true);
        room.addToQueue("First Song", "The Band", "Album", "", 180_000);
        room.addToQueue("Second Song", "Other Band", "Album", "", 200_000);
        room.setTransportState("PLAYING");
        speakers.start();
        Screen.useSpeakersAt("127.0.2.2");
        // startCommand(0, 1) means no flags and start id 1; the later commands use ids 2 and 3, so
        // each counts as a new start.
        controller = Robolectric.buildService(TorbezaService.class).create().startCommand(0, 1);
        TorbezaService service = controller.get();

        Screen.waitFor("the first song in the notification", () -> "First Song".equals(title(service)));
        Notification shown = notification(service);
        // EXTRA_TEXT holds the current song's artist, so for track one it is The Band.
        assertEquals("The Band", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // While the speaker plays, the middle action is Pause; after onPause it must become Play,
        // as checked further down.
        assertEquals(List.of("Previous", "Pause", "Next"), actions(shown));
        // The media style carries the session, so the system's controls reach it.
        assertEquals(service.session.getSessionToken(), shown.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION,
                android.media.session.MediaSession.Token.class));

        // The system's media controls (the session callback) drive the speaker.
        service.controls.onSkipToNext();
        Screen.waitFor("the second song in the notification", () -> "Second Song".equals(title(service)));
        // The track number is read only after the notification shows the second song, so the
        // speaker is already on track 2.
        assertEquals(2, room.getTrackNumber());
        service.controls.onPause();
        Screen.waitFor("the speaker paused", () -> "PAUSED_PLAYBACK".equals(room.getTransportState()));
        Screen.waitFor("a Play button", () -> actions(notification(service)).contains("Play"));

        // The notification's buttons are service intents.
        controller.withIntent(new Intent(service, TorbezaService.class).setAction(TorbezaService.ACTION_PREVIOUS))
                .startCommand(0, 2);
        // Both checks share one condition because the speaker and the notification update
        // separately, and checking either alone could pass before the other.
        Screen.waitFor("the first song again", () -> room.getTrackNumber() == 1 && "First Song".equals(title(service)));
        controller.withIntent(new Intent(service, TorbezaService.class).setAction(TorbezaService.ACTION_PLAY_PAUSE))
                .startCommand(0, 3);
        Screen.waitFor("the speaker playing", () -> "PLAYING".equals(room.getTransportState()));
    }

    private static Notification notification(TorbezaService service) {
        // Returns null until something has been posted under NOTIFICATION_ID; title copes with
        // that case.
        return shadowOf(service.getSystemService(NotificationManager.class)).getNotification(TorbezaService.NOTIFICATION_ID);
    }

    private static String title(TorbezaService service) {
        Notification shown = notification(service);
        // A missing notification and a missing title both give null, which is why the conditions
        // call "First Song".equals(...) rather than calling a method on the result.
        CharSequence title = shown == null ? null : shown.extras.getCharSequence(Notification.EXTRA_TITLE);
        return title == null ? null : title.toString();
    }

    private static List<String> actions(Notification shown) {
        List<String> out = new ArrayList<>();
        // Titles come back in the order the actions were added, e.g. [Previous, Pause, Next] while
        // playing.
        for (Notification.Action action : shown.actions) {
            out.add(action.title.toString());
        }
        return out;
    }
}
