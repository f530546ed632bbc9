/*
 * Wires an activity into lifecycle reporting. installLifecycleDispatcher registers a new callbacks
 * object on every call but adds the report fragment only when none exists under the fixed tag, and
 * runs the transaction at once so the fragment is attached before returning. addLifecycleListener
 * hands an event to the activity's lifecycle state only for a LifecycleProvider and ignores other
 * activities; a null event throws.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleHelper {

    public static void installLifecycleDispatcher(Activity activity) {
        LifecycleReportFragment.ActivityCallbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.ActivityCallbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fragmentManager.executePendingTransactions();
        }
    }

    public static void addLifecycleListener(Activity activity, LifecycleEvent event) {
        event.getClass();
        if (activity instanceof LifecycleProvider) {
            LifecycleState state = ((LifecycleProvider) activity).getLifecycleState();
            if (state instanceof LifecycleState) {
                state.handleEvent(event);
            }
        }
    }
}
