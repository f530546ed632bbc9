/*
 * Stands in for Jetpack Compose names under an R8 name: D, C, E, B are the ComposeUiNode setters
 * (measure policy, locals, composite key hash, modifier); k, q, s are Alignment.Center,
 * CenterVertically and Start.
 */
package unnamed;

public final class v3 {
    public static final NodeSetter D = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter C = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter E = LayoutDefaults.SET_COMPOSITE_KEY;
    public static final NodeSetter B = LayoutDefaults.SET_MODIFIER;
    public static final wh k = new wh("Center");
    public static final wh q = new wh("CenterVertically");
    /** Alignment.Top and Alignment.TopStart. */
    public static final wh p = new wh("Top");
    public static final wh g = new wh("TopStart");
    public static final wh s = new wh("Start");
    /** Alignment.CenterVertically as a vertical alignment (RowScope.align's argument). */
    public static final vh t = new vh("CenterVertically");

    private v3() {
    }
}
