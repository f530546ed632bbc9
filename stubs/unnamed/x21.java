/*
 * Stands in for material3's color scheme holder under an R8 name: a is the scheme, whose G is the
 * container colour the app reads (packed sRGB).
 */
package unnamed;

public final class x21 {
    public final Scheme a;

    public x21(Scheme scheme) {
        this.a = scheme;
    }

    /** The scheme colours read here. */
    public static final class Scheme {
        public final long G;

        public Scheme(long container) {
            this.G = container;
        }
    }
}
