/*
 * Stands in for Jetpack Compose's Constraints (a packed long in a).
 */
package unnamed;

public final class wr {
    public final long a;

    public wr(long a) {
        this.a = a;
    }
}
