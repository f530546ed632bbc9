/*
 * Stands in for Jetpack Compose's layout constants under the invented holder name SettingsContent
 * reads: the row and column alignments and the ComposeUiNode setters (see LayoutDefaults).
 */
package unnamed;

public final class SharedConstants {
    public static final VerticalAlign ROW_ALIGN_TOP = LayoutDefaults.TOP;
    public static final VerticalAlign ROW_ALIGN_CENTER = LayoutDefaults.CENTER_VERTICALLY;
    public static final HorizontalAlign COLUMN_ALIGN_START = LayoutDefaults.START;
    public static final NodeSetter SET_LAYOUT_POLICY = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter SET_KEY_HASH = LayoutDefaults.SET_COMPOSITE_KEY;
    public static final NodeSetter SET_MODIFIER = LayoutDefaults.SET_MODIFIER;

    private SharedConstants() {
    }
}
