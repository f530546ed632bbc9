package app.torbeza.atv;

import static org.junit.Assert.assertEquals;

import java.util.List;

import app.torbeza.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening an app on the Apple TV from the TV panel's app keys (Settings → Remote keys: YouTube,
 * Netflix, Plex by default) with a saved pairing whose saved address no longer answers: the app
 * looks for the Apple TV, saves where it found it and opens the app ("Opening … on …"); an app the
 * Apple TV lacks gives the app's message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleTvOpenAppTest extends AppleTvFixture {
    private static final String HOST = "127.0.13.50";

    @Test
    public void opensTheAppAfterFindingTheMovedAppleTv() throws Exception {
        startPaired("127.0.13.42", HOST, true);
        prefs().edit().putString("atv_host", "127.0.13.60").putString("atv_subnet", "127.0.13").commit();
        open();

        tap("YouTube");
        Screen.waitFor("the message", () -> "Opening YouTube on Den Apple TV".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("com.google.ios.youtube", appleTv.foregroundApp());
        assertEquals(HOST, prefs().getString("atv_host", null));

        tap("Plex");
        Screen.waitFor("the refusal", () -> "Plex could not be opened on Den Apple TV. Is it installed there?"
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("com.google.ios.youtube", "com.plexapp.plex"), appleTv.launchRequests());
        assertEquals("com.google.ios.youtube", appleTv.foregroundApp());
    }

    private void tap(String text) {
        Screen.waitFor("\"" + text + "\" on screen", () -> Screen.find(activity, text) != null);
        Screen.click(activity, text);
    }
}
