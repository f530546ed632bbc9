/*
 * Body of PlayerUiHelpers.NowPlayingCard, called with (scope, composer, changed): hands on to the
 * app's now-playing card, NowPlayingContent (cover, song, output, progress, transport, the small
 * keys and lyrics), giving it the phone's track on the phone source, the Sonos play mode
 * (shuffle, repeat) and the save key while the speakers play their queue, and the card's
 * remembered sleep timer (with its effect) and save prompt (shown under the card while open,
 * saving through QueueSaver). progress (how far the card is collapsed) is not used by that card.
 */
package unnamed;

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
        PlaybackState2 zone = this.zone;
        boolean phone = SonosPlayer.isBluetooth(zone);
        Track track = phone ? Track.of((NowPlayingInfo) playbackState.getValue()) : null;
        // The Sonos queue's keys (shuffle, repeat, save) show while the speakers play their queue.
        boolean sonosQueue = !phone && zone.track.uri.startsWith("x-rincon-queue:");
        String playMode = (String) UiFunctions.collectAsState(SonosPlayer.INSTANCE.getRepeatMode(), composer).getValue();
        MutableValue sleepMinutes = remember(composer, 0);
        ComposeFunctions.launchedEffect(sleepMinutes.getValue(), new SleepTimerTask((MutableState) sleepMinutes, null),
                composer);
        MutableValue savePrompt = remember(composer, Boolean.FALSE);
        MutableValue saveName = remember(composer, "");
        float width = android.content.res.Resources.getSystem().getConfiguration().screenWidthDp;
        new NowPlayingContent(track, zone, hasLyrics, colors, !zone.track.isTv, (qd1) sleepMinutes, sonosQueue,
                (qd1) savePrompt, (qd1) saveName, PlayModeToggle.shuffles(playMode), PlayModeToggle.repeatOf(playMode),
                width, (qd1) lyricsState).e(ko.a, composer, 0);
        if ((Boolean) savePrompt.getValue()) {
            composer.startReplaceGroup(-1867290001);
            savePrompt(composer, savePrompt, saveName);
        } else {
            composer.startReplaceGroup(-1867290002);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * The prompt the card's save key opens: the playlist's name, Save (saves the queue under a
     * non-blank name and closes) and Cancel.
     */
    static void savePrompt(UiComposer composer, MutableValue shown, MutableValue name) {
        String typed = (String) name.getValue();
        ComposeUi.layout(composer, ComposeUi.ROW, Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), () -> {
            ComposeUi.editText(composer, RowScopeFns.fillWeight(), typed, "Playlist name", name::setValue);
            UiComponents.chip("Save", () -> {
                if (!typed.isBlank()) {
                    QueueSaver.save(typed.trim());
                    shown.setValue(Boolean.FALSE);
                    name.setValue("");
                }
                return Unit.INSTANCE;
            }, va1.a, true, false, composer, 0, 0);
            UiComponents.chip("Cancel", () -> {
                shown.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, va1.a, false, false, composer, 0, 0);
        });
    }

    /** A state remembered in its own slot, starting at initial. */
    static MutableValue remember(UiComposer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = StateFactory.mutableOf(initial);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }
}
