package app.torbeza.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.torbeza.Screen;

import devices.SamsungTv;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The Samsung TV remote from the main screen's TV panel, against the Samsung stand-in: the first
 * key pairs (the TV answers the allowed prompt with a token, which is kept), keys go out, text goes
 * to the TV's keyboard, Power turns it off and then wakes it by Wake-on-LAN, and the next
 * connection reuses the token without a new prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungTvTest extends TvPanelFixture {
    private static final String TV = "127.0.12.12";
    private final SamsungTv tv = new SamsungTv();

    @After
    public void stopTv() {
        tv.close();
    }

    @Test
    public void pairKeysTextPowerOffWakeAndReuseTheToken() throws Exception {
        tv.start(TV);
        open("127.0.12.11", TV, "samsung", "[TV] Samsung");

        // First key: the TV prompts, the user allows, the token is kept
        tap("▲");
        Screen.waitFor("the first key", () -> tv.getKeys().size() == 1);
        String token = tv.getIssuedTokens().get(0);
        assertEquals(List.of(new SamsungTv.Connect("Torbeza", null, true)), tv.getConnects());
        assertEquals(token, prefs().getString("tv_token", null));

        tap("OK");
        // Picture: the first press opens the TV's picture-mode panel, a second follows to move on
        tap("Picture");
        Screen.waitFor("the follow-up press", () -> tv.getKeys().size() == 4);
        // Holding Picture sends the one press that opens the full list
        View picture = Screen.find(activity, "Picture");
        while (!picture.performLongClick()) {
            picture = (View) picture.getParent();
        }
        Screen.waitFor("the held press", () -> tv.getKeys().size() == 5);
        press("Settings");
        press("Sources");
        Screen.waitFor("the keys", () -> tv.getKeys().size() == 7);
        assertEquals(List.of(click("KEY_UP"), click("KEY_ENTER"), click("KEY_PMODE"), click("KEY_PMODE"),
                click("KEY_PMODE"), click("KEY_MENU"), click("KEY_SOURCE")), tv.getKeys());

        // The TV opens its keyboard: the panel's field sends what is typed
        tv.setKeyboardOpen(true);
        Screen.waitFor("the text field", () -> Screen.shows(activity, "Text for the TV"));
        textField().setText("Twin Peaks");
        Screen.settle();
        tap("Done");
        Screen.waitFor("the text", () -> tv.getTyped().equals(List.of("Twin Peaks")));

        // Power: on, so KEY_POWER turns it off (the MAC the TV reports is kept for waking)
        press("Power");
        Screen.waitFor("the TV off", () -> !tv.isPowerOn());
        assertEquals("AA:BB:CC:00:00:01", prefs().getString("tv_mac", null));
        // Power again: in standby, so the magic packet wakes it
        press("Power");
        Screen.waitFor("the TV on", tv::isPowerOn);
        assertTrue(tv.getWakeMacs().contains("AA:BB:CC:00:00:01"));
        Screen.waitFor("the toast", () -> "Waking the TV…".equals(ShadowToast.getTextOfLatestToast()));

        // A new connection presents the kept token: no second prompt, no new token
        tap("▼");
        Screen.waitFor("the key after waking", () -> tv.getKeys().contains(click("KEY_DOWN")));
        assertEquals(new SamsungTv.Connect("Torbeza", token, true), tv.getConnects().get(tv.getConnects().size() - 1));
        assertEquals(1, tv.getIssuedTokens().size());
    }

    private static SamsungTv.Key click(String key) {
        return new SamsungTv.Key("Click", key);
    }
}
