/*
 * Base for inset animation callbacks: subclasses must implement onStart and onProgress, while
 * onPrepare and onEnd do nothing unless overridden; dispatchMode is fixed at construction.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public final int dispatchMode;

    public abstract SonosApi onStart(InsetsAnimationState animation, SonosApi bounds);

    public abstract InsetsValue onProgress(InsetsValue insets, List list);

    public InsetsAnimationCallback(int i) {
        this.dispatchMode = i;
    }

    public void onPrepare(InsetsAnimationState animation) {
    }

    public void onEnd(InsetsAnimationState animation) {
    }
}
