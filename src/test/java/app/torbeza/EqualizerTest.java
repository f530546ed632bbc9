package app.torbeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import devices.SonosSpeaker;
import devices.SonosSpeakerSystem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The EQ screen, opened with the main screen's "EQ" button, against a home-theater room. Its tests
 * touch disjoint settings, since the app's cached EQ outlives each test's fresh stand-in; the reset
 * runs from its own start in EqualizerResetTest.
 */
@RunWith(RobolectricTestRunner.class)
public class EqualizerTest {
    private SonosSpeakerSystem speakers;
    private SonosSpeaker den;
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (speakers != null) {
            speakers.close();
        }
    }

    private void openEq() throws Exception {
        speakers = household();
        den = speakers.room("Den");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        openEq(activity);
    }

    /** Starts the household: "Den" (TV input, sub, surrounds) and "Study"; the app looks there. */
    static SonosSpeakerSystem household() throws Exception {
        SonosSpeakerSystem speakers = new SonosSpeakerSystem("Sonos_eq_test");
        speakers.addRoom("Den", "127.0.4.2", "Arc Ultra", true, true, true);
        speakers.addRoom("Study", "127.0.4.3", "Era 100", false, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.4.2");
        return speakers;
    }

    /** From the main screen, opens EQ and waits for the room's settings. */
    static void openEq(Activity activity) {
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Den"));
        Screen.click(activity, "EQ");
        Screen.waitFor("the room's EQ", () -> Screen.shows(activity, "Room EQ") && Screen.shows(activity, "Sub"));
    }

    @Test
    public void roomEqStepsSlidesAndSwitchesLoudness() throws Exception {
        openEq();
        click(control(activity, "Bass", 2));
        click(control(activity, "Bass", 2));
        Screen.waitFor("bass +2", () -> den.getBass() == 2);
        assertEquals("+2", shownValue(activity, "Bass"));
        click(control(activity, "Treble", 0));
        Screen.waitFor("treble -1", () -> den.getTreble() == -1);
        // A tap three quarters along the -10..10 slider lands on +5.
        tap(control(activity, "Treble", 1), 0.75f);
        Screen.waitFor("treble +5", () -> den.getTreble() == 5);
        assertEquals("+5", shownValue(activity, "Treble"));
        click(control(activity, "Loudness", 0));
        Screen.waitFor("loudness off", () -> !den.isLoudness());
        assertFalse(((CompoundButton) control(activity, "Loudness", 0)).isChecked());
    }

    @Test
    public void homeTheaterSettingsReachTheRoom() throws Exception {
        openEq();
        click(control(activity, "Night mode", 0));
        click(control(activity, "Speech enhancement", 0));
        click(control(activity, "Sub", 2));
        click(control(activity, "Surround", 0));
        click(control(activity, "Surround (TV)", 2));
        click(control(activity, "Surround (music)", 0));
        click(control(activity, "Height", 2));
        Screen.waitFor("the home-theater settings", () -> den.getEq("NightMode") == 1
                && den.getEq("SpeechEnhanceEnabled") == 1 && den.getEq("SubGain") == 1
                && den.getEq("SurroundEnable") == 0 && den.getEq("SurroundLevel") == 1
                && den.getEq("MusicSurroundLevel") == -1 && den.getEq("HeightChannelLevel") == 1);
        assertEquals("+1", shownValue(activity, "Height"));
        assertTrue(((CompoundButton) control(activity, "Night mode", 0)).isChecked());
    }

    /**
     * The label's controls: a switch row's switch (index 0), or a stepper's -, slider and + (0, 1,
     * 2) in the row under its label.
     */
    public static View control(Activity activity, String label, int index) {
        View labelView = Screen.find(activity, label);
        if (labelView == null) {
            throw new AssertionError("no \"" + label + "\" on screen: " + Screen.texts(activity));
        }
        for (View row = labelView; row.getParent() instanceof ViewGroup; row = (View) row.getParent()) {
            ViewGroup parent = (ViewGroup) row.getParent();
            View last = parent.getChildAt(parent.getChildCount() - 1);
            if (last instanceof CompoundButton) {
                return last;
            }
            if (row == labelView.getParent()) {
                // A stepper: the next row after the label's holds -, slider and + between spacers.
                int at = parent.indexOfChild(row);
                for (int i = at + 1; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) instanceof ViewGroup) {
                        return ((ViewGroup) parent.getChildAt(i)).getChildAt(index * 2);
                    }
                }
            }
        }
        throw new AssertionError("no control for " + label);
    }

    /** The value shown beside a stepper's label. */
    static String shownValue(Activity activity, String label) {
        ViewGroup row = (ViewGroup) Screen.find(activity, label).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /** The last visible view showing text (the dialog's button comes after the header's). */
    static View last(Activity activity, String text) {
        View found = null;
        for (View view : all(activity.findViewById(android.R.id.content))) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found = view;
            }
        }
        return found;
    }

    static java.util.List<View> all(View view) {
        java.util.List<View> out = new java.util.ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(all(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }

    public static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.settle();
    }

    /** A finger down and up at fraction of the view's width. */
    private static void tap(View view, float fraction) {
        assertTrue("the slider is laid out", view.getWidth() > 0);
        float x = view.getWidth() * fraction;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        Screen.settle();
    }
}
