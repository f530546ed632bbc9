package app.torbeza.atv;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.torbeza.Screen;

import devices.AppleTv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The TV panel's keys reach the paired Apple TV in Apple TV mode, in the order pressed: the pad
 * (Up, Right, Select, Down, Back as Menu), Power (Control Center), Apps (the switcher, then Menu
 * to leave it) and Close.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleTvKeysTest extends AppleTvFixture {

    @Test
    public void keysReachTheAppleTv() throws Exception {
        startPaired("127.0.13.12");
        // a TV saved too, so the panel shows its pad (in Apple TV mode the pad drives the Apple TV)
        prefs().edit().putString("tv_ip", "127.0.13.15").putString("tv_brand", "samsung").commit();
        open();
        Screen.waitFor("pair-verify at the Apple TV", () -> !appleTv.verifiedClients().isEmpty());
        Screen.waitFor("the Apple TV keys", () -> Screen.shows(activity, "APPS"));

        // pressed in quick succession: they arrive in the order pressed
        for (String key : new String[] {"▲", "▶", "OK", "▼", "Back"}) {
            Screen.click(activity, key);
        }
        Screen.waitFor("the pad's presses", () -> appleTv.presses().size() == 5);
        assertEquals(List.of(1, 4, 6, 2, AppleTv.MENU), appleTv.presses().stream().map(AppleTv.Press::code).toList());

        press(activity, "Power");
        Screen.waitFor("Control Center", appleTv::controlCenterShown);

        press(activity, "Apps");
        Screen.waitFor("two TV presses", () -> count(AppleTv.HOME) == 3);
        press(activity, "Apps");
        Screen.waitFor("Menu", () -> count(AppleTv.MENU) == 2);

        press(activity, "Close");
        Screen.waitFor("the swipe up", () -> count(1) == 2);
        assertEquals(5, count(AppleTv.HOME));
        assertEquals(2, count(AppleTv.MENU));
    }

    /** Clicks the round key described by label (its text label sits beside it, not on it). */
    static void press(Activity activity, String label) {
        View key = described(activity.findViewById(android.R.id.content), label);
        if (key == null) {
            throw new AssertionError("no key \"" + label + "\": " + Screen.texts(activity));
        }
        key.performClick();
        Screen.settle();
    }

    private static View described(View view, String label) {
        if (view.getVisibility() == View.VISIBLE && label.contentEquals(String.valueOf(view.getContentDescription()))
                && view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = described(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int count(int code) {
        return (int) appleTv.presses().stream().filter(p -> p.code() == code).count();
    }
}
