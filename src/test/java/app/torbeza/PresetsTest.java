/*
 * Exercises sound presets on the EQ screen of one room, checking each change on the speaker
 * object: bass, treble, loudness and the SubGain, SurroundLevel and HeightChannelLevel levels. One
 * test saves the room's current sound under a name, confirms the entry in the profiles
 * preferences, then applies a built-in preset and the saved one. The other picks the TV's preset,
 * switches the room to the TV input and undoes the change. Setup also clears the SonosPlayer
 * singleton's flags and shared values before each test. Views are found through EqualizerTest's
 * helpers and Screen's text lookups.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import devices.SonosSpeaker;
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

import unnamed.SonosPlayer;

/**
 * Sound presets on the EQ screen: save the room's sound under a name and apply presets; pick the
 * TV's preset, which is applied when the speaker switches to the TV, with Undo on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PresetsTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker den;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("presets_household");
        den = speakers.addRoom("Den", "127.0.18.2", "Arc Ultra", true, true, true);
        speakers.start();
        Screen.useSpeakersAt("127.0.18.2");
        // Both tests share one JVM: the player starts afresh (its loops ran on the last test's looper).
        SonosPlayer player = SonosPlayer.INSTANCE;
        player.setInitialized(false);
        // Each value cleared here is a shared holder on the singleton; left set, an earlier test's
        // zones or sound settings could satisfy a wait before the new activity has read anything.
        SonosPlayer.zones.setValue(List.of());
        SonosPlayer.playbackState.setValue(null);
        SonosPlayer.volumeState.setValue(null);
        SonosPlayer.soundSettings.setValue(null);
        player.getSelectedZoneId().setValue(null);
        player.setLastBluetoothState(null);
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    private static SharedPreferences presets() {
        // Presets live in their own preference file, profiles, apart from the app's torbeza file;
        // mode 0 is the private mode.
        return RuntimeEnvironment.getApplication().getSharedPreferences("profiles", 0);
    }

    @Test
    public void saveApplyAndSelectPresets() throws Exception {
        // Distinct starting values, so the saved preset's numbers can only have come from the
        // room.
        den.setBass(3);
        den.setTreble(-2);
        den.setLoudness(false);
        den.setEq("SubGain", -4);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        EqualizerTest.openEq(activity);
        Screen.waitFor("the presets", () -> Screen.shows(activity, "Film") && Screen.shows(activity, "Save"));

        // The room's sound kept as "Evening" (the list is saved in the app's preferences).
        editText(activity.findViewById(android.R.id.content)).setText("  Evening  ");
        Screen.settle();
        Screen.click(activity, "Save");
        Screen.waitFor("the new preset", () -> Screen.shows(activity, "Evening"));
        // The whole list is the failure message; the check matches only up to sub, so any fields
        // after it are not pinned.
        assertTrue(presets().getString("list", ""), presets().getString("list", "")
                .contains("{\"name\":\"Evening\",\"bass\":3,\"treble\":-2,\"loudness\":false,\"sub\":-4"));

        Screen.click(activity, "Film");
        // Values the built-in Film preset must set: bass 2, treble 1, loudness on, sub 2, surround
        // 3, height 4.
        Screen.waitFor("Film on the room", () -> den.getBass() == 2 && den.getTreble() == 1 && den.isLoudness()
                && den.getEq("SubGain") == 2 && den.getEq("SurroundLevel") == 3 && den.getEq("HeightChannelLevel") == 4);

        Screen.click(activity, "Evening");
        // Only the values Evening saved are checked; surround and height are not.
        Screen.waitFor("Evening back on the room", () -> den.getBass() == 3 && den.getTreble() == -2
                && !den.isLoudness() && den.getEq("SubGain") == -4);
    }

    @Test
    public void switchingToTheTvAppliesItsPresetAndUndoPutsTheSoundBack() throws Exception {
        // These starting values are what Undo must later restore.
        den.setBass(-1);
        den.setTreble(0);
        den.setLoudness(false);
        den.connectBluetooth();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        Screen.waitFor("the phone input", () -> Screen.shows(activity, "Favourites") && Screen.shows(activity, "TV"));
        // The TV's preset is picked in its own row on the EQ screen and saved.
        EqualizerTest.openEq(activity);
        // Clicks Game in the On the TV row, not a Game label elsewhere on the screen.
        EqualizerTest.click(inRow(activity, "On the TV", "Game"));
        // Picking the TV's preset stores its name under tv at once and leaves the phone key unset.
        assertEquals("Game", presets().getString("tv", null));
        assertEquals(null, presets().getString("phone", null));
        Screen.click(activity, "Done");
        // Waits until the app holds the room's volume and sound settings before the input is
        // switched.
        Screen.waitFor("the room's sound read", () -> SonosPlayer.volumeState.getValue() != null
                && SonosPlayer.soundSettings.getValue() != null);

        Screen.click(activity, "TV");
        // The switch shows as a current URI with the x-sonos-htastream: prefix; Game sets bass 1,
        // treble 2, loudness on, sub 2, surround 5, height 3.
        Screen.waitFor("Game on the room", () -> den.getCurrentUri().startsWith("x-sonos-htastream:")
                && den.getBass() == 1 && den.getTreble() == 2 && den.isLoudness()
                && den.getEq("SubGain") == 2 && den.getEq("SurroundLevel") == 5 && den.getEq("HeightChannelLevel") == 3);
        Screen.waitFor("the message", () -> Screen.shows(activity, "Sound set to Game for the TV"));

        Screen.click(activity, "Undo");
        // Undo puts back the values from before the switch, including zero sub, surround and
        // height.
        Screen.waitFor("the sound before", () -> den.getBass() == -1 && den.getTreble() == 0 && !den.isLoudness()
                && den.getEq("SubGain") == 0 && den.getEq("SurroundLevel") == 0 && den.getEq("HeightChannelLevel") == 0);
        // Once used, the Undo action is no longer shown.
        assertTrue(!Screen.shows(activity, "Undo"));
    }

    /** The view showing text in the same row as the label. */
    private static View inRow(Activity activity, String label, String text) {
        // Screen.find must return the label, as the row is taken to be its parent.
        ViewGroup row = (ViewGroup) Screen.find(activity, label).getParent();
        for (View view : EqualizerTest.all(row)) {
            // Exact, case-sensitive match on the view's text.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("no \"" + text + "\" by \"" + label + "\": " + Screen.texts(activity));
    }

    private static EditText editText(View view) {
        // Returns the first EditText in EqualizerTest.all's order, and fails the test rather than
        // returning null.
        for (View child : EqualizerTest.all(view)) {
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        throw new AssertionError("no text field");
    }
}
