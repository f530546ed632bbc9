/*
 * The theme colours under the names the speaker and side-key settings read
 * (SpeakerSettingsContent), taken from the screen's AppColors.
 */
package unnamed;

public final class Palette {
    public final long text;
    public final long secondaryText;
    public final long accent;
    public final long highlight;
    public final long surface;
    public final long outline;

    public Palette(AppColors colors) {
        this.text = colors.primary;
        this.secondaryText = colors.secondary;
        this.accent = colors.accent;
        this.highlight = colors.onAccent;
        this.surface = colors.surface;
        this.outline = colors.outline;
    }
}
