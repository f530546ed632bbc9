/*
 * Restart block of UiComponents.card: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Captures one card call's modifier, content lambda and bit masks so the composer can replay that
 * card unchanged.
 */
public final class gq implements Function2 {
    final ya1 modifier;
    final rq content;
    final int changed;
    final int defaults;

    public gq(ya1 modifier, rq content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 1 of changed, e.g. 4 becomes 5, passes defaults back as saved, and casts the
        // composer to se0.
        UiComponents.card(modifier, content, (se0) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
