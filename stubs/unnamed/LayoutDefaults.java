/*
 * Stands in for Jetpack Compose's ComposeUiNode setters (SetMeasurePolicy, SetResolvedComposition-
 * Locals, SetCompositeKeyHash, SetModifier) and structuralEqualityPolicy.
 */
package unnamed;

public final class LayoutDefaults {
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter((n, v) -> n.policy = v);
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter((n, v) -> n.locals = v);
    public static final NodeSetter SET_COMPOSITE_KEY = new NodeSetter((n, v) -> n.keyHash = (Integer) v);
    public static final NodeSetter SET_MODIFIER = new NodeSetter((n, v) -> n.modifier = v);
    public static final MutationPolicy STRUCTURAL_POLICY = MutationPolicy.STRUCTURAL;

    private LayoutDefaults() {
    }
}
