/*
 * Opens Settings from the main screen and clicks each of the three looks, checking after each
 * click that its upper-case name is stored as ui_style in the torbeza preferences. The menu button
 * has no text to match, so it is found by position. Views are gathered depth-first, hidden ones
 * included, and the first clickable one after the EQ label is clicked.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings → Look: each of the three looks picked on screen is the one saved as ui_style. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SonosSpeakerSystem speakers;
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void startSpeakers() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_settings_household");
        speakers.addRoom("Living Room", "127.0.7.2", "Arc Ultra", true, true, true);
        speakers.addRoom("Kitchen", "127.0.7.3", "Era 100", false, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.7.2");
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        speakers.close();
    }

    @Test
    public void savesTheChosenLook() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Waits for the first room's name, so discovery has reached the speakers before the menu
        // is looked for.
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));

        openSettings();
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Settings"));
        // Each check reads the preference right after Screen.click settles, so the click must
        // store the look within that settle.
        for (String look : new String[] {"Android", "Glass", "Nothing"}) {
            Screen.click(activity, look);
            // For example, Glass is stored as GLASS.
            assertEquals(look.toUpperCase(), activity.getSharedPreferences("torbeza", 0).getString("ui_style", null));
        }
    }

    /** The header's menu button: the first clickable view after the "EQ" text, in screen order. */
    private void openSettings() {
        List<View> views = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), views);
        // indexOf gives -1 when EQ is not found, and the search then starts at the first view.
        int eq = views.indexOf(Screen.find(activity, "EQ"));
        for (View view : views.subList(eq + 1, views.size())) {
            if (view.isClickable()) {
                view.performClick();
                Screen.settle();
                return;
            }
        }
        throw new AssertionError("no menu button after EQ: " + Screen.texts(activity));
    }

    private static void collect(View view, List<View> out) {
        // Every view is added, hidden or not, so positions follow the full tree.
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
