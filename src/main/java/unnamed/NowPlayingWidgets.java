/*
 * The now-playing card's (NowPlayingContent's) pieces: the cover's background, the speaker's
 * artwork, the output chip, the small toggle keys, the Bluetooth badge and the progress bar. The
 * artwork, badge and progress bar are the main screen's own widgets in PlayerUiHelpers.
 */
package unnamed;

public final class NowPlayingWidgets {
    private NowPlayingWidgets() {
    }

    /** Modifier.background(color, shape); the stand-in views fill the colour, unclipped. */
    public static ya1 background(ya1 m, long color, ux1 shape) {
        return ya1.with(m, p -> p.background = ComposeUi.argb(color));
    }

    /** The speaker's cover from its art URL (or the TV placeholder): PlayerUiHelpers.AlbumArt. */
    public static void artwork(int changed, se0 composer, String url, boolean isTv) {
        PlayerUiHelpers.AlbumArt(changed, (UiComposer) composer, url, isTv);
    }

    /** The label of what plays (the TV's input, "Bluetooth", a source's name) in accent text. */
    public static void outputChip(String label, se0 composer, int changed) {
        AppColors colors = (AppColors) ((UiComposer) composer).consume(ThemeLocals.LOCAL_COLORS);
        UiComponents.sizedText(label, 13, colors.accent, null, true, composer, 0, 0);
    }

    /**
     * A small key of the card: a round key, filled in the accent colour while active, with the
     * badge text (minutes, "1" for repeat one) when there is one. label is the click's
     * description (shuffle, repeat, ...).
     */
    public static void toggleButton(ToggleIcon icon, boolean active, String label, String badge, id0 onClick,
            se0 composer, int changed, int defaults) {
        AppColors colors = (AppColors) ((UiComposer) composer).consume(ThemeLocals.LOCAL_COLORS);
        composer.startReplaceGroup(icon.ordinal());
        ya1 shown = ya1.with(k62.f(va1.a, 36.0F), p -> {
            p.background = ComposeUi.argb(active ? colors.accent : colors.surfaceVariant);
            p.onClick = onClick::invoke;
            p.contentDescription = label;
        });
        ComposeUi.layout(composer, ComposeUi.BOX, shown, () -> {
            if (badge != null) {
                UiComponents.sizedText(badge, 11, active ? colors.onAccent : colors.content, null, true, composer, 0, 0);
            }
        });
        composer.endReplaceGroup();
    }

    /** The phone-source badge under the card's text: PlayerUiHelpers.FormatBadge. */
    public static void bluetoothBadge(int changed, se0 composer) {
        PlayerUiHelpers.FormatBadge("Bluetooth", (UiComposer) composer, changed);
    }

    /** The progress bar: PlayerUiHelpers.PlaybackProgress with the phone's playback info. */
    public static void progress(PlaybackState2 zone, Track track, se0 composer, int changed) {
        PlayerUiHelpers.PlaybackProgress(zone, track != null ? track.info : null, (UiComposer) composer, 0);
    }

    /**
     * The label of the TV input from the home-theatre settings: null while the input carries no
     * signal (HTAudioIn 0), which the card shows as "TV · no signal".
     */
    public static String inputLabel(SoundSettings settings) {
        return settings.htAudioIn == 0L ? null : "TV";
    }
}
