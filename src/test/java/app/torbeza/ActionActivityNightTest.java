/*
 * Builds one room with TV input, sub and surrounds and points the app at it. It then starts
 * ActionActivity with the NIGHT action and checks both the toast it leaves and the NightMode value
 * the room then holds.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The night-mode shortcut from a cold start, in its own process: the app must first read the speaker's sound settings. */
@RunWith(RobolectricTestRunner.class)
public class ActionActivityNightTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<ActionActivity> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // speakers stays null when the test fails before assigning it, so close runs only on a
        // system that was built.
        if (speakers != null) {
            speakers.close();
        }
    }

    @Test
    public void nightTurnsNightModeOn() throws Exception {
        speakers = new SonosSpeakerSystem("night_household");
        SonosSpeaker room = speakers.addRoom("Living Room", "127.0.2.2", "Arc Ultra", true, true, true);
        speakers.start();
        Screen.useSpeakersAt("127.0.2.2");
        controller = Robolectric.buildActivity(ActionActivity.class, new Intent("app.torbeza.action.NIGHT")).setup();
        // The toast is read only once the activity is finishing, so it is the one the action
        // produced.
        Screen.waitFor("the action to finish", controller.get()::isFinishing);
        assertEquals("Living Room: night mode on", ShadowToast.getTextOfLatestToast());
        // A NightMode of 1 means on. The room is polled because its value may change after the
        // toast has appeared.
        Screen.waitFor("night mode on the speaker", () -> room.getEq("NightMode") == 1);
    }
}
