/*
 * The TV remote screen's composables that Java callers reach under the Kotlin file name:
 * PlaybackControls, the remote's playback row (rewind, play/pause, forward). Keys go to the Apple
 * TV while the remote controls it, to the TV otherwise. Written in the compiled Compose shape of
 * the other screens.
 */
package unnamed;

import android.content.Context;

public final class TvRemoteScreenKt {
    /** The row's keys: the label shown and the remote key sent. */
    static final String[][] PLAYBACK_KEYS = {{"⏪", "KEY_REWIND"}, {"⏯", "KEY_PLAY"}, {"⏩", "KEY_FF"}};

    private TvRemoteScreenKt() {
    }

    /** The playback row; modifier null means the plain full-width row. */
    public static void PlaybackControls(UiModifier modifier, se0 composerIn, int changed) {
        UiComposer composer = (UiComposer) composerIn.startRestartGroup(-1156617393);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            SettingsScreen.openNode(composer, RowPolicies.rowPolicy(new SpacedArrangement(12.0F,
                    new CoreSupport((byte) 1)), LayoutDefaults.CENTER_VERTICALLY, composer, 54),
                    modifier != null ? modifier : Sizing.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F));
            for (String[] key : PLAYBACK_KEYS) {
                Widgets.textButton(key[0], () -> {
                    sendKey(context, key[1]);
                    return kotlin.Unit.INSTANCE;
                }, null, true, false, composer, 0, 4);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                PlaybackControls(modifier, (se0) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** One remote key, to the Apple TV in Apple TV mode, else to the TV. */
    static void sendKey(Context context, String key) {
        if (Boolean.TRUE.equals(AppleTvController.atvModeState.getValue())) {
            AppleTvController.handleKey(context, key);
        } else {
            TvRemote.sendKey(context, key);
        }
    }
}
