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

    /** Also under this name: material3's DropdownMenuItem; hands on to Alignment.menuItem. */
    public static void d(Object text, Object onClick, Object modifier, Object leadingIcon, boolean enabled,
            Object colors, Object padding, Object composer, int changed, int defaults) {
        Alignment.menuItem(text, onClick, modifier, leadingIcon, enabled, colors, padding, composer, changed, defaults);
    }

    /** padding$default(start, top, end, bottom, mask): a set mask bit leaves that side at 0. */
    public static a71 S(a71 m, float start, float top, float end, float bottom, int mask) {
        float l = (mask & 1) != 0 ? 0f : start;
        float t = (mask & 2) != 0 ? 0f : top;
        float r = (mask & 4) != 0 ? 0f : end;
        float b = (mask & 8) != 0 ? 0f : bottom;
        return a71.with(m, p -> {
            p.paddingLeft += l;
            p.paddingTop += t;
            p.paddingRight += r;
            p.paddingBottom += b;
        });
    }
}
