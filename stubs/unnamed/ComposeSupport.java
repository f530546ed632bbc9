/*
 * Stand-in for the invented name R8 gave to merged Compose helpers: Composer.materialize
 * (modifiers need no materializing here), animateContentSize (not animated), LazyLayout with its
 * scrolling container (emitted as a column of the provider's items), Row/Column parent data and
 * weight, and Intrinsics.areEqual.
 */
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static UiModifier materializeModifier(Object composer, UiModifier modifier) {
        return modifier;
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Modifier.animateContentSize(spec); size changes are shown at once. */
    public static UiModifier animateContentSize(UiModifier m, Object spec) {
        return m;
    }

    /**
     * LazyLayout(itemProvider, modifier, prefetchState, measurePolicy): the provider (a property
     * reference to the derived provider) gives the items, all shown in a column.
     */
    public static void lazyLayout(Object itemProvider, UiModifier modifier, Object prefetchState,
            Object measurePolicy, Object composer, int changed) {
        Object items = ((kotlin.jvm.functions.Function0<?>) itemProvider).invoke();
        ListMeasurePolicy policy = measurePolicy instanceof ListMeasurePolicy ? (ListMeasurePolicy) measurePolicy
                : null;
        LayoutKit.showItems(modifier, policy == null ? 0f : policy.spacingDp, (LayoutKit.ListContent) items,
                policy == null ? null : policy.state, composer);
    }

    /** The scrolling container of a lazy list; the views do not scroll it. */
    public static UiModifier scrollableArea(UiModifier m, Object state, Object orientation, Object overscroll,
            boolean enabled, Object flingBehavior, Object interactionSource, Object scrollConfig) {
        return m;
    }

    /** The Row/Column parent data a measurable carries (null when none). */
    public static Object parentDataOf(Object measurable) {
        return measurable instanceof FlowMeasurable ? ((FlowMeasurable) measurable).parentData() : null;
    }

    /** The weight in Row/Column parent data (0 when there is none). */
    public static float weightOf(Object parentData) {
        return parentData instanceof WeightModifier ? ((WeightModifier) parentData).weight : 0f;
    }
}
