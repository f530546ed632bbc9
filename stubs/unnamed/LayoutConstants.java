/*
 * Stands in for Jetpack Compose's layout constants under the invented holder name
 * SpeakerSettingsContent reads: alignments and the ComposeUiNode setters (see LayoutDefaults).
 */
package unnamed;

public final class LayoutConstants {
    public static final BoxAlign BOX_ALIGNMENT = LayoutDefaults.CENTER;
    public static final VerticalAlign CENTER_VERTICALLY = LayoutDefaults.CENTER_VERTICALLY;
    public static final HorizontalAlign START = LayoutDefaults.START;
    public static final NodeSetter SET_MEASURE_POLICY = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter SET_KEY_HASH = LayoutDefaults.SET_COMPOSITE_KEY;
    public static final NodeSetter SET_MODIFIER = LayoutDefaults.SET_MODIFIER;

    private LayoutConstants() {
    }
}
