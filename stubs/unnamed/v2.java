/*
 * Stands in for the text field's key handler under an R8 name (R8 variant 2); the stand-in views
 * deliver no Compose key events (im.Z keeps it off the view), so it handles none.
 */
package unnamed;

public final class v2 implements kb0 {
    public final Object a, b, c, d, e;
    public final byte kind;

    public v2(Object a, Object b, Object c, Object d, Object e, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return Boolean.FALSE;
    }
}
