/*
 * Restart block of PlayerUiHelpers.FlowLayout (foundation's FlowRow): runs it again with the
 * captured arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns PlayerUiHelpers.FlowLayout when the runtime calls it with a composer, replaying the
 * arguments captured at construction unchanged.
 */
public final class FlowLayoutRestarter implements Function2<Object, Object, Object> {
    final UiModifier modifier;
    final HorizontalSpacing horizontalArrangement;
    final VerticalSpacing verticalArrangement;
    final VerticalAlign itemAlignment;
    final int maxItemsInEachRow;
    final int maxLines;
    final ComposableBlock content;
    /**
     * The caller's change bitmask, passed back on each rerun with its lowest bit set.
     */
    final int changed;

    public FlowLayoutRestarter(UiModifier modifier, HorizontalSpacing horizontalArrangement,
            VerticalSpacing verticalArrangement, VerticalAlign itemAlignment, int maxItemsInEachRow, int maxLines,
            ComposableBlock content, int changed) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItemsInEachRow = maxItemsInEachRow;
        this.maxLines = maxLines;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The same OR with 1 is what GuideParts' own restart blocks pass back, whose shouldExecute
        // reads that bit.
        PlayerUiHelpers.FlowLayout(modifier, horizontalArrangement, verticalArrangement, itemAlignment,
                maxItemsInEachRow, maxLines, content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
