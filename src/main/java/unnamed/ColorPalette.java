/*
 * The theme colours under the names the settings sections read (SettingsContent), taken from the
 * screen's AppColors.
 */
package unnamed;

public final class ColorPalette {
    public final long textColor;
    public final long mutedTextColor;
    public final long accentColor;
    public final long onAccentColor;
    public final long cardColor;
    public final long dividerColor;

    public ColorPalette(AppColors colors) {
        this.textColor = colors.primary;
        this.mutedTextColor = colors.secondary;
        this.accentColor = colors.accent;
        this.onAccentColor = colors.onAccent;
        this.cardColor = colors.surface;
        this.dividerColor = colors.outline;
    }
}
