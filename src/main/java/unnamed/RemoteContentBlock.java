/*
 * The TV controls panel's remote block (SoundSettingsScreen mode 1, kind 0), under the top keys:
 * while an Apple TV is known (hostState), which set the remote drives, as the chips "TV" and
 * "Apple TV" (KeyActionTask 21 / 22: Apple TV mode off / on; connected is that mode); while the TV
 * is driven, its picture-mode key (KeyActionTask 19: KEY_PMODE, then the mode read back unless
 * pressed again within 4 s) and "?", which shows the panel's hint (hintVisible).
 */
package unnamed;

import android.content.Context;

public final class RemoteContentBlock implements zd0 {
    public final Context context;
    public final MutableState hostState;
    public final MutableState connected;
    public final MutableState hintVisible;
    public final byte kind;

    public RemoteContentBlock(Context context, MutableState hostState, MutableState connected,
            MutableState hintVisible, byte kind) {
        this.context = context;
        this.hostState = hostState;
        this.connected = connected;
        this.hintVisible = hintVisible;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        boolean appleTv = Boolean.TRUE.equals(connected.getValue());
        ComposeUi.layout(composer, ComposeUi.ROW, null, () -> {
            if (hostState.getValue() != null) {
                composer.startReplaceGroup(1);
                UiComponents.chip("TV", new KeyActionTask(context, (byte) 21), null, false, !appleTv, composer, 0, 4);
                UiComponents.chip("Apple TV", new KeyActionTask(context, (byte) 22), null, false, appleTv, composer, 0,
                        4);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.endGroup(false);
            if (!appleTv) {
                composer.startReplaceGroup(3);
                // Tap: the next picture mode; hold: the full list (the guide's words for this key).
                Widgets.textButton("Picture", () -> new KeyActionTask(context, (byte) 19).invoke(),
                        UiModifier.with(null, p -> p.onLongClick = () -> new KeyActionTask(context, (byte) 18).invoke()),
                        false, false, composer, 0, 0);
                Widgets.textButton("?", () -> {
                    hintVisible.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }, null, false, false, composer, 0, 4);
            } else {
                composer.startReplaceGroup(4);
            }
            composer.endGroup(false);
        });
        return kotlin.Unit.INSTANCE;
    }
}
