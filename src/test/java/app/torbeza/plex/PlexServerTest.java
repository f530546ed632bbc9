package app.torbeza.plex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import app.torbeza.MainActivity;
import app.torbeza.Screen;

import devices.PlexServer;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Settings → Plex: the sweep of the set subnet finds the server and saves it; forget clears it. */
@RunWith(RobolectricTestRunner.class)
public class PlexServerTest {
    /**
     * Created fresh for each test in start() and closed in stop().
     */
    private SonosSpeakerSystem speakers;
    private PlexServer plex;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_plex_household");
        speakers.addRoom("Living Room", "127.0.13.3", "Arc Ultra", true, true, true);
        speakers.start();
        Screen.useSpeakersAt("127.0.13.3");
        // The server's address lies inside the subnet stored below, as .20 of 127.0.13.x, so the
        // sweep can reach it.
        plex = new PlexServer("127.0.13.20", 32400, "plex-machine-1", null);
        // commit() writes synchronously, so the subnet is already stored when MainActivity is
        // built in the test.
        plexPrefs().edit().putString("subnet", "127.0.13").commit();
    }

    @After
    public void stop() {
        // The controller stays null if the test fails before building the activity.
        if (controller != null) {
            // The activity's lifecycle is run down before the server and speakers are closed.
            controller.pause().stop().destroy();
        }
        plex.close();
        speakers.close();
    }

    @Test
    public void findsTheServerSavesItAndForgetsIt() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // The room name appearing confirms the speaker connection before settings is opened.
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
        Screen.openSettings(activity);
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "No server found"));

        Screen.click(activity, "Find Plex server");
        Screen.waitFor("the server found", () -> Screen.shows(activity, "Server: 127.0.13.20:32400"));
        // The saved value joins address and port with a colon, matching the status line.
        assertEquals("127.0.13.20:32400", plexPrefs().getString("host", null));
        // Shows the saved host came from a real exchange with the server, not only from the stored
        // subnet.
        assertFalse(plex.requests("/identity").isEmpty());

        Screen.click(activity, "Forget the server");
        Screen.waitFor("the server forgotten", () -> Screen.shows(activity, "No server found"));
        // The key is removed, not blanked: getString returns the null default.
        assertNull(plexPrefs().getString("host", null));
    }

    private static SharedPreferences plexPrefs() {
        // Mode 0 is Context.MODE_PRIVATE, opening the same "plex" file that setup writes to.
        return RuntimeEnvironment.getApplication().getSharedPreferences("plex", 0);
    }
}
