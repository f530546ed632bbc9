/*
 * The main screen's argument-free lambdas (the kind byte picks the body): 0 makes the bottom tab's
 * saveable state (tab 0, Now), 1 and 6 the EQ and settings flags (false); 2 and 3 are the volume
 * bar's - and + buttons, one step on the selected group (as the volume keys).
 */
package unnamed;

import kotlin.Unit;

public final class SimpleLambda implements Callback0 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new IntValue(0);
            case 1:
            case 6:
                return StateFactory.mutableOf(Boolean.FALSE);
            case 2:
                SonosPlayer.adjustVolume(-1);
                return Unit.INSTANCE;
            case 3:
                SonosPlayer.adjustVolume(1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SimpleLambda kind " + kind);
        }
    }
}
