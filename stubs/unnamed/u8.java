/*
 * Stands in for Jetpack Compose's AndroidPrefetchScheduler (bound to a view) under an R8 name; the
 * stand-in lazy lists compose every item, so nothing is prefetched.
 */
package unnamed;

import android.view.View;

public final class u8 implements cm1 {
    public final View view;

    public u8(View view) {
        this.view = view;
    }
}
