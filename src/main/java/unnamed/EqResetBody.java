/*
 * Restart block of PlayerUiHelpers.EqResetButton (homeTheater, changed). The same merged class is
 * also the reset dialog's text body (constructed with homeTheater alone): what a reset puts back,
 * naming the speaker levels too on a home-theater room.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EqResetBody implements Function2<Object, Object, Object> {
    public final int changed;
    public final boolean homeTheater;
    /** True for the dialog's text body, false for the restart block. */
    public final boolean textBody;

    public EqResetBody(int changed, boolean homeTheater) {
        this.changed = changed;
        this.homeTheater = homeTheater;
        this.textBody = false;
    }

    public EqResetBody(boolean homeTheater) {
        this.changed = 0;
        this.homeTheater = homeTheater;
        this.textBody = true;
    }

    /**
     * Restart block: runs the composable again with the captured arguments (changed | 1 forces
     * the body). Text body: the dialog's message, with the composer's changed flags.
     */
    public void invoke(UiComposer composer, int flags) {
        if (!textBody) {
            PlayerUiHelpers.EqResetButton(homeTheater, composer, changed | 1);
            return;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        String message = homeTheater
                ? "Set bass and treble to 0, turn loudness on and set the sub, surround and height levels to 0?"
                : "Set bass and treble to 0 and turn loudness on?";
        TextKit.text(message, null, 16L, NodeUpdater.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 262142);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
