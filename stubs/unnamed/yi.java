/*
 * Stands in for Jetpack Compose's padding modifiers under an R8 name: Q padding(horizontal,
 * vertical), R its $default form (mask bit 1: horizontal left at 0). Sizes are in dp.
 */
package unnamed;

public final class yi {
    private yi() {
    }

    public static a71 Q(a71 m, float horizontal, float vertical) {
        return a71.with(m, p -> {
            p.paddingLeft += horizontal;
            p.paddingRight += horizontal;
            p.paddingTop += vertical;
            p.paddingBottom += vertical;
        });
    }

    public static a71 R(a71 m, float horizontal, float vertical, int mask) {
        return Q(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }
}
