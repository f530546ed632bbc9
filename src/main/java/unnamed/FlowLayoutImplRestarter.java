/*
 * Restart block of PlayerUiHelpers.FlowLayoutImpl (foundation's FlowRow with its overflow state):
 * runs it again with the captured arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the six arguments of one PlayerUiHelpers.FlowLayoutImpl call plus its changed flags, so a
 * recomposition can call it again unchanged. The composer is the only value taken at replay time;
 * the second argument is ignored.
 */
public final class FlowLayoutImplRestarter implements Function2<Object, Object, Object> {
    final UiModifier modifier;
    final HorizontalSpacing horizontalArrangement;
    final VerticalSpacing verticalArrangement;
    final VerticalAlign itemAlignment;
    final LayoutDefaults overflow;
    final ComposableBlock content;
    final int changed;

    public FlowLayoutImplRestarter(UiModifier modifier, HorizontalSpacing horizontalArrangement,
            VerticalSpacing verticalArrangement, VerticalAlign itemAlignment, LayoutDefaults overflow,
            ComposableBlock content, int changed) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemAlignment = itemAlignment;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer must be a UiComposer or the cast throws; changed | 1 turns, for example, 0
        // into 1 and leaves 5 as 5.
        PlayerUiHelpers.FlowLayoutImpl(modifier, horizontalArrangement, verticalArrangement, itemAlignment, overflow,
                content, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
