/*
 * Stands in for Jetpack Compose's ComposeUiNode setters and Alignment constants under the name
 * PlaylistContent reads (the same objects as LayoutDefaults').
 */
package unnamed;

public final class LayoutNodes {
    public static final NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter setLocals = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
    public static final NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
    public static final VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
    public static final VerticalAlign top = LayoutDefaults.TOP;
    public static final HorizontalAlign start = LayoutDefaults.START;

    private LayoutNodes() {
    }
}
