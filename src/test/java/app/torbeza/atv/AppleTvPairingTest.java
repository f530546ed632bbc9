package app.torbeza.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.torbeza.Screen;

import devices.AppleTv;
import devices.SonosSpeakerSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppleTvController;

/**
 * Apple TV pairing from the TV panel: the first tap on an app key with no Apple TV known finds it
 * by the LAN search (atv_subnet points it at loopback) and starts pairing; the panel's code field
 * takes the PIN. A wrong PIN is refused with the app's message and saves nothing; the PIN the Apple
 * TV shows pairs, saves the address and credentials, and the credentials then pass pair-verify.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleTvPairingTest extends AppleTvFixture {
    private static final String SPEAKER = "127.0.13.41";
    private static final String HOST = "127.0.13.45";

    @Test
    public void findsTheAppleTvAndPairsWithTheShownPin() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_atv_pairing");
        speakers.addRoom("Living Room", SPEAKER, "Arc Ultra", true, true, true);
        speakers.start();
        Screen.useSpeakersAt(SPEAKER);
        appleTv = new AppleTv("Den Apple TV");
        appleTv.start(HOST, 49154, true);
        prefs().edit().putString("atv_subnet", "127.0.13").commit();
        open();

        tap("YouTube");
        Screen.waitFor("the PIN on the Apple TV", () -> appleTv.pin() != null);
        assertEquals(HOST, prefs().getString("atv_host", null));
        assertEquals(49154, prefs().getInt("atv_port", 0));
        String pin = appleTv.pin();
        enterPin(pin.equals("0000") ? "1111" : "0000");
        Screen.waitFor("the refusal", () -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(prefs().getString("atv_pairing", null));

        Screen.waitFor("the pairing closed", () -> !Boolean.TRUE.equals(AppleTvController.pairingState.getValue()));
        tap("YouTube");
        Screen.waitFor("a new PIN", () -> Boolean.TRUE.equals(AppleTvController.pairingState.getValue()));
        enterPin(appleTv.pin());
        Screen.waitFor("the message", () -> "Paired with Den Apple TV".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Den Apple TV", prefs().getString("atv_name", null));
        assertEquals(1, appleTv.pairings().size());

        // The saved credentials open the verified link the keys use
        tap("YouTube");
        Screen.waitFor("pair-verify at the Apple TV", () -> !appleTv.verifiedClients().isEmpty());
        Screen.waitFor("the app opened", () -> "com.google.ios.youtube".equals(appleTv.foregroundApp()));
    }

    private void tap(String text) {
        Screen.waitFor("\"" + text + "\" on screen", () -> Screen.find(activity, text) != null);
        Screen.click(activity, text);
    }

    private void enterPin(String pin) {
        Screen.waitFor("the PIN field", () -> Screen.find(activity, "Pair") != null);
        EditText field = field(activity.findViewById(android.R.id.content));
        field.setText(pin);
        Screen.settle();
        tap("Pair");
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = field(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
