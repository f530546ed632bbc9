/*
 * Stands in for the lazy layout's prefetch DisposableEffect setup under an R8 name (R8 variant 4):
 * the stand-in lazy lists compose every item and attach no prefetch handle, so it returns none.
 */
package unnamed;

public final class ja implements kb0 {
    public final Object a, b, c, d;
    public final byte kind;

    public ja(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return null;
    }
}
