/*
 * An R8-merged lambda class of the app selected by kind; kind 25 is UiComponents.slider's default
 * onValueChangeFinished, which does nothing; kind 26 labels a zone group by its display name.
 */
package unnamed;

public final class g1 implements kd0 {
    public final byte kind;

    public g1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 26) {
            // The setup guide's "Found: ..." list names each zone group.
            return ((ZoneGroup) value).displayName();
        }
        return kotlin.Unit.INSTANCE;
    }
}
