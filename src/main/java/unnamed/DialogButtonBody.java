/*
 * Buttons of the EQ reset dialog (PlayerUiHelpers.EqResetButton), called with (composer, changed).
 * Kind 1 is the confirm button "Reset": it puts the room back to a flat EQ (bass and treble 0,
 * loudness on, and the sub, surround and height levels the room has at 0, through
 * AudioPresetStore.applyPreset) and closes the dialog. Kind 2 is the dismiss button "Cancel".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogButtonBody implements Function2<Object, Object, Object> {
    /** The settings a reset returns to. */
    static final AudioPreset FLAT = new AudioPreset("Flat", 0, 0, true, 0, 0, 0, 0);

    public final MutableValue showDialog;
    public final byte kind;

    public DialogButtonBody(MutableValue showDialog, byte kind) {
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The click action captures only the flag, so it is remembered once.
        Object onClick = composer.rememberedValue();
        if (onClick == ComposerConstants.EMPTY) {
            onClick = new Click(showDialog, kind);
            composer.updateRememberedValue(onClick);
        }
        if (kind == 1) {
            UiComponents.chip("Reset", (id0) onClick, null, true, false, composer, 6, 20);
        } else {
            UiComponents.chip("Cancel", (id0) onClick, null, false, false, composer, 6, 28);
        }
        return Unit.INSTANCE;
    }

    /** Kind 1 resets the EQ first; both close the dialog. */
    static final class Click implements id0 {
        final MutableValue showDialog;
        final byte kind;

        Click(MutableValue showDialog, byte kind) {
            this.showDialog = showDialog;
            this.kind = kind;
        }

        @Override
        public Object b() {
            if (kind == 1) {
                AudioPresetStore.applyPreset(FLAT);
            }
            showDialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
