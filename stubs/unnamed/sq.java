/*
 * Stands in for an unidentified Compose composition local under its R8 holder name (sq.i), which a
 * foundation layout provides around its content; a(value) is "provides".
 */
package unnamed;

public final class sq extends LocalKey {
    public static final sq i = new sq();

    private sq() {
        super("sq.i");
    }

    public ProvidedLocal a(Object value) {
        return provides(value);
    }

    /** Also under this holder: LocalWindowInfo (o) and a boolean local read by text fields (t). */
    public static final LocalKey o = new LocalKey(() -> (as0) () -> true);
    public static final LocalKey t = new LocalKey(() -> Boolean.FALSE);
}
