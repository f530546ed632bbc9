/* Stand-in for Compose's PointerId equality (a value class over a long). */
package unnamed;

public final class PointerIds {
    private PointerIds() {
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
