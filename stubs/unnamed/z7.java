/*
 * Stands in for Compose text's span owner as the typeface-span lambda reads it: g is the
 * paragraph intrinsics (a8).
 */
package unnamed;

public final class z7 {
    public final Object g;

    public z7(Object g) {
        this.g = g;
    }
}
