/*
 * A side-key binding menu's entry text (PlaylistContent's option menu): the action's label.
 * Composable content: (composer, changed).
 */
package unnamed;

public final class OptionLabel implements BinaryFunction {
    public final SideKeyAction entry;
    public final byte kind;

    public OptionLabel(SideKeyAction entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ch2.b(entry.label, null, 0L, h02.d(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, (se0) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
