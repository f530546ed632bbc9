/*
 * Each test runs ActionActivity with one shortcut action through run, which waits for the activity
 * to finish. It then checks the latest toast and polls the room for the matching change. OPEN is
 * checked without waiting because the activity is already finishing once setup returns. An unknown
 * action must leave both the toast and the room untouched.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The home-screen shortcuts, each an intent to ActionActivity, against a room with a TV input. The
 * player's state outlives each test here (one JVM per class), so each test touches a different part
 * of it (mute, input, transport) and starts a fresh stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker room;
    private ActivityController<ActionActivity> controller;

    /**
     * Runs before every test, so each test gets its own household and the app is pointed at its
     * room before any activity starts.
     */
    @Before
    public void startSpeaker() throws Exception {
        speakers = new SonosSpeakerSystem("action_household");
        room = speakers.addRoom("Living Room", "127.0.2.2", "Arc Ultra", true, true, true);
        // Play needs something loaded: a queue with one track.
        room.addToQueue("First Song", "The Band", "Album", "", 180_000);
        speakers.start();
        Screen.useSpeakersAt("127.0.2.2");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    /** Starts ActionActivity as the shortcut does and waits for it to finish. */
    private ActionActivity run(String action) {
        // setup() takes the activity through create, start and resume. The controller is kept so
        // the @After method can tear the activity down.
        controller = Robolectric.buildActivity(ActionActivity.class, new Intent(action)).setup();
        ActionActivity activity = controller.get();
        Screen.waitFor("the action to finish", activity::isFinishing);
        return activity;
    }

    @Test
    public void muteMutesTheSpeaker() {
        run("app.torbeza.action.MUTE");
        assertEquals("Living Room: muted", ShadowToast.getTextOfLatestToast());
        Screen.waitFor("the speaker muted", room::isMuted);
    }

    @Test
    public void sourceSwitchesToTheTv() {
        run("app.torbeza.action.SOURCE");
        assertEquals("Living Room: TV", ShadowToast.getTextOfLatestToast());
        // The room counts as switched to the TV only when its current URI has the home-theater
        // stream prefix and it is also playing.
        Screen.waitFor("the TV input playing", () -> room.getCurrentUri().startsWith("x-sonos-htastream:")
                && "PLAYING".equals(room.getTransportState()));
    }

    @Test
    public void togglePlays() {
        run("app.torbeza.action.TOGGLE");
        assertEquals("Living Room: playing", ShadowToast.getTextOfLatestToast());
        Screen.waitFor("the speaker playing", () -> "PLAYING".equals(room.getTransportState()));
    }

    @Test
    public void openStartsTheMainScreen() {
        controller = Robolectric.buildActivity(ActionActivity.class, new Intent("app.torbeza.action.OPEN")).setup();
        ActionActivity activity = controller.get();
        // This is asserted at once, with no waitFor, because the OPEN action finishes during
        // setup.
        assertTrue(activity.isFinishing());
        // Robolectric records started intents instead of launching them, and the next one must
        // name MainActivity.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void anUnknownActionChangesNothing() {
        run("app.torbeza.action.BOGUS");
        // A null toast means the unknown action showed no message at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // Settling before the checks gives any stray request time to arrive, so it would be seen.
        Screen.settle();
        assertFalse(room.isMuted());
        assertEquals("STOPPED", room.getTransportState());
        // Summing the two counts checks that neither a Play nor a SetGroupMute request reached the
        // room.
        assertEquals(0, room.getRequests("Play").size() + room.getRequests("SetGroupMute").size());
    }
}
