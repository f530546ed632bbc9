/*
 * The app's theme colours (ARGB as long, the Compose Color bits the screens pass around), read
 * from ThemeLocals.LOCAL_COLORS: text in primary / secondary / onPrimary, highlights in accent,
 * quiet parts in muted, cards on surface, switch tracks and pills in chip, the screen background
 * and outlines.
 */
package unnamed;

public final class AppColors {
    public final long primary;
    public final long secondary;
    public final long accent;
    public final long muted;
    public final long surface;
    public final long chip;
    public final long background;
    public final long outline;
    public final long onPrimary;
    // The same colours under the names UiComponents reads.
    public final long content;
    public final long contentSecondary;
    public final long onAccent;
    public final long border;
    public final long surfaceVariant;
    // The switch colours under the names the Room EQ card reads, as SwitchRow uses them.
    public final long switchThumbOn;
    public final long switchTrackOn;
    public final long switchThumbOff;
    // The same colours under the names the room, waiting and TV-text panels read (PlaybackContentLambda).
    public final long textPrimary;
    public final long textSecondary;
    public final long divider;
    public final long fieldBackground;
    /** Text, under the name the "Play on" room list reads (PlaylistContent kind 0). */
    public final long text;
    // The same colours under the names the night schedule reads (SoundSettingsScreen mode 0).
    public final long title;
    public final long subtle;
    public final long highlight;
    public final long onHighlight;
    public final long idle;

    public AppColors(long primary, long secondary, long accent, long muted, long surface, long chip,
            long background, long outline, long onPrimary) {
        this.primary = primary;
        this.secondary = secondary;
        this.accent = accent;
        this.muted = muted;
        this.surface = surface;
        this.chip = chip;
        this.background = background;
        this.outline = outline;
        this.onPrimary = onPrimary;
        this.content = primary;
        this.contentSecondary = secondary;
        this.onAccent = onPrimary;
        this.border = muted;
        this.surfaceVariant = chip;
        this.switchThumbOn = muted;
        this.switchTrackOn = accent;
        this.switchThumbOff = chip;
        this.textPrimary = primary;
        this.textSecondary = secondary;
        this.divider = outline;
        this.fieldBackground = chip;
        this.text = primary;
        this.title = primary;
        this.subtle = secondary;
        this.highlight = accent;
        this.onHighlight = onPrimary;
        this.idle = chip;
    }

    /** A Compose Color's bits for an ARGB int (sRGB colours keep the ARGB in the high 32 bits). */
    public static long argb(int argb) {
        return ((long) argb) << 32;
    }
}
