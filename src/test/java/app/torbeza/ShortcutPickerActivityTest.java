/*
 * Launches ShortcutPickerActivity with an ACTION_CREATE_SHORTCUT intent and checks that the five
 * labels are offered. It then picks one and inspects the result handed back to the launcher: the
 * shortcut's name, and an inner launch intent that must resolve to ActionActivity. The @After
 * method destroys the activity only if it was built.
 */
package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ShortcutPickerActivityTest {
    private ActivityController<ShortcutPickerActivity> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void offersTheFiveShortcutsAndReturnsTheChosenOne() {
        // No speakers needed; discovery still only asks a loopback address that nobody answers.
        Screen.useSpeakersAt("127.0.2.9");
        // The intent carries only the action; the picker gets no extras.
        Intent create = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        controller = Robolectric.buildActivity(ShortcutPickerActivity.class, create).setup();
        ShortcutPickerActivity activity = controller.get();
        for (String label : new String[] {"Sonos play/pause", "Switch TV / music", "Sonos mute",
                "Sonos night mode", "Open Torbeza"}) {
            assertTrue(label + " in " + Screen.texts(activity), Screen.shows(activity, label));
        }

        Screen.click(activity, "Sonos night mode");
        // Choosing a label finishes the activity at once with RESULT_OK, and that result is what
        // the launcher reads.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Sonos night mode", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        // This typed getParcelableExtra overload needs API 33 or later.
        Intent launch = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT, Intent.class);
        assertEquals("app.torbeza.action.NIGHT", launch.getAction());
        // Because launch names its component, resolving it below checks that ActionActivity is
        // declared in the manifest; if it were not, resolveActivity would return null and the
        // chained call would throw.
        assertEquals(ActionActivity.class.getName(), launch.getComponent().getClassName());
        // The launcher starts that intent: it resolves to ActionActivity.
        assertEquals(ActionActivity.class.getName(),
                activity.getPackageManager().resolveActivity(launch, 0).activityInfo.name);
    }
}
