/*
 * Stands in for a Compose state-reading lambda (R8 variant 0: reads an animation state's value)
 * under its R8 name.
 */
package unnamed;

public final class ix1 implements Callback0 {
    public final tb state;
    public final byte kind;

    public ix1(tb state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
