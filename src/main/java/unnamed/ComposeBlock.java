/*
 * Restart blocks of three PlayerUiHelpers composables (the kind picks which): 3 InputSelectorRow
 * (zone, hasTv), 4 HomeTheaterSection (homeTheater, state), 6 AlbumArt (imageUrl, placeholder).
 * Not to be confused with the app lambda ComposableBlock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlock implements Function2<Object, Object, Object> {
    public final Object value;
    public final boolean flag;
    public final int changed;
    public final byte kind;

    /** Kinds 3 (zone, hasTv) and 6 (imageUrl, placeholder). */
    public ComposeBlock(Object value, boolean flag, int changed, byte kind) {
        this.value = value;
        this.flag = flag;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 4 (homeTheater, state). */
    public ComposeBlock(boolean flag, Object value, int changed, byte kind) {
        this(value, flag, changed, kind);
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        switch (kind) {
            case 3:
                PlayerUiHelpers.InputSelectorRow((PlaybackState2) value, flag, composer, changed | 1);
                break;
            case 4:
                PlayerUiHelpers.HomeTheaterSection(flag, (SoundSettings) value, composer, changed | 1);
                break;
            case 6:
                PlayerUiHelpers.AlbumArt(changed | 1, composer, (String) value, flag);
                break;
            default:
                throw new IllegalStateException("ComposeBlock kind " + kind);
        }
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
