/*
 * Drives the now-playing card's mode keys against a one-room speaker system and, after each press,
 * checks the play-mode string the speaker reports. Setup registers the Kitchen room, starts the
 * system and writes the discovery target; the test then builds MainActivity and waits until the
 * queued track and the Shuffle key appear. From there it steps through shuffle, repeat, the sleep
 * timer and saving the queue. Keys are found by content description through a recursive walk of
 * visible views, while the save prompt's field is found by type. Each step waits with
 * Screen.waitFor, since the app reaches the speakers off the main thread.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The now-playing card's small keys for the Sonos queue: shuffle, repeat (all, then one), sleep timer, save. */
@RunWith(RobolectricTestRunner.class)
public class PlayModesTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker kitchen;
    private ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        speakers = new SonosSpeakerSystem("PlayModes_household");
        kitchen = speakers.addRoom("Kitchen", "127.0.11.2", "Era 100", false, false, false);
        speakers.start();
        // Written before any activity is built in the test, so the target is already in the
        // preferences when MainActivity starts.
        Screen.useSpeakersAt("127.0.11.2");
    }

    @After
    public void stop() {
        // The controller is still null if a test fails before building the activity; the speakers
        // are closed in either case.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void shuffleAndRepeatSetTheQueuesPlayMode() {
        // Two tracks in a known order, so the saved playlist can be checked as Mode One then Mode
        // Two.
        kitchen.addToQueue("Mode One", "The Keys", "Small Keys", "", 200_000);
        kitchen.addToQueue("Mode Two", "The Keys", "Small Keys", "", 200_000);
        kitchen.setTransportState("PLAYING");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // Waits for the Shuffle key as well as the title, since press fails at once with an
        // AssertionError when its key is not yet shown.
        Screen.waitFor("the queue's track", () -> Screen.shows(activity, "Mode One") && key(activity, "Shuffle") != null);
        // A fresh queue reads NORMAL; each later wait names the exact mode string the speaker
        // should report.
        assertEquals("NORMAL", kitchen.getPlayMode());

        press(activity, "Shuffle");
        // Shuffle without repeat is reported as SHUFFLE_NOREPEAT.
        Screen.waitFor("shuffle on", () -> "SHUFFLE_NOREPEAT".equals(kitchen.getPlayMode()));

        // Repeat steps all, then one, then off, keeping the shuffle.
        press(activity, "Repeat");
        // With shuffle on, repeat all reads SHUFFLE, and the key's description becomes Repeat all,
        // which the next press looks up.
        Screen.waitFor("repeat all", () -> "SHUFFLE".equals(kitchen.getPlayMode()) && key(activity, "Repeat all") != null);
        press(activity, "Repeat all");
        // Repeat one with shuffle reads SHUFFLE_REPEAT_ONE, and the key also shows the text 1.
        Screen.waitFor("repeat one", () -> "SHUFFLE_REPEAT_ONE".equals(kitchen.getPlayMode())
                && key(activity, "Repeat one") != null && Screen.shows(activity, "1"));

        // Turning shuffle off keeps repeat one, so the mode drops to REPEAT_ONE; pressing Repeat
        // one then returns it to NORMAL.
        press(activity, "Shuffle");
        Screen.waitFor("shuffle off", () -> "REPEAT_ONE".equals(kitchen.getPlayMode()));
        press(activity, "Repeat one");
        Screen.waitFor("repeat off", () -> "NORMAL".equals(kitchen.getPlayMode()));

        // The sleep timer steps through its minutes; the key shows the choice.
        press(activity, "Sleep timer");
        // Screen.shows matches whole texts ignoring case, so 15 has to be a text of its own.
        Screen.waitFor("a 15-minute timer", () -> Screen.shows(activity, "15"));
        press(activity, "Sleep timer");
        // The second press must replace 15 with 30, so the wait also requires 15 to be gone.
        Screen.waitFor("a 30-minute timer", () -> Screen.shows(activity, "30") && !Screen.shows(activity, "15"));

        // Save the queue as a playlist: a name, then Save; the speakers keep it as a Sonos playlist.
        press(activity, "Save the queue as a playlist");
        // editText returns null until a visible field exists, so this polls for the prompt.
        Screen.waitFor("the name field", () -> editText(activity.findViewById(android.R.id.content)) != null);
        editText(activity.findViewById(android.R.id.content)).setText("Evening Keys");
        // Settles once so the typed name is handled before Save is tapped.
        Screen.settle();
        // Save is matched by its shown text, ignoring case, rather than by content description.
        tap(activity, "Save");
        // The playlist is read back from the speaker system, not from the app.
        Screen.waitFor("the saved playlist", () -> speakers.savedPlaylists().size() == 1);
        SonosSpeaker.SavedPlaylist saved = speakers.savedPlaylists().get(0);
        assertEquals("Evening Keys", saved.title());
        // Titles compared in order, so the saved playlist must keep the queue's order.
        assertEquals(List.of("Mode One", "Mode Two"), saved.tracks().stream().map(SonosSpeaker.Track::title).toList());
        // The prompt closing shows as no visible EditText left under the content view.
        Screen.waitFor("the prompt to close", () -> editText(activity.findViewById(android.R.id.content)) == null);
    }

    /**
     * Depth-first search returning the first EditText; a hidden view hides its whole subtree.
     */
    private static EditText editText(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text as shown, ignoring case. */
    private static void tap(Activity activity, String text) {
        for (String shown : Screen.texts(activity)) {
            if (shown.equalsIgnoreCase(text)) {
                Screen.click(activity, shown);
                return;
            }
        }
        // Every shown text goes into the failure message, so a mismatch can be read from the test
        // output.
        throw new AssertionError("no \"" + text + "\" on screen: " + Screen.texts(activity));
    }

    private static void press(Activity activity, String description) {
        View view = key(activity, description);
        if (view == null) {
            throw new AssertionError("no key \"" + description + "\": " + Screen.texts(activity));
        }
        // performClick runs the click listener directly, without touch events; settle then runs
        // the main-looper work it posts.
        view.performClick();
        Screen.settle();
    }

    /** The visible view whose click is described as description, or null. */
    private static View key(Activity activity, String description) {
        return find(activity.findViewById(android.R.id.content), description);
    }

    private static View find(View view, String description) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a missing description into the text null, and contentEquals is
        // exact and case-sensitive, so a view without a description matches only the word null.
        if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        // The first match in depth-first order wins, so of two visible views with one description
        // the earlier in the tree is pressed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
