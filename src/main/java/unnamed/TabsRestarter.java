/*
 * Restart block of PlayerUiHelpers.SegmentedTabs (defaults: which trailing arguments took their
 * default).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Captures one SegmentedTabs call, labels and icons lists included, so a rerun draws the same tabs
 * with the same selected index.
 */
public final class TabsRestarter implements Function2<Object, Object, Object> {
    public final List labels;
    public final int selectedIndex;
    public final boolean highlighted;
    public final List icons;
    public final Callback1 onSelect;
    public final int changed;
    public final int defaults;

    public TabsRestarter(List labels, int selectedIndex, boolean highlighted, List icons, Callback1 onSelect, int changed, int defaults) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.highlighted = highlighted;
        this.icons = icons;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    /** Runs the composable again with the captured arguments (changed | 1 forces the body). */
    public void invoke(UiComposer composer, int ignored) {
        // Only changed gains bit 1; defaults goes back untouched, so the rerun fills in the same
        // trailing arguments from their defaults as the first call did.
        PlayerUiHelpers.SegmentedTabs(labels, selectedIndex, highlighted, icons, onSelect, composer, changed | 1, defaults);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Casts the untyped arguments; a composer that is not a UiComposer, or a second value that
        // is not a Number, throws ClassCastException.
        invoke((UiComposer) composer, ((Number) ignored).intValue());
        return Unit.INSTANCE;
    }
}
