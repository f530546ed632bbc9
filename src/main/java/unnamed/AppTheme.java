/*
 * The app theme's composition locals under the names UiComponents reads: the colours and the
 * design style are ThemeLocals' locals, and the display font the NOTHING style writes headings in.
 */
package unnamed;

public final class AppTheme {
    public static final LocalKey LocalColors = ThemeLocals.LOCAL_COLORS;
    public static final LocalKey LocalDesignStyle = ThemeLocals.LOCAL_STYLE;
    public static final za0 DisplayFontFamily = new za0("display");

    private AppTheme() {
    }
}
