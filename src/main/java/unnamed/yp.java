/*
 * Restart block of UiComponents.chip: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps one chip call's arguments, including both the filled and selected flags, so invoke repeats
 * the call with the composer it receives as its first argument.
 */
public final class yp implements Function2 {
    final String text;
    final id0 onClick;
    final ya1 modifier;
    final boolean filled;
    final boolean selected;
    final int changed;
    final int defaults;

    public yp(String text, id0 onClick, ya1 modifier, boolean filled, boolean selected, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.filled = filled;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed is the only change from the captured call; for
        // example, 6 becomes 7.
        UiComponents.chip(text, onClick, modifier, filled, selected, (se0) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
