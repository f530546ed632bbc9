/*
 * Stands in for Compose text's TypefaceResult.Immutable: a resolved typeface (f).
 */
package unnamed;

public final class xf2 implements yf2 {
    public final Object f;

    public xf2(Object f) {
        this.f = f;
    }

    @Override
    public Object value() {
        return f;
    }
}
