/*
 * Body of PlayerUiHelpers.NowPlayingCard, called with (scope, composer, changed): the artwork
 * (the phone app's bitmap on the phone source, else the speaker's art URL through AlbumArt), the
 * title and artist (or the app's name), the progress bar, the transport buttons (previous,
 * play/pause, next through SonosPlayer; none for the TV input) and, when the track has lyrics, a
 * "Lyrics" toggle that opens LyricsList. progress is how far the card is collapsed: at 1 the
 * artwork is left out.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class NowPlayingBody implements Function3<Object, Object, Object, Object> {
    public final PlaybackState2 zone;
    public final boolean hasLyrics;
    public final ObservableValue playbackState;
    public final AppColors colors;
    public final float progress;
    public final ObservableValue lyricsState;

    public NowPlayingBody(PlaybackState2 zone, boolean hasLyrics, ObservableValue playbackState, AppColors colors,
            float progress, ObservableValue lyricsState) {
        this.zone = zone;
        this.hasLyrics = hasLyrics;
        this.playbackState = playbackState;
        this.colors = colors;
        this.progress = progress;
        this.lyricsState = lyricsState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ModifierRoot root = ModifierRoot.INSTANCE;
        TrackInfo track = zone.track;
        boolean phone = SonosPlayer.isBluetooth(zone);
        NowPlayingInfo playback = phone ? (NowPlayingInfo) playbackState.getValue() : null;
        String title;
        String subtitle;
        if (playback != null) {
            title = playback.title;
            subtitle = playback.artist != null ? playback.artist : playback.appName;
        } else if (track.isTv) {
            title = "TV";
            subtitle = null;
        } else {
            title = track.title;
            subtitle = track.artist;
        }
        if (progress < 1.0F) {
            composer.startReplaceGroup(-1867354112);
            Bitmap artwork = playback != null ? playback.artwork : null;
            if (artwork != null) {
                composer.startReplaceGroup(-1867351555);
                ComposeUi.image(composer, Sizing.sizeOf(112.0F, 112.0F), artwork);
            } else {
                composer.startReplaceGroup(-1867348270);
                // The TV input shows AlbumArt's wide TV placeholder; music without art its note.
                PlayerUiHelpers.AlbumArt(0, composer, phone ? null : track.albumArtUri, track.isTv);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, Sizing.height(root, 12.0F));
        } else {
            composer.startReplaceGroup(-1867340011);
        }
        composer.endGroup(false);
        UiComponents.sizedText(title != null && !title.isEmpty() ? title : "Nothing playing", 20, colors.primary,
                null, false, composer, 0, 8);
        if (subtitle != null && !subtitle.isEmpty()) {
            composer.startReplaceGroup(-1867332970);
            UiComponents.sizedText(subtitle, 15, colors.secondary, null, false, composer, 0, 8);
        } else {
            composer.startReplaceGroup(-1867329545);
        }
        composer.endGroup(false);
        PlayerUiHelpers.PlaybackProgress(zone, playback, composer, 0);
        if (!track.isTv) {
            composer.startReplaceGroup(-1867324939);
            boolean playing = playback != null ? playback.playing : zone.isPlaying();
            ComposeUi.layout(composer, ComposeUi.ROW, LayoutKit.paddingSymmetric(root, 0.0F, 8.0F), () -> {
                UiComponents.controlButton(IconType.PREVIOUS, action(composer, 5), 48.0F, false, composer, 0, 0);
                UiComponents.controlButton(playing ? IconType.PAUSE : IconType.PLAY, action(composer, 6), 56.0F, true,
                        composer, 0, 0);
                UiComponents.controlButton(IconType.NEXT, action(composer, 7), 48.0F, false, composer, 0, 0);
            });
        } else {
            composer.startReplaceGroup(-1867312338);
        }
        composer.endGroup(false);
        if (hasLyrics) {
            composer.startReplaceGroup(-1867309140);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = StateFactory.mutableOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue shown = (MutableValue) remembered;
            Object toggle = composer.rememberedValue();
            if (toggle == ComposerConstants.EMPTY) {
                toggle = new NowAction(shown, null, 0, (byte) 4);
                composer.updateRememberedValue(toggle);
            }
            boolean open = (Boolean) shown.getValue();
            UiComponents.chip(open ? "Hide lyrics" : "Lyrics", (id0) toggle, va1.a, false, open, composer, 0, 0);
            if (open) {
                composer.startReplaceGroup(-1867298577);
                PlayerUiHelpers.LyricsList((LyricsState) lyricsState.getValue(), zone, playback,
                        Sizing.height(Sizing.fillMaxWidth(root, 1.0F), 280.0F), composer, 0);
            } else {
                composer.startReplaceGroup(-1867293005);
            }
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1867290478);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /** A transport action (5 previous, 6 play/pause, 7 next), remembered in its own slot. */
    static id0 action(UiComposer composer, int kind) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new NowAction(null, null, 0, (byte) kind);
            composer.updateRememberedValue(remembered);
        }
        return (id0) remembered;
    }
}
