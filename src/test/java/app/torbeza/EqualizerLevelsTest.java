/*
 * Builds a room with a TV input but no sub or surrounds and opens the EQ screen from MainActivity.
 * It checks that Height is the only channel level offered.
 */
package app.torbeza;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The EQ screen offers only the channel levels the home-theater room has. */
@RunWith(RobolectricTestRunner.class)
public class EqualizerLevelsTest {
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
    public void aBarWithoutSubOrSurroundsOffersOnlyHeight() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_eq_levels_test");
        // The flags true, false, false give a TV input with no sub and no surrounds.
        speakers.addRoom("Den", "127.0.4.2", "Arc Ultra", true, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.4.2");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // The room name shows once the app has reached the speaker, and only then is the EQ button
        // clicked.
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Den"));
        Screen.click(activity, "EQ");
        // Night mode and Room EQ together show the settings have loaded, so the labels asserted
        // absent below are truly missing rather than not yet loaded.
        Screen.waitFor("the home-theater settings", () -> Screen.shows(activity, "Night mode")
                && Screen.shows(activity, "Room EQ"));
        // On failure, the message lists every text on screen.
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Height"));
        assertFalse(Screen.shows(activity, "Sub"));
        assertFalse(Screen.shows(activity, "Surround"));
        assertFalse(Screen.shows(activity, "Surround (TV)"));
    }
}
