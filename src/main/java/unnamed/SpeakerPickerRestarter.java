/*
 * Restart block of PlayerUiHelpers.SpeakerPicker (kind 15).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Calls PlayerUiHelpers.SpeakerPicker again with the speakers, selected group and changed flags it
 * captured, so the composer can rerun that composable on its own.
 */
public final class SpeakerPickerRestarter implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final List speakers;
    public final ZoneGroup selected;

    public SpeakerPickerRestarter(byte kind, int changed, List speakers, ZoneGroup selected) {
        this.kind = kind;
        this.changed = changed;
        this.speakers = speakers;
        this.selected = selected;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        PlayerUiHelpers.SpeakerPicker(speakers, selected, composer, changed | 1);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Casts the untyped arguments and forwards them; the incoming int is dropped in favour of
        // the captured changed value.
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
