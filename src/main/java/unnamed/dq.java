/*
 * Restart block of UiComponents.sizedText: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Keeps one sizedText call's arguments, including the resolved ya1 modifier rather than a
 * main-screen modifier, so the replay skips the conversion Widgets does.
 */
public final class dq implements Function2 {
    final String text;
    final int fontSize;
    final long color;
    final ya1 modifier;
    final boolean singleLine;
    final int changed;
    final int defaults;

    public dq(String text, int fontSize, long color, ya1 modifier, boolean singleLine, int changed, int defaults) {
        this.text = text;
        this.fontSize = fontSize;
        this.color = color;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is altered, e.g. 16 becomes 17; defaults returns as it came, so parameters
        // left to their defaults stay defaulted on the replay.
        UiComponents.sizedText(text, fontSize, color, modifier, singleLine, (se0) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
