/*
 * Stands in for material3's LocalColorScheme under an R8 name; its default is a dark container.
 */
package unnamed;

public final class a31 {
    public static final LocalKey a = new LocalKey(() -> new x21(new x21.Scheme(0xFF2B2930L << 32)));

    private a31() {
    }
}
