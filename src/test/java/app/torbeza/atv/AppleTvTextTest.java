package app.torbeza.atv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.torbeza.Screen;

import devices.SamsungTv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TvRemote;

/**
 * With the TV set up, the remote switches to the paired Apple TV (the "Apple TV" chip) and the
 * Type key opens the text field: what is typed, and then corrected, lands in the Apple TV's text
 * box as it is typed, and the TV gets none of it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleTvTextTest extends AppleTvFixture {
    private static final String TV = "127.0.13.14";
    private final SamsungTv tv = new SamsungTv();

    @After
    public void stopTv() {
        tv.close();
    }

    @Test
    public void typedTextReachesTheAppleTvTextBox() throws Exception {
        startPaired("127.0.13.13");
        tv.start(TV);
        TvRemote.wakeBroadcast = "127.0.13.40";
        prefs().edit().putBoolean("atv_mode", false).putString("tv_ip", TV).putString("tv_name", "[TV] Samsung")
                .putString("tv_brand", "samsung").commit();
        appleTv.openTextField("");
        open();
        // the saved TV is loaded when the panel shows
        Screen.waitFor("the TV panel", () -> Screen.shows(activity, "▲"));
        Screen.click(activity, "▲");
        Screen.waitFor("the TV's key", () -> tv.getKeys().size() == 1);

        Screen.waitFor("the Apple TV chip", () -> Screen.shows(activity, "Apple TV"));
        Screen.click(activity, "Apple TV");
        Screen.waitFor("pair-verify at the Apple TV", () -> !appleTv.verifiedClients().isEmpty());
        AppleTvKeysTest.press(activity, "Type");
        Screen.waitFor("the text field", () -> field(activity.findViewById(android.R.id.content)) != null);

        field(activity.findViewById(android.R.id.content)).setText("hello");
        Screen.settle();
        Screen.waitFor("hello on the Apple TV", () -> "hello".equals(appleTv.text()));
        field(activity.findViewById(android.R.id.content)).setText("help");
        Screen.settle();
        Screen.waitFor("the correction on the Apple TV", () -> "help".equals(appleTv.text()));
        assertEquals(1, tv.getKeys().size());
        assertTrue(tv.getTyped().isEmpty());
    }

    private static EditText field(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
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
