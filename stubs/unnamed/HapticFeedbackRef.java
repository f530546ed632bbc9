/*
 * Stands in for Jetpack Compose's HapticFeedback (LocalHapticFeedback): performs a haptic on the
 * given view.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticFeedbackRef {
    final View view;

    public HapticFeedbackRef(View view) {
        this.view = view;
    }

    public void perform() {
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK);
        }
    }
}
