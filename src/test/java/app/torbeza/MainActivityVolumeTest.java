/*
 * Drives every volume path of the main screen on the Living Room speaker once the level shows 20:
 * a tap at 35% of the slider, one − and two +, a tap on the level to mute and on the first part to
 * unmute, then the hardware volume-down key. The bar is looked up afresh on each use. The lookup
 * walks visible views for a row of four shown parts: the first is a clickable group led by a
 * TextView, and the second, the slider, is not clickable.
 */
package app.torbeza;

import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The volume bar (slider, − and +, the level to tap for mute) and the volume keys reach the speaker. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVolumeTest extends MainScreenFixture {

    @Test
    public void setsVolumeAndMuteFromTheBarAndTheKeys() {
        open();
        Screen.waitFor("the volume bar", () -> volumeBar() != null && Screen.shows(activity, "20"));
        // A tap at 0.35 of the slider's width must land on volume 35.
        tap(volumeBar().get(1), 0.35f);
        Screen.waitFor("volume 35 from the slider", () -> livingRoom.getVolume() == 35);
        // Index 2 is − and index 3 is +: 35 − 1 gives 34, then two + presses give 36.
        clickBarButton(2);
        Screen.waitFor("volume 34 from −", () -> livingRoom.getVolume() == 34);
        clickBarButton(3);
        clickBarButton(3);
        Screen.waitFor("volume 36 from +", () -> livingRoom.getVolume() == 36);
        // Tapping the level, which now reads 36, mutes the room and turns the level text to MUTE.
        Screen.click(activity, "36");
        // The TV controls panel has its own Mute key, so the bar's level is read and tapped by place.
        Screen.waitFor("muted", () -> livingRoom.isMuted() && level().equalsIgnoreCase("MUTE"));
        // Index 0 is the level part itself; tapping it again unmutes, and the text goes back to
        // the number.
        clickBarButton(0);
        Screen.waitFor("unmuted", () -> !livingRoom.isMuted() && level().equals("36"));
        // A full down and up pair, as a real key press sends, lowers the volume one step, from 36
        // to 35.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        Screen.waitFor("volume 35 from the volume key", () -> livingRoom.getVolume() == 35);
    }

    /** The volume bar's shown parts, level, slider, − and +: the row whose first part shows the level. */
    private List<View> volumeBar() {
        return volumeBar(activity.findViewById(android.R.id.content));
    }

    private static List<View> volumeBar(View view) {
        // Views that are not groups and hidden subtrees cannot hold the bar.
        if (!(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        List<View> shown = new ArrayList<>();
        // Only visible children count, so a hidden part in the row does not shift the indexes the
        // test uses.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.add(group.getChildAt(i));
            }
        }
        if (shown.size() == 4 && shown.get(0).isClickable() && !shown.get(1).isClickable()
                && shown.get(0) instanceof ViewGroup && ((ViewGroup) shown.get(0)).getChildAt(0) instanceof TextView) {
            return shown;
        }
        // Depth-first, so the first matching row wins.
        for (View child : shown) {
            List<View> found = volumeBar(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private String level() {
        // If the bar is not found, volumeBar() returns null and this line throws a
        // NullPointerException.
        return ((TextView) ((ViewGroup) volumeBar().get(0)).getChildAt(0)).getText().toString();
    }

    private void clickBarButton(int index) {
        volumeBar().get(index).performClick();
        Screen.settle();
    }

    /** A finger down and up at fraction of the view's width. */
    private static void tap(View view, float fraction) {
        // An unlaid slider has width 0, which would put every tap at x = 0.
        assertTrue("the slider is laid out", view.getWidth() > 0);
        // x is in the view's own coordinates: with a width of 400 and a fraction of 0.35, x = 140.
        float x = view.getWidth() * fraction;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, the up is stamped 50 ms later, and y = 5 sits just
        // inside the view's top.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 5, 0));
        Screen.settle();
    }
}
