/*
 * Stands in for Compose's scrolling container configuration of a lazy list: the first-index
 * callback, layout direction and haptics.
 */
package unnamed;

public final class ScrollConfigRef {
    public final Callback0 firstIndex;
    public final LayoutDir layoutDirection;
    public final HapticFeedbackRef haptics;

    public ScrollConfigRef(Callback0 firstIndex, LayoutDir layoutDirection, HapticFeedbackRef haptics) {
        this.firstIndex = firstIndex;
        this.layoutDirection = layoutDirection;
        this.haptics = haptics;
    }
}
