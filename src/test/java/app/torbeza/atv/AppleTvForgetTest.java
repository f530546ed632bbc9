/*
 * Starts with a saved pairing and waits for the app to pair-verify once, then forgets the Apple TV
 * from Settings and checks that both the preferences and the screen drop it. A second launch must
 * not verify again, so the Apple TV's count of verified clients stays at one.
 */
package app.torbeza.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → "Forget this Apple TV" drops the saved pairing, so the next start does not reconnect. */
@RunWith(RobolectricTestRunner.class)
public class AppleTvForgetTest extends AppleTvFixture {

    @Test
    public void forgottenAppleTvIsNotReconnected() throws Exception {
        startPaired("127.0.13.4");
        open();
        // This first verify shows the saved pairing was used, and it sets the baseline for the
        // final count of one.
        Screen.waitFor("pair-verify at the Apple TV", () -> !appleTv.verifiedClients().isEmpty());
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
        Screen.openSettings(activity);
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Apple TV: Den Apple TV"));
        Screen.click(activity, "Forget this Apple TV");
        Screen.waitFor("the pairing removed", () -> prefs().getString("atv_pairing", null) == null);
        assertNull(prefs().getString("atv_host", null));
        assertFalse(Screen.texts(activity).toString(), Screen.shows(activity, "Apple TV: Den Apple TV"));
        // The activity is closed and rebuilt so the second run starts from the cleared
        // preferences.
        close();

        open();
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
        Thread.sleep(500); // room for a reconnect that should not happen
        Screen.settle();
        // Exactly one, from the first launch; a reconnect on the second launch would make it two.
        assertEquals(1, appleTv.verifiedClients().size());
    }
}
