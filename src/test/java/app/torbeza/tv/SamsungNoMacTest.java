package app.torbeza.tv;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Samsung TV remote's waking rule: a saved Samsung TV that doesn't answer (off, no network) and
 * whose MAC the app never learnt can't be woken; Power says what to do instead of sending anything.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungNoMacTest extends TvPanelFixture {

    @Test
    public void powerWithoutAMacShowsTheMessage() throws Exception {
        // Nothing listens at the TV's address
        open("127.0.12.19", "127.0.12.20", "samsung", "[TV] Samsung");
        prefs().edit().remove("tv_mac").commit();
        press("Power");
        String message = "Turn the TV on once with its remote so Torbeza can learn how to wake it.";
        Screen.waitFor("the message", () -> Screen.shows(activity, message));
    }
}
