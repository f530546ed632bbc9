package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's UiComponents.chip hosted by the Compose stand-in: a click reaches the app and recomposes. */
@RunWith(RobolectricTestRunner.class)
public class ComposeStandInTest {

    /** The TextView showing text under v, or null. */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    @Test
    public void clickingAChipTogglesItsSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StateValue selected = new StateValue(false);
        AtomicInteger clicks = new AtomicInteger();
        id0 onClick = () -> {
            clicks.incrementAndGet();
            selected.setValue(!(Boolean) selected.getValue());
            return kotlin.Unit.INSTANCE;
        };
        // A screen of one chip whose selection follows the state (modifier and filled defaulted).
        Function2<Object, Object, Object> content = (composer, changed) -> {
            UiComponents.chip("Favourites", onClick, null, false, (Boolean) selected.getValue(), (se0) composer, 0,
                    12);
            return kotlin.Unit.INSTANCE;
        };
        ContentHost.setContent(activity, content);
        View root = activity.findViewById(android.R.id.content);
        TextView chip = find(root, "Favourites");
        assertNotNull(chip);
        AppColors colors = ThemeLocals.DEFAULT_COLORS;
        assertEquals((int) (colors.content >>> 32), chip.getCurrentTextColor());

        chip.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, clicks.get());
        assertEquals(true, selected.getValue());
        // Recomposed: the selected chip writes in the accent's text colour.
        TextView after = find(root, "Favourites");
        assertNotNull(after);
        assertEquals((int) (colors.onAccent >>> 32), after.getCurrentTextColor());
    }
}
