/*
 * The TV text field's keyboard Done action (PlaybackContentLambda v4): runs onDone, as the Done
 * button does.
 */
package unnamed;

public final class KeyboardDoneAction implements kd0 {
    public final id0 onDone;
    public final byte kind;

    public KeyboardDoneAction(id0 onDone, byte kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object keyboardScope) {
        onDone.b();
        return kotlin.Unit.INSTANCE;
    }
}
