/*
 * Stands in for androidx.activity.compose's setContent: hosts composable content in an activity.
 * It composes at once, provides the Android composition locals at the root, recomposes on state
 * changes, and leaves the composition when the activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ContentHost {
    /** Extra root bindings (ProvidedLocal), e.g. the app theme's colours. */
    public static final ArrayList<ProvidedLocal> ROOT_LOCALS = new ArrayList<>();

    private ContentHost() {
    }

    /** content: a composable lambda taking (composer, changed), e.g. a ComposableBlock. */
    public static Recomposer setContent(Activity activity, Object content) {
        FrameLayout frame = new FrameLayout(activity);
        activity.setContentView(frame);
        LocalValueMap locals = LocalValueMap.EMPTY
                .plus(AndroidLocals.LOCAL_CONTEXT, activity)
                .plus(AndroidLocals.LOCAL_VIEW, frame)
                .plus(AndroidLocals.LOCAL_CONFIGURATION, activity.getResources().getConfiguration())
                .plus(AndroidLocals.LOCAL_DENSITY, activity.getResources().getDisplayMetrics().density)
                .plus(AndroidLocals.LOCAL_LIFECYCLE_OWNER, activity);
        for (ProvidedLocal p : ROOT_LOCALS) {
            locals = locals.plus(p.local, p.value);
        }
        Recomposer r = new Recomposer(activity, frame, content, locals);
        if (activity instanceof ApplicationHost) {
            ((ApplicationHost) activity).compositions.add(r);
        } else {
            activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { r.dispose(); }
            });
        }
        r.recompose();
        return r;
    }
}
