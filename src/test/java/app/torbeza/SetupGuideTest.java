/*
 * Drives MainActivity on a first run against a SonosSpeakerSystem household of two loopback rooms,
 * and checks the guide's cards, its permission buttons and its Done step. The @Before method
 * starts the speakers and removes the guide flag from the shared "torbeza" preferences, so each
 * test begins with the guide unseen. The test reads the same preferences back to see that Done
 * saved the flag. The @After method destroys the activity before it closes the speakers.
 */
package app.torbeza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * First run: the setup guide comes before the main screen, its step buttons open the system
 * screens they name, and Done marks the guide seen and shows the speakers.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupGuideTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void startSpeakers() throws Exception {
        // Only Living Room is given true flags; the assertions below never look for Kitchen.
        speakers = new SonosSpeakerSystem("Sonos_guide_household");
        speakers.addRoom("Living Room", "127.0.8.2", "Arc Ultra", true, true, true);
        speakers.addRoom("Kitchen", "127.0.8.3", "Era 100", false, false, false);
        speakers.start();
        // A first run: discovery pointed at the stand-in, the guide not yet seen.
        prefs().edit().putString("ssdp_target", "127.0.8.2").remove("guide_done_v3").commit();
    }

    @After
    public void stop() {
        // controller is still null if buildActivity threw, and this guard keeps teardown from
        // hiding that failure behind a NullPointerException.
        if (controller != null) {
            // Walks the lifecycle back in order (pause, stop, destroy), undoing the create, start
            // and resume that setup() ran.
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void firstRunGuideOpensTheSettingsItNamesThenShowsTheSpeakers() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Each card is asserted on its own, and the message lists every text on screen, so a
        // renamed card shows up at once.
        for (String card : new String[] {"Setup guide", "Welcome", "Notification access", "Background", "Phone music"}) {
            assertTrue(card + ": " + Screen.texts(activity), Screen.shows(activity, card));
        }
        // The speaker list stays hidden while the guide is up, even though the speakers are
        // already running.
        assertFalse(Screen.shows(activity, "Living Room"));

        // Notification access reads as on under Robolectric, so its button is not drawn.
        Screen.click(activity, "Allow notifications");
        // getLastRequestedPermission is null when nothing was requested, so it is checked before
        // requestedPermissions is read.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertTrue("no permission requested", asked != null);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);

        Screen.click(activity, "Allow background");
        // getNextStartedActivity takes the oldest recorded start, so this intent is the one from
        // Allow background only while nothing earlier started an activity.
        Intent battery = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started", battery != null);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        // The data names this app's own package, so the system screen opens for Torbeza rather
        // than for the whole list of apps.
        assertEquals("package:" + activity.getPackageName(), battery.getDataString());

        Screen.click(activity, "Done");
        assertTrue(prefs().getBoolean("guide_done_v3", false));
        // This waits instead of asserting at once, because the room name comes from discovery, not
        // from the click.
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
        assertFalse(Screen.shows(activity, "Setup guide"));
    }

    private static SharedPreferences prefs() {
        // The test's writes reach the app only if the app reads the same "torbeza" file; mode 0 is
        // MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0);
    }
}
