package app.torbeza.atv;

import static org.junit.Assert.assertEquals;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App keys: Settings → Remote keys gives the first key another app; the TV panel's key then shows
 * it and opens it on the paired Apple TV.
 */
@RunWith(RobolectricTestRunner.class)
public class AppKeysTest extends AppleTvFixture {

    @Test
    public void anAppChosenInSettingsOpensFromItsKey() throws Exception {
        startPaired("127.0.13.82", "127.0.13.85", true);
        appleTv.installApp("com.spotify.client", "Spotify");
        open();
        Screen.openSettings(activity);
        Screen.waitFor("the remote keys", () -> Screen.shows(activity, "First key"));
        // The first row of app chips is the first key's
        Screen.click(activity, "Spotify");
        assertEquals("Spotify", prefs().getString("remote_key_0", null));
        Screen.click(activity, "Done");

        Screen.waitFor("the key on the panel", () -> Screen.find(activity, "Spotify") != null);
        Screen.click(activity, "Spotify");
        Screen.waitFor("Spotify in front", () -> "com.spotify.client".equals(appleTv.foregroundApp()));
    }
}
