/*
 * Restart blocks of three PlayerUiHelpers composables (the kind picks which): 3 InputSelectorRow
 * (zone, hasTv), 4 HomeTheaterSection (homeTheater, state), 6 AlbumArt (imageUrl, placeholder);
 * and kind 0, AlbumArt's fallback content (placeholder, colors): a chip-coloured box with a TV or
 * note glyph, shown while there is no artwork. Not to be confused with the app lambda
 * ComposableBlock.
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

    /** Kind 0: AlbumArt's fallback (placeholder, colors). */
    public ComposeBlock(boolean placeholder, AppColors colors) {
        this(colors, placeholder, 0, (byte) 0);
    }

    /**
     * Runs the composable again with the captured arguments (changed | 1 forces the body); kind 0
     * draws the fallback with the composer's flags.
     */
    public void invoke(UiComposer composer, int flags) {
        switch (kind) {
            case 0: {
                if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    composer.skipToGroupEnd();
                    break;
                }
                AppColors colors = (AppColors) value;
                UiModifier box = ya1.with(null, p -> {
                    p.fillWidth = true;
                    p.background = ComposeUi.argb(colors.chip);
                });
                ComposeUi.layout(composer, ComposeUi.BOX, box, () -> ComposeUi.text(composer, null,
                        flag ? "TV" : "\u266a", ComposeUi.argb(colors.secondary), 28.0F, false, 1));
                break;
            }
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
