/*
 * An action that does nothing (SetupScreenLambda case 4's add item, kind 4).
 */
package unnamed;

public final class Noop implements Callback0 {
    public final byte kind;

    public Noop(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
