/*
 * Stands in for Jetpack Compose's PopupLayout as its position-polling effect reads it: the last
 * screen position, the anchor view and a reposition. The stand-in shows menus in place, so
 * nothing in the build makes one.
 */
package unnamed;

import android.view.View;

public interface PopupView {
    /** The anchor's last known position on screen (x, y), overwritten by each check. */
    int[] getLocation();

    boolean isAttachedToWindow();

    View getAnchorView();

    void updatePosition();
}
