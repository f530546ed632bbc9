/*
 * Edits bass, sub and loudness on the Den room, then presses Reset twice. The first time, the
 * confirm dialog is cancelled, which must keep the edits. The second time, it is confirmed, which
 * must flatten both the room and the values shown.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The EQ screen's Reset, from its own start (the app's cached EQ must match the stand-in's). */
@RunWith(RobolectricTestRunner.class)
public class EqualizerResetTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    @Test
    public void resetAsksFirstAndFlattensTheRoom() throws Exception {
        // Den here has a TV input, sub and surrounds, so the Sub level exists.
        speakers = EqualizerTest.household();
        SonosSpeaker den = speakers.room("Den");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        EqualizerTest.openEq(activity);
        // Index 2 is the stepper's + button, so Bass and Sub each step from 0 to +1. Index 0 on
        // Loudness is its switch, which turns loudness off.
        EqualizerTest.click(EqualizerTest.control(activity, "Bass", 2));
        EqualizerTest.click(EqualizerTest.control(activity, "Sub", 2));
        EqualizerTest.click(EqualizerTest.control(activity, "Loudness", 0));
        Screen.waitFor("the edits", () -> den.getBass() == 1 && den.getEq("SubGain") == 1 && !den.isLoudness());

        Screen.click(activity, "Reset");
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity,
                "Set bass and treble to 0, turn loudness on and set the sub, surround and height levels to 0?"));
        Screen.click(activity, "Cancel");
        assertFalse(Screen.shows(activity, "Cancel"));
        // Cancel must leave the displayed bass at +1.
        assertEquals("+1", EqualizerTest.shownValue(activity, "Bass"));

        Screen.click(activity, "Reset");
        // The screen's own Reset comes earlier in the view tree than the dialog's, so last picks
        // the confirm button.
        EqualizerTest.click(EqualizerTest.last(activity, "Reset"));
        assertFalse(Screen.shows(activity, "Cancel"));
        // A flat EQ matches the dialog's text: bass and sub at 0, and loudness back on.
        Screen.waitFor("a flat EQ", () -> den.getBass() == 0 && den.getEq("SubGain") == 0 && den.isLoudness());
        assertEquals("0", EqualizerTest.shownValue(activity, "Bass"));
        assertEquals("0", EqualizerTest.shownValue(activity, "Sub"));
    }
}
