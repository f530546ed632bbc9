package app.torbeza.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.torbeza.Screen;

import devices.AndroidKeyStoreStandIn;
import devices.GoogleTv;
import devices.LgTv;
import devices.SamsungTv;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pairing refused, brand by brand from the TV panel: a Samsung or LG TV whose owner doesn't allow
 * the app, and a Google TV code typed wrong. Each says so on the panel, keeps no token and sends
 * none of the keys pressed meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class TvRefusalsTest extends TvPanelFixture {
    private static final String NOT_ALLOWED = "The TV didn't allow Torbeza. Try again and choose Allow on the TV.";
    private final SamsungTv samsung = new SamsungTv();
    private final LgTv lg = new LgTv();
    private final GoogleTv google = new GoogleTv();

    @After
    public void stopTvs() {
        samsung.close();
        lg.close();
        google.close();
    }

    @Test
    public void refusedPairingShowsWhyAndSendsNothing() throws Exception {
        samsung.setAllowNewClients(false);
        samsung.start("127.0.12.22");
        open("127.0.12.21", "127.0.12.22", "samsung", "[TV] Samsung");
        tap("▲");
        Screen.waitFor("Samsung's refusal", () -> Screen.shows(activity, NOT_ALLOWED));
        assertEquals(List.of(new SamsungTv.Connect("Torbeza", null, false)), samsung.getConnects());
        assertNull(prefs().getString("tv_token", null));

        // An LG TV saved instead
        lg.setAllowNewClients(false);
        lg.start("127.0.12.23");
        prefs().edit().putString("tv_ip", "127.0.12.23").putString("tv_brand", "lg").putString("tv_name", "LG TV").commit();
        tap("Find the TV");
        tap("▲");
        Screen.waitFor("LG's refusal", () -> lg.getRegisters().size() == 1);
        Screen.waitFor("LG's refusal shown", () -> Screen.shows(activity, NOT_ALLOWED));
        assertEquals(List.of(new LgTv.Register("app.torbeza", null, false)), lg.getRegisters());
        assertNull(prefs().getString("tv_token", null));

        // A Google TV, and a code typed wrong
        AndroidKeyStoreStandIn.install();
        google.start("127.0.12.24");
        prefs().edit().putString("tv_ip", "127.0.12.24").putString("tv_brand", "google").putString("tv_name", "Google TV").commit();
        tap("Find the TV");
        tap("▲");
        Screen.waitFor("the code field", () -> Screen.shows(activity, "Pair"));
        textField().setText(wrong(google.getPin()));
        Screen.settle();
        tap("Pair");
        Screen.waitFor("the wrong code", () -> Screen.shows(activity, "That code didn't match. Tap Try again for a new one."));
        assertEquals(GoogleTv.PairingState.SHOWING_CODE, google.getPairingState());
        assertNull(prefs().getString("tv_token", null));

        assertEquals(List.of(), samsung.getKeys());
        assertEquals(List.of(), lg.getButtons());
        assertEquals(List.of(), google.getKeys());
    }

    // The code with its last digit changed
    private static String wrong(String pin) {
        char last = pin.charAt(pin.length() - 1);
        return pin.substring(0, pin.length() - 1) + (last == '0' ? '1' : '0');
    }
}
