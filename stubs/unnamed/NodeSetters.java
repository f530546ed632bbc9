/*
 * Stands in for Jetpack Compose's ComposeUiNode setters (measure policy, locals, composite key
 * hash, modifier) and Alignment.Top (alignment) under the invented holder name the callers read.
 */
package unnamed;

public final class NodeSetters {
    public static final NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
    public static final NodeSetter setKeyHash = LayoutDefaults.SET_COMPOSITE_KEY;
    public static final NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
    public static final ScalingSpec alignment = ScaleDefaults.defaultScaling;

    private NodeSetters() {
    }
}
