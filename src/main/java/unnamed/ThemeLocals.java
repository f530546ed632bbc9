/*
 * The app theme's composition locals: LOCAL_COLORS (AppColors) and LOCAL_STYLE (the saved UiStyle),
 * which the root screen provides, and the screen background modifier. Read without a provider,
 * the colours are DEFAULT_COLORS and the style is NOTHING.
 */
package unnamed;

public final class ThemeLocals {
    /** A dark scheme: light text on near-black, orange accent. */
    public static final AppColors DEFAULT_COLORS = new AppColors(
            AppColors.argb(0xFFF2F2F2), AppColors.argb(0xFF9A9A9A), AppColors.argb(0xFFFF7A1A),
            AppColors.argb(0xFF5C5C5C), AppColors.argb(0xFF1C1C1E), AppColors.argb(0xFF2C2C2E),
            AppColors.argb(0xFF000000), AppColors.argb(0xFF3A3A3C), AppColors.argb(0xFF000000));

    public static final LocalKey LOCAL_COLORS = new LocalKey(() -> DEFAULT_COLORS);
    public static final LocalKey LOCAL_STYLE = new LocalKey(() -> UiStyle.NOTHING);

    private ThemeLocals() {
    }

    /** modifier filled with the theme's background colour. */
    public static UiModifier screenBackground(UiComposer composer, UiModifier modifier) {
        AppColors colors = (AppColors) composer.consume(LOCAL_COLORS);
        return UiExtensions.background(modifier, colors.background, Surfaces.RECTANGLE);
    }
}
