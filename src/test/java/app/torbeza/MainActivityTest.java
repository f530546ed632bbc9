/*
 * Opens the main screen on the shared two-room fixture, checks the searching status straight after
 * setup, then waits for Living Room once discovery answers.
 */
package app.torbeza;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Discovery: the status while looking, then the speakers found. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends MainScreenFixture {

    @Test
    public void findsTheSpeakersAndShowsTheirGroup() {
        open();
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Looking for speakers…"));
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Living Room"));
    }
}
