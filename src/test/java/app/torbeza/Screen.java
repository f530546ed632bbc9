package app.torbeza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helper: reads and drives what an activity shows, and waits for the app's background work. */
public final class Screen {
    private Screen() {
    }

    /** Points discovery at the speaker stand-in and marks the setup guide as seen. */
    public static void useSpeakersAt(String address) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("torbeza", 0).edit().putString("ssdp_target", address)
                .putBoolean("guide_done_v3", true).commit();
    }

    /** Every text shown under the activity's content, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Whether some text on screen reads text, ignoring case (headings are shown in capitals). */
    public static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity)) {
            if (shown.equalsIgnoreCase(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first visible view showing exactly this text, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.findViewById(android.R.id.content), text);
    }

    private static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text (or its nearest clickable parent), then lets the screen settle. */
    public static void click(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + texts(activity));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Opens Settings through the header's menu button: the first clickable view after the "EQ" text. */
    public static void openSettings(Activity activity) {
        List<View> views = new ArrayList<>();
        collectViews(activity.findViewById(android.R.id.content), views);
        int eq = views.indexOf(find(activity, "EQ"));
        for (View view : views.subList(eq + 1, views.size())) {
            if (view.isClickable()) {
                view.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no menu button after EQ: " + texts(activity));
    }

    private static void collectViews(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), out);
            }
        }
    }

    /** Runs what is due on the main looper, moving its clock a little. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets the main looper and the app's network threads run until the condition holds (at most 10 s). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
