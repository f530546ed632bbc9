package app.torbeza.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.torbeza.Screen;

import devices.AppleTv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppleTvController;

/**
 * PIN pairing as Apple TV mode starts it with no saved pairing (KeyActionTask 22 →
 * enableAtvMode): a wrong PIN is refused with the app's message and saves nothing; the PIN the
 * Apple TV shows pairs, and the saved credentials pass pair-verify. No screen takes the PIN yet
 * (nothing calls finishPairing), so the test hands it to the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleTvPairingTest {
    private AppleTv appleTv;

    @After
    public void stop() {
        appleTv.close();
    }

    @Test
    public void wrongPinIsRefusedAndTheShownPinPairs() throws Exception {
        appleTv = new AppleTv("Den Apple TV");
        appleTv.start("127.0.13.11", 49152);
        Context context = RuntimeEnvironment.getApplication();
        AppleTvFixture.prefs().edit().putString("atv_host", "127.0.13.11").putInt("atv_port", 49152).commit();

        AppleTvController.enableAtvMode(context);
        Screen.waitFor("the PIN on the Apple TV", () -> appleTv.pin() != null
                && Boolean.TRUE.equals(AppleTvController.pairingState.getValue()));
        String pin = appleTv.pin();
        AppleTvController.finishPairing(context, pin.equals("0000") ? "1111" : "0000");
        Screen.waitFor("the refusal", () -> "Wrong PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppleTvFixture.prefs().getString("atv_pairing", null));

        AppleTvController.startPairing(context);
        Screen.waitFor("a new PIN", () -> Boolean.TRUE.equals(AppleTvController.pairingState.getValue()));
        AppleTvController.finishPairing(context, appleTv.pin());
        Screen.waitFor("the pairing saved", () -> AppleTvFixture.prefs().getString("atv_pairing", null) != null);
        Screen.waitFor("the message", () -> "Paired with Den Apple TV".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Den Apple TV", AppleTvFixture.prefs().getString("atv_name", null));
        assertEquals(1, appleTv.pairings().size());

        AppleTvController.sendKey(context, AppleTv.MENU);
        Screen.waitFor("the key at the Apple TV", () -> appleTv.presses().size() == 1);
        assertEquals(1, appleTv.verifiedClients().size());
        assertEquals(AppleTv.MENU, appleTv.presses().get(0).code());
    }
}
