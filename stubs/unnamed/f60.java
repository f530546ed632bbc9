/*
 * Stands in for Jetpack Compose's enter and exit transitions under an R8 name: b expandVertically,
 * c fadeIn, f shrinkVertically, d fadeOut ($default forms), and a (plus) to combine two. The
 * stand-in does not animate, so a transition only names its parts.
 */
package unnamed;

public final class f60 {
    public final String parts;

    f60(String parts) {
        this.parts = parts;
    }

    public f60 a(f60 other) {
        return new f60(parts + " + " + other.parts);
    }

    public static f60 b(jl2 spec, int mask) {
        return new f60("expandVertically");
    }

    public static f60 c(jl2 spec, float initialAlpha, int mask) {
        return new f60("fadeIn");
    }

    public static f60 f(jl2 spec, int mask) {
        return new f60("shrinkVertically");
    }

    public static f60 d(jl2 spec, float targetAlpha, int mask) {
        return new f60("fadeOut");
    }
}
