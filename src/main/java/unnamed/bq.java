/*
 * Restart block of UiComponents.panel: calls it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Captures all seven arguments of one panel call, including onDismiss and the content lambda, so a
 * replay renders the same panel with the same callbacks.
 */
public final class bq implements Function2 {
    final boolean visible;
    final id0 onDismiss;
    final String title;
    final float contentHeight;
    final rq content;
    final int changed;
    final int defaults;

    public bq(boolean visible, id0 onDismiss, String title, float contentHeight, rq content, int changed,
            int defaults) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.title = title;
        this.contentHeight = contentHeight;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets bit 1 set while defaults goes back unchanged, e.g. changed 6 becomes 7 and
        // 7 stays 7; the composer arrives as Object and is cast to se0.
        UiComponents.panel(visible, onDismiss, title, contentHeight, content, (se0) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
