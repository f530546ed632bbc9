package app.torbeza.tv;

import static org.junit.Assert.assertEquals;

import app.torbeza.Screen;

import devices.AndroidKeyStoreStandIn;
import devices.GoogleTv;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Google TV remote from the main screen's TV panel, against the Google TV stand-in: the first
 * key asks the TV to show a code, the code typed in the panel pairs, then the keys, tapped quickly,
 * and Power go out in order on the remote session.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleTvTest extends TvPanelFixture {
    private static final String TV = "127.0.12.15";
    private final GoogleTv tv = new GoogleTv();

    @After
    public void stopTv() {
        tv.close();
    }

    @Test
    public void pairWithTheCodeThenKeysAndPower() throws Exception {
        AndroidKeyStoreStandIn.install();
        tv.start(TV);
        open("127.0.12.14", TV, "google", "Google TV");

        tap("▲");
        Screen.waitFor("the code on the TV", () -> tv.getPairingState() == GoogleTv.PairingState.SHOWING_CODE);
        Screen.waitFor("the code field", () -> Screen.shows(activity, "Pair"));
        textField().setText(tv.getPin());
        Screen.settle();
        tap("Pair");
        Screen.waitFor("paired", () -> tv.getPairingState() == GoogleTv.PairingState.PAIRED);

        // The key pressed before pairing goes out once the session is ready
        Screen.waitFor("the first key", () -> tv.getKeys().size() == 1);
        // Keys tapped quickly reach the TV in the order they were tapped
        for (String key : List.of("◀", "OK", "▶", "Home", "Back", "⏯")) {
            tap(key);
        }
        press("Power");
        Screen.waitFor("the keys", () -> tv.getKeys().size() == 8);
        assertEquals(List.of(shortPress(19), shortPress(21), shortPress(23), shortPress(22), shortPress(3),
            shortPress(4), shortPress(85), shortPress(GoogleTv.KEYCODE_POWER)), tv.getKeys());
        Screen.waitFor("the TV off", () -> !tv.isPowerOn());
    }

    private static GoogleTv.Key shortPress(int code) {
        return new GoogleTv.Key(code, GoogleTv.SHORT);
    }
}
