/*
 * Stands in for Jetpack Compose's RowScope.weight(1f) as R8 outlined it, under an R8 name: the
 * element takes the row's remaining width.
 */
package unnamed;

public final class ey1 {
    private ey1() {
    }

    public static ya1 a() {
        return ya1.with(va1.a, p -> p.weight = 1f);
    }
}
