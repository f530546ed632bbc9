package app.torbeza.tv;

import static org.junit.Assert.assertEquals;

import app.torbeza.Screen;

import devices.LgTv;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The LG TV remote from the main screen's TV panel, against the LG stand-in: the first key
 * registers (the TV prompts, the client key it returns is kept) and goes out on the pointer-input
 * socket; Power turns the TV off over SSAP; with the TV off and no MAC known, Power shows the app's
 * message.
 */
@RunWith(RobolectricTestRunner.class)
public class LgTvTest extends TvPanelFixture {
    private static final String TV = "127.0.12.18";
    private final LgTv tv = new LgTv();

    @After
    public void stopTv() {
        tv.close();
    }

    @Test
    public void keysThenPowerOff() throws Exception {
        tv.start(TV);
        open("127.0.12.17", TV, "lg", "LG TV");

        tap("▲");
        Screen.waitFor("the first button", () -> tv.getButtons().size() == 1);
        assertEquals(List.of(new LgTv.Register("app.torbeza", null, true)), tv.getRegisters());
        assertEquals(tv.getIssuedKeys().get(0), prefs().getString("tv_token", null));
        tap("OK");
        tap("Back");
        press("Settings");
        Screen.waitFor("the buttons", () -> tv.getButtons().size() == 4);
        assertEquals(List.of("UP", "ENTER", "BACK", "MENU"), tv.getButtons());

        press("Power");
        Screen.waitFor("the TV off", () -> !tv.isPowerOn());
        assertEquals("ssap://system/turnOff", tv.getRequests().get(tv.getRequests().size() - 1));

        // Off, and the app never learnt the TV's MAC: it says how to make waking work
        press("Power");
        String message = "Turn the TV on once with its remote so Torbeza can learn how to wake it.";
        Screen.waitFor("the message", () -> Screen.shows(activity, message));
        assertEquals(List.of(), tv.getWakeMacs());
    }
}
