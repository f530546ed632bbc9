/*
 * Stands in for Jetpack Compose's ComposeUiNode setters under R8 names: D measure policy, C locals,
 * E composite key hash, B modifier.
 */
package unnamed;

public final class u3 {
    public static final NodeSetter B = LayoutDefaults.SET_MODIFIER;
    public static final NodeSetter C = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter D = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter E = LayoutDefaults.SET_COMPOSITE_KEY;
    /** Also under this name: Alignment.CenterVertically (q) and Alignment.Start (s). */
    public static final tg q = new tg("CenterVertically");
    public static final tg s = new tg("Start");

    private u3() {
    }

    /** Alignment.Center (a box's) and Alignment.Top (a row's vertical alignment). */
    public static final BoxAlign k = new BoxAlign(0f, 0f);
    public static final tg p = new tg("Top");
}
