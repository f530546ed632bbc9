package app.torbeza.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.torbeza.Screen;

import devices.SamsungTv;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TvRemote;

/**
 * The Samsung TV remote while the TV hasn't answered yet: keys pressed meanwhile wait for the
 * connection. With a token, the connection a key replaces doesn't drop the queued keys or report a
 * failure; during the allow prompt a second key opens no second prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungTvWaitingTest extends TvPanelFixture {
    private static final String TV = "127.0.12.32";
    private final SamsungTv tv = new SamsungTv();

    @After
    public void stopTv() {
        tv.close();
    }

    @Test
    public void keysPressedBeforeTheAnswerGoOutOnceItComes() throws Exception {
        tv.start(TV);
        open("127.0.12.31", TV, "samsung", "[TV] Samsung");

        // A token kept from an earlier pairing, and the TV slow to answer: the second key replaces
        // the connection, and the replaced one's failure drops nothing
        prefs().edit().putString("tv_token", "kept").commit();
        tv.setAnswersHeld(true);
        tap("◀");
        Screen.waitFor("the connection", () -> tv.getConnects().size() == 1);
        tap("▶");
        Screen.waitFor("the replacing connection", () -> tv.getConnects().size() == 2);
        for (int i = 0; i < 10; i++) {
            Screen.settle();
        }
        tv.setAnswersHeld(false);
        Screen.waitFor("the queued keys", () -> tv.getKeys().size() == 2);
        assertEquals(List.of(click("KEY_LEFT"), click("KEY_RIGHT")), tv.getKeys());
        Screen.settle();
        assertFalse(Screen.shows(activity, "Couldn't reach the TV. Is it on?"));

        // Standby drops the channel; back on and without a token, a top key pressed while the
        // allow prompt is on screen waits for it instead of asking again
        tv.setPowerOn(false);
        Screen.waitFor("the channel closed", () -> TvRemote.socket == null);
        tv.setPowerOn(true);
        prefs().edit().remove("tv_token").commit();
        tv.setAnswersHeld(true);
        press("Sources");
        Screen.waitFor("the prompt", () -> tv.getConnects().size() == 3
                && Screen.shows(activity, "Choose Allow on the TV screen"));
        press("Sources");
        tv.setAnswersHeld(false);
        Screen.waitFor("both keys", () -> tv.getKeys().size() == 4);
        assertEquals(List.of(click("KEY_SOURCE"), click("KEY_SOURCE")), tv.getKeys().subList(2, 4));
        assertEquals(3, tv.getConnects().size());
    }

    private static SamsungTv.Key click(String key) {
        return new SamsungTv.Key("Click", key);
    }
}
