/*
 * Restart block of PlayerUiHelpers.LyricsList.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs PlayerUiHelpers.LyricsList again with the arguments of the call that created it, each kept
 * as it was given.
 */
public final class LyricsListRestarter implements Function2<Object, Object, Object> {
    public final LyricsState lyrics;
    public final PlaybackState2 zone;
    public final NowPlayingInfo playback;
    public final UiModifier modifier;
    /**
     * The caller's mask; the low bit is ORed in on every restart.
     */
    public final int changed;

    public LyricsListRestarter(LyricsState lyrics, PlaybackState2 zone, NowPlayingInfo playback, UiModifier modifier, int changed) {
        this.lyrics = lyrics;
        this.zone = zone;
        this.playback = playback;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.LyricsList(lyrics, zone, playback, modifier, composer, changed | 1);
    }

    /**
     * This is the erased Function2 entry. It casts the composer, unboxes the second argument and
     * calls the typed invoke, then returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
