/*
 * Checks the settings screen's speaker controls with two rooms, the Living Room that the app is
 * first pointed at and the Kitchen. Choosing the Kitchen row must make the app read the Kitchen's
 * playback state. Tapping the Living Room's row must then put it in the Kitchen's group, which is
 * checked on the device side through its coordinator and current URI and on screen through the
 * row's label. Last, the start volume's "+" must store 25 in preferences.
 */
package app.torbeza.settings;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.torbeza.EqualizerTest;
import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings → Speakers: choosing the Sonos system the app drives, then a room to play together with it;
 * the start volume.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeakersSettingsTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker living;
    private SonosSpeaker kitchen;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("Speakers_settings_household");
        // addRoom returns each room's device object, kept so the test can read requests and group
        // state from it.
        living = speakers.addRoom("Living Room", "127.0.14.8", "Arc Ultra", true, true, true);
        kitchen = speakers.addRoom("Kitchen", "127.0.14.9", "Era 100", false, false, false);
        speakers.start();
        // The app is pointed at the Living Room, so the Kitchen must come to be driven by choice
        // in settings.
        Screen.useSpeakersAt("127.0.14.8");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void choosesTheSystemAndARoomToPlayTogether() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Screen.waitFor("the speakers", () -> Screen.shows(activity, "Living Room"));
        Screen.openSettings(activity);
        // Waits for both the "Speakers" heading and the Kitchen row, so the click below finds its
        // target.
        Screen.waitFor("both systems", () -> Screen.shows(activity, "Speakers") && Screen.shows(activity, "Kitchen"));

        // The Kitchen's row makes it the system the app drives: the other room is offered to join it.
        kitchen.clearRequests();
        Screen.click(activity, "Kitchen");
        // The Kitchen's requests were cleared just before the click, so any GetTransportInfo seen
        // here came from choosing it.
        Screen.waitFor("the kitchen's playback read", () -> !kitchen.getRequests("GetTransportInfo").isEmpty());
        // "Not playing" is the Living Room row's label, the only other room offered.
        Screen.waitFor("the living room offered", () -> Screen.shows(activity, "Not playing"));

        Screen.click(activity, "Not playing");
        // The group is first confirmed on the device side: the Living Room's coordinator becomes
        // the Kitchen object.
        Screen.waitFor("the living room in the kitchen's group", () -> living.getCoordinator() == kitchen);
        Screen.waitFor("the row to follow", () -> Screen.shows(activity, "Playing with Kitchen"));
        // A group member's current URI is "x-rincon:" followed by its coordinator's id.
        assertTrue(Screen.texts(activity).toString(), living.getCurrentUri().equals("x-rincon:" + kitchen.getId()));

        // The start volume's "+" takes it from 24 to 25, kept for the next start.
        EqualizerTest.click(EqualizerTest.control(activity, "Start volume", 2));
        // The default of 0 keeps a missing key from passing. Polling allows for the value being
        // saved after the click returns.
        Screen.waitFor("start volume 25", () -> activity.getSharedPreferences("torbeza", 0).getInt("start_volume", 0) == 25);
    }
}
