/*
 * Checks the permission guide and settings against Android's real grant states. A
 * MediaSessionManager shadow, installed for the whole class through @Config, makes media session
 * reads throw SecurityException until the notification listener is enabled. The test starts
 * MainActivity on a first run and reads the "off" texts. It checks that two guide buttons fire the
 * matching Settings intents. It then makes the three grants directly in Robolectric and resumes
 * the activity. The "on" texts must then appear, and the access button must go. Finally it leaves
 * the guide, finds the settings line for notification access and checks that the side key button
 * opens accessibility settings.
 */
package app.torbeza.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;

import app.torbeza.MainActivity;
import app.torbeza.Screen;
import app.torbeza.phone.PhoneMediaListener;

import devices.SonosSpeakerSystem;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaSessionManager;

/**
 * Permissions: the guide's notification-access buttons open the system screens they name; once
 * the grants are made there, the guide's and the settings' live checks read them as on; Settings
 * opens the accessibility screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PermissionsTest.ListenerAccessSessions.class)
public class PermissionsTest {
    /**
     * Started in start() and closed in stop(), after the activity is torn down.
     */
    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("Permissions_household");
        // A single room. Unlike the other tests, the app is pointed at it only through the
        // "ssdp_target" preference below.
        speakers.addRoom("Living Room", "127.0.14.5", "Era 100", false, false, false);
        speakers.start();
        // A first run: discovery pointed at the stand-in, the guide not yet seen.
        RuntimeEnvironment.getApplication().getSharedPreferences("torbeza", 0).edit()
                .putString("ssdp_target", "127.0.14.5").remove("guide_done_v3").commit();
    }

    @After
    public void stop() {
        if (controller != null) {
            // The controller stays null if building the activity failed.
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void buttonsOpenTheSystemScreensAndTheChecksFollowTheGrants() {
        // setup() runs create, start and resume. Because "guide_done_v3" was removed, the guide is
        // what shows.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // Both "off" states are checked before any grant, so the later "on" texts can only come
        // from the grants.
        for (String off : new String[] {"Access is off", "Not allowed yet"}) {
            assertTrue(off + ": " + Screen.texts(activity), Screen.shows(activity, off));
        }

        Screen.click(activity, "Open app info");
        // getNextStartedActivity takes the oldest recorded intent off Robolectric's list, so each
        // click is matched with its own intent.
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        // The data URI names this app's package, so the details screen opens for Torbeza itself.
        assertEquals("package:" + activity.getPackageName(), appInfo.getDataString());
        Screen.click(activity, "Open notification access");
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());

        // The user allows all three; Android then binds the notification listener, and the
        // guide's checks run again when the user comes back to it.
        Application app = RuntimeEnvironment.getApplication();
        // Stores the listener's flattened component name, the same string that check() searches
        // for.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, PhoneMediaListener.class).flattenToString());
        // The service is created and told it is connected, standing in for the system binding it
        // after access is given.
        Robolectric.buildService(PhoneMediaListener.class).create().get().onListenerConnected();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Battery optimisation exemption is set on the PowerManager shadow for this package.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        controller.pause().resume();
        // settle() lets the checks queued by resume finish before the texts are read.
        Screen.settle();
        for (String on : new String[] {"Access is on", "Notifications allowed", "Allowed to run in background"}) {
            assertTrue(on + ": " + Screen.texts(activity), Screen.shows(activity, on));
        }
        // Once access is on, the guide no longer offers the button.
        assertFalse(Screen.shows(activity, "Open notification access"));

        Screen.click(activity, "Done");
        // Waiting for the room name confirms the guide has closed and the main screen is back.
        Screen.waitFor("the main screen", () -> Screen.shows(activity, "Living Room"));
        Screen.openSettings(activity);
        assertTrue(Screen.texts(activity).toString(),
                Screen.shows(activity, "Torbeza can show and control the music app's songs (notification access)."));
        Screen.click(activity, "Turn on Torbeza side key");
        // The side key is turned on only through the system accessibility screen, so the button's
        // job ends with this intent.
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Android's media sessions as a notification listener sees them: reading them throws until the
     * user has given the listener notification access (enabled_notification_listeners).
     */
    @Implements(MediaSessionManager.class)
    public static class ListenerAccessSessions extends ShadowMediaSessionManager {
        /**
         * Throws for a null listener, a missing setting, or a setting without the listener's name.
         * contains() is a substring test, so a setting that lists several listeners still matches.
         */
        private static void check(ComponentName listener) {
            String enabled = Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(),
                    "enabled_notification_listeners");
            if (listener == null || enabled == null || !enabled.contains(listener.flattenToString())) {
                throw new SecurityException("Missing permission to control media.");
            }
        }

        @Implementation
        @Override
        protected List<MediaController> getActiveSessions(ComponentName listener) {
            // The check runs before delegating, so the app sees the platform's exception until the
            // grant is in place.
            check(listener);
            return super.getActiveSessions(listener);
        }

        @Implementation
        @Override
        protected void addOnActiveSessionsChangedListener(MediaSessionManager.OnActiveSessionsChangedListener sessions,
                ComponentName listener, Handler handler) {
            // Registering for session changes is gated the same way as reading the sessions.
            check(listener);
            super.addOnActiveSessionsChangedListener(sessions, listener, handler);
        }
    }
}
