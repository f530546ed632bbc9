/*
 * An R8-merged lambda class of the app selected by kind; kind 25 is UiComponents.slider's default
 * onValueChangeFinished, which does nothing.
 */
package unnamed;

public final class g1 implements kd0 {
    public final byte kind;

    public g1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
