/*
 * Stands in for Jetpack Compose's layout constants under the holder name SoundSettingsScreen reads:
 * the ComposeUiNode setters (see LayoutDefaults) and the alignments its rows, boxes and columns
 * take (Alignment.CenterVertically, Top, Center, Start).
 */
package unnamed;

public final class Setters {
    public static final NodeSetter POLICY = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter LOCAL_MAP = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter HASH = LayoutDefaults.SET_COMPOSITE_KEY;
    public static final NodeSetter MODIFIER = LayoutDefaults.SET_MODIFIER;
    public static final VerticalAlign ALIGNMENT = LayoutDefaults.CENTER_VERTICALLY;
    public static final VerticalAlign ROW_ALIGNMENT = LayoutDefaults.TOP;
    public static final BoxAlign BOX_ALIGNMENT = LayoutDefaults.CENTER;
    public static final HorizontalAlign COLUMN_LAYOUT = LayoutDefaults.START;

    private Setters() {
    }
}
