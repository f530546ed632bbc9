/*
 * The TV text field's Done button (PlaybackContentLambda v4): runs onDone.
 */
package unnamed;

public final class DoneClick implements id0 {
    public final id0 onDone;
    public final byte kind;

    public DoneClick(id0 onDone, byte kind) {
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return onDone.b();
    }
}
