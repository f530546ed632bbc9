/*
 * Renders two of the app's settings rows through ContentHost.setContent in a bare Robolectric
 * activity, then walks the resulting view tree to find and click their controls, checking the
 * texts shown and the values passed to the onChange callback. show builds the activity and hosts
 * the content. first and lastClickable are depth-first searches: first goes in child order, and
 * lastClickable goes from the last child back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import app.torbeza.Screen;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own settings rows hosted by the Compose stand-in, driven through the views it shows. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {

    /** An activity showing what content composes. */
    private static Activity show(Function2<Object, Object, Object> content) {
        // setup() takes the activity through create, start and resume, so it already has a content
        // view when the content is hosted.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentHost.setContent(activity, content);
        return activity;
    }

    /** The first view of this type under v, or null. */
    private static <T extends View> T first(View v, Class<T> type) {
        // A view is checked before its children, so the first match in layout order wins. Unlike
        // the fixture's search of the same name, hidden views are not skipped.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = first(g.getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The last clickable view under v in screen order, or null. */
    private static View lastClickable(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried from last to first, and each child's subtree before the group
            // itself. The latest, deepest clickable view therefore wins, and a clickable group is
            // returned only when none of its descendants is clickable.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = lastClickable(g.getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    @Test
    public void switchRowShowsItsTextsAndReportsTheToggle() {
        List<Object> reported = new ArrayList<>();
        // Collects every value the row reports, so the assertions check both the value and that it
        // came exactly once.
        Callback1 onChange = v -> {
            reported.add(v);
            return Unit.INSTANCE;
        };
        Activity activity = show((composer, changed) -> {
            PlayerUiHelpers.SwitchRow("Crossfade", "Blend one track into the next", false, onChange,
                    (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "Crossfade"));
        assertTrue(Screen.shows(activity, "Blend one track into the next"));

        // If no Switch is on screen, first returns null and this line fails with
        // NullPointerException. The row starts unchecked (false), so one click should report a
        // single true.
        first(activity.findViewById(android.R.id.content), Switch.class).performClick();
        Screen.settle();

        assertEquals(List.of(true), reported);
    }

    @Test
    public void stepperPlusRaisesTheShownValue() {
        List<Object> reported = new ArrayList<>();
        Callback1 onChange = v -> {
            reported.add(v);
            return Unit.INSTANCE;
        };
        Activity activity = show((composer, changed) -> {
            // With the value 2, one press of the plus key is expected to report 3 and change the
            // shown text from +2 to +3.
            PlayerUiHelpers.StepperSetting("Bass", 2, new IntSpan(-10, 10, 1), onChange, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "+2"));

        // The round "+" right of the drawn slider is the last control on screen ("-" is left of it).
        lastClickable(activity.findViewById(android.R.id.content)).performClick();
        Screen.settle();

        assertEquals(List.of(3), reported);
        assertTrue(Screen.texts(activity).toString(), Screen.shows(activity, "+3"));
    }
}
