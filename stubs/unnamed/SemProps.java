/*
 * Stands in for Jetpack Compose's SemanticsProperties keys read here.
 */
package unnamed;

public final class SemProps {
    /**
     * Only four keys; Compose's SemanticsProperties defines many more.
     */
    public static final SemKey HIDE_FROM_ACCESSIBILITY = new SemKey("HideFromAccessibility", false);
    public static final SemKey HORIZONTAL_SCROLL_RANGE = new SemKey("HorizontalScrollAxisRange", false);
    public static final SemKey VERTICAL_SCROLL_RANGE = new SemKey("VerticalScrollAxisRange", false);
    public static final SemKey PANE_TITLE = new SemKey("PaneTitle", false);

    private SemProps() {
    }
}
