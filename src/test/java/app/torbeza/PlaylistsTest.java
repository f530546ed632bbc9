/*
 * Shares a playlist link into the app, then checks on the Favourites tab that it is listed next to
 * the speaker system's own favourite, that Play starts a view intent for the link and that Remove
 * deletes it. The share goes through ShareToTorbezaActivity before MainActivity is built, so the
 * entry is already saved when the tab loads. Removal is confirmed both on screen and in the
 * favourites string kept in the app's preferences.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.torbeza.phone.ShareToTorbezaActivity;
import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Favourites tab's saved playlists: one shared to the app is listed, plays in the phone app, and is removed. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistsTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker kitchen;
    private ActivityController<MainActivity> controller;

    @Before
    public void startSpeakers() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_h3_playlists");
        kitchen = speakers.addRoom("Kitchen", "127.0.10.1", "Era 100", false, false, false);
        // A favourite held by the speakers, so the test can show that Remove leaves these in
        // place.
        speakers.addFavourite("Morning Radio", "x-sonosapi-stream:s1234?sid=254&flags=8224&sn=0", null, "TuneIn", false);
        speakers.start();
        Screen.useSpeakersAt("127.0.10.1");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void sharedPlaylistIsListedPlayedAndRemoved() {
        Context app = RuntimeEnvironment.getApplication();
        // A text share with words before the link; the test expects the title Road Trip and the
        // link to be taken from it.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Check out Road Trip https://music.youtube.com/playlist?list=PLroad42");
        // Built and set up only; its controller is not kept, so the teardown does not destroy it.
        Robolectric.buildActivity(ShareToTorbezaActivity.class, share).setup();

        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Screen.waitFor("the tabs", () -> Screen.shows(activity, "Favourites"));
        Screen.click(activity, "Favourites");
        Screen.waitFor("the saved playlist and the Sonos favourite",
                () -> Screen.shows(activity, "Road Trip") && Screen.shows(activity, "Morning Radio"));

        // Play hands the playlist to the followed phone app (no session yet: a VIEW intent for it).
        Screen.click(activity, "Play");
        // Robolectric records started activities instead of launching them; this returns the next
        // one not yet read.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://music.youtube.com/playlist?list=PLroad42", started.getDataString());
        // The intent is aimed at one phone app's package rather than left for the system to
        // choose.
        assertEquals("com.google.android.apps.youtube.music", started.getPackage());

        Screen.click(activity, "Remove");
        Screen.waitFor("the playlist gone", () -> !Screen.shows(activity, "Road Trip"));
        // The removal reaches storage: the favourites string in the torbeza preferences no longer
        // holds the playlist's id.
        assertFalse(app.getSharedPreferences("torbeza", 0).getString("favourites", "").contains("PLroad42"));
        // The Sonos favourites stay.
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Morning Radio"));
    }
}
