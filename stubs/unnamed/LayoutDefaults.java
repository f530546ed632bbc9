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
    // Alignment.* (biases from -1 to 1).
    public static final VerticalAlign TOP = new VerticalAlign(-1f);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(0f);
    public static final HorizontalAlign START = new HorizontalAlign(-1f);
    public static final BoxAlign TOP_START = new BoxAlign(-1f, -1f);
    public static final BoxAlign CENTER_START = new BoxAlign(-1f, 0f);
    public static final BoxAlign CENTER = new BoxAlign(0f, 0f);
    /** kotlinx.coroutines' Job.Key, the context key of a coroutine's job. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> JOB_KEY = kotlinx.coroutines.Job.Key;
    /** FlowRow's default overflow (FlowRowOverflow.Clip); R8 merged its holder into this class. */
    public static final LayoutDefaults DEFAULT_OVERFLOW = new LayoutDefaults();

    private LayoutDefaults() {
    }
}
