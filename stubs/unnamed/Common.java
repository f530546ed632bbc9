/*
 * Stand-in for the invented name R8 gave to merged helpers as SettingsContent calls them:
 * kotlin-stdlib's listOf(vararg), Compose's Modifier.padding$default(start, top, end, bottom) and FlowRow.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class Common {
    private Common() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** Modifier.padding$default: mask bits 0 to 3 default start, top, end and bottom to 0. */
    public static UiModifier padding(UiModifier m, float start, float top, float end, float bottom, int mask) {
        return LayoutKit.paddingEachDefault(m, start, top, end, bottom, mask);
    }

    /**
     * FlowRow$default(modifier, horizontalArrangement, verticalArrangement, ..., content): the items
     * in one row spaced by the horizontal arrangement (the view stand-in does not wrap them).
     */
    public static void flowRow(UiModifier modifier, HorizontalSpacing horizontal, Object vertical, Object alignment,
            int maxItems, int mask, ComposableLambda content, UiComposer composer, int changed) {
        SettingsScreen.openNode(composer, new RowLayoutPolicy(horizontal.spacing()),
                modifier != null ? modifier : ModifierRoot.INSTANCE);
        content.invoke(FlowScope.INSTANCE, composer, 6);
        composer.endGroup(true);
    }
}
