/*
 * Checks that the now-playing card's transport keys act on the Living Room speaker, using a
 * two-track queue and reading each result from the speaker's own state. The keys are found by
 * walking the visible view tree for the first group whose children are all clickable, at least
 * three of them, and exactly three carry no text and no description. click presses one of them by
 * index and settles the screen before the next wait.
 */
package app.torbeza;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Play/pause, next and previous on the now-playing card reach the group coordinator's queue. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTransportTest extends MainScreenFixture {

    @Test
    public void playsPausesAndSkipsOnTheCoordinator() {
        // Two tracks of 200 000 ms each give next and previous somewhere to go.
        livingRoom.addToQueue("Song One", "Artist", "Album", "", 200_000);
        livingRoom.addToQueue("Song Two", "Artist", "Album", "", 200_000);
        open();
        Screen.waitFor("the first track", () -> Screen.shows(activity, "Song One"));
        click(1);
        Screen.waitFor("playing", () -> livingRoom.getTransportState().equals("PLAYING"));
        click(2);
        Screen.waitFor("the next track", () -> livingRoom.getTrackNumber() == 2 && Screen.shows(activity, "Song Two"));
        click(0);
        Screen.waitFor("the previous track", () -> livingRoom.getTrackNumber() == 1);
        // The same middle key now pauses, since the speaker is playing.
        click(1);
        Screen.waitFor("paused", () -> livingRoom.getTransportState().equals("PAUSED_PLAYBACK"));
    }

    /**
     * Clicks previous (0), play/pause (1) or next (2): the row's three keys without text or
     * description (the card's small keys beside them, shuffle and repeat, are described).
     */
    private void click(int index) {
        List<View> row = new ArrayList<>();
        findButtonRow(activity.findViewById(android.R.id.content), row);
        // No group matched, so the failure lists the screen's texts to show what was there.
        if (row.isEmpty()) {
            throw new AssertionError("no transport buttons: " + Screen.texts(activity));
        }
        row.get(index).performClick();
        Screen.settle();
    }

    private static void findButtonRow(View view, List<View> out) {
        // Once a row is found, every further call returns at once, so the first match in
        // depth-first order wins; views that are not groups and hidden subtrees are skipped.
        if (!out.isEmpty() || !(view instanceof ViewGroup) || view.getVisibility() != View.VISIBLE) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        List<View> keys = new ArrayList<>();
        // A candidate needs at least three children, all clickable: the loop ends at the first
        // child that isn't, leaving buttons false.
        boolean buttons = group.getChildCount() >= 3;
        for (int i = 0; i < group.getChildCount() && buttons; i++) {
            View child = group.getChildAt(i);
            buttons = child.isClickable();
            if (buttons && !hasText(child) && child.getContentDescription() == null) {
                keys.add(child);
            }
        }
        // Extra clickable children are allowed if they have text or a description. For example,
        // five keys where shuffle and repeat are described still give exactly three bare keys.
        if (buttons && keys.size() == 3) {
            out.addAll(keys);
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            findButtonRow(group.getChildAt(i), out);
        }
    }

    private static boolean hasText(View view) {
        // A TextView counts only with non-empty text. A group has text if any descendant does, so
        // a key wrapping a label is not bare.
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
