/*
 * The app's saved look (prefs "torbeza" / "ui_style", restored by MainActivity): NOTHING, ANDROID
 * or GLASS. The screens read it from ThemeLocals.LOCAL_STYLE (GLASS squares the inner corners of
 * segmented tabs).
 */
package unnamed;

import java.util.List;

public enum UiStyle {
    NOTHING, ANDROID, GLASS;

    /** Every style in declaration order, for matching a saved name. */
    public static final List ALL = List.of(values());
}
