/*
 * Stands in for Jetpack Compose's animateDpAsState under an R8 name. The stand-in does not
 * animate: the state holds the target at once.
 */
package unnamed;

public final class oa {
    private oa() {
    }

    /** animateDpAsState(target, spec, label): the value (an x10) is read through na.getValue(). */
    public static na a(float target, jl2 spec, String label, se0 composer, int changed, int defaults) {
        return new na(new x10(target), null, null, 0);
    }
}
