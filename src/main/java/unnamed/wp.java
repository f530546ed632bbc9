/*
 * Restart block of UiComponents.sectionLabel: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps every argument of one sectionLabel call so invoke can repeat it. invoke ignores its second
 * argument and casts its first to se0, so any other composer type throws ClassCastException.
 */
public final class wp implements Function2 {
    final String text;
    final ya1 modifier;
    final long color;
    final int changed;
    final int defaults;

    public wp(String text, ya1 modifier, long color, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit, so 4 becomes 5. The other arguments pass exactly
        // as captured.
        UiComponents.sectionLabel(text, modifier, color, (se0) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
