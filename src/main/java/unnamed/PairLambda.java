/*
 * An action over two remembered Boolean states. Kind 23: settings' "setup guide" entry closes
 * settings (first) and shows the guide / permission screen (second).
 */
package unnamed;

import kotlin.Unit;

public final class PairLambda implements Callback0 {
    public final MutableValue first;
    public final MutableValue second;
    public final byte kind;

    public PairLambda(MutableValue first, MutableValue second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 23) {
            throw new IllegalStateException("PairLambda kind " + kind);
        }
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
