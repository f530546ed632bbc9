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

/** The EQ screen, opened with the main screen's "EQ" button, against a home-theater room. */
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

    /** Starts the household ("Den" has a TV input, sub and surrounds), the app, and opens EQ. */
    private void openEq() throws Exception {
        speakers = new SonosSpeakerSystem("Sonos_eq_test");
        den = speakers.addRoom("Den", "127.0.4.2", "Arc Ultra", true, true, true);
        speakers.addRoom("Study", "127.0.4.3", "Era 100", false, false, false);
        speakers.start();
        Screen.useSpeakersAt("127.0.4.2");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        Screen.waitFor("the speaker's name", () -> Screen.shows(activity, "Den"));
        Screen.click(activity, "EQ");
        Screen.waitFor("the room's EQ", () -> Screen.shows(activity, "Room EQ") && Screen.shows(activity, "Sub"));
    }

    @Test
    public void roomEqStepsSlidesAndSwitchesLoudness() throws Exception {
        openEq();
        click(control("Bass", 2));
        click(control("Bass", 2));
        Screen.waitFor("bass +2", () -> den.getBass() == 2);
        assertEquals("+2", shownValue("Bass"));
        click(control("Treble", 0));
        Screen.waitFor("treble -1", () -> den.getTreble() == -1);
        // A tap three quarters along the -10..10 slider lands on +5.
        tap(control("Treble", 1), 0.75f);
        Screen.waitFor("treble +5", () -> den.getTreble() == 5);
        assertEquals("+5", shownValue("Treble"));
        click(control("Loudness", 0));
        Screen.waitFor("loudness off", () -> !den.isLoudness());
        assertFalse(((CompoundButton) control("Loudness", 0)).isChecked());
    }

    @Test
    public void resetAsksFirstAndFlattensTheRoom() throws Exception {
        openEq();
        click(control("Bass", 2));
        click(control("Sub", 2));
        click(control("Loudness", 0));
        Screen.waitFor("the edits", () -> den.getBass() == 1 && den.getEq("SubGain") == 1 && !den.isLoudness());
        Screen.click(activity, "Reset");
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity,
                "Set bass and treble to 0, turn loudness on and set the sub, surround and height levels to 0?"));
        Screen.click(activity, "Cancel");
        assertFalse(Screen.shows(activity, "Cancel"));
        assertEquals(1, den.getBass());
        Screen.click(activity, "Reset");
        click(last("Reset"));
        assertFalse(Screen.shows(activity, "Cancel"));
        Screen.waitFor("a flat EQ", () -> den.getBass() == 0 && den.getEq("SubGain") == 0 && den.isLoudness());
        assertEquals("0", shownValue("Bass"));
    }

    @Test
    public void homeTheaterSettingsReachTheRoom() throws Exception {
        openEq();
        click(control("Night mode", 0));
        click(control("Speech enhancement", 0));
        click(control("Sub", 2));
        click(control("Surround", 0));
        click(control("Surround (TV)", 2));
        click(control("Surround (music)", 0));
        click(control("Height", 2));
        Screen.waitFor("the home-theater settings", () -> den.getEq("NightMode") == 1
                && den.getEq("SpeechEnhanceEnabled") == 1 && den.getEq("SubGain") == 1
                && den.getEq("SurroundEnable") == 0 && den.getEq("SurroundLevel") == 1
                && den.getEq("MusicSurroundLevel") == -1 && den.getEq("HeightChannelLevel") == 1);
        assertEquals("+1", shownValue("Height"));
        assertTrue(((CompoundButton) control("Night mode", 0)).isChecked());
    }

    /**
     * The label's controls: a switch row's switch (index 0), or a stepper's -, slider and + (0, 1,
     * 2) in the row under its label.
     */
    private View control(String label, int index) {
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
    private String shownValue(String label) {
        ViewGroup row = (ViewGroup) Screen.find(activity, label).getParent();
        return ((TextView) row.getChildAt(1)).getText().toString();
    }

    /** The last visible view showing text (the dialog's button comes after the header's). */
    private View last(String text) {
        View found = null;
        for (View view : all(activity.findViewById(android.R.id.content))) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                found = view;
            }
        }
        return found;
    }

    private static java.util.List<View> all(View view) {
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

    private static void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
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
