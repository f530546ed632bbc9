/*
 * The now-playing card's lyrics pane, called with (scope, composer, changed) while shown: the
 * main screen's lyrics list (PlayerUiHelpers.LyricsList) of the loaded lyrics, following the
 * speaker's or the phone's position, the card's full width and 280 dp high.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LyricsPane implements Function3<Object, Object, Object, Object> {
    public final PlaybackState2 zone;
    public final Track track;
    public final float contentWidth;
    public final ObservableValue lyricsState;

    public LyricsPane(PlaybackState2 zone, Track track, float contentWidth, ObservableValue lyricsState) {
        this.zone = zone;
        this.track = track;
        this.contentWidth = contentWidth;
        this.lyricsState = lyricsState;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiModifier size = Sizing.height(Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 280.0F);
        PlayerUiHelpers.LyricsList((LyricsState) lyricsState.getValue(), zone, track != null ? track.info : null,
                size, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
