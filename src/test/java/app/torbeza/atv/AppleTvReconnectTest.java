/*
 * Starts with a saved pairing, opens the app, then waits until the paired device records a
 * pair-verify. Only then does it require exactly one verified client, CLIENT_ID.
 */
package app.torbeza.atv;

import static org.junit.Assert.assertEquals;

import java.util.List;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The next start (MainActivity.onStart → maybeReconnect) verifies the saved pairing with the Apple TV. */
@RunWith(RobolectricTestRunner.class)
public class AppleTvReconnectTest extends AppleTvFixture {

    @Test
    public void reconnectsWithTheSavedPairingOnStart() throws Exception {
        startPaired("127.0.13.2");
        open();
        // Waiting first keeps the assertion from racing the connection made in the background.
        Screen.waitFor("pair-verify at the Apple TV", () -> !appleTv.verifiedClients().isEmpty());
        assertEquals(List.of(CLIENT_ID), appleTv.verifiedClients());
    }
}
