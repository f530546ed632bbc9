/*
 * Stands in for foundation's ContextMenuScope: the items (a) a menu block adds, and a(colors,
 * composer, changed) shows them in a column, each item called with (colors, composer, changed).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class qs {
    public final List a = new ArrayList();

    public void a(ps colors, Object composer, int changed) {
        ComposeUi.layout(composer, ComposeUi.COLUMN, null, () -> {
            for (Object item : a) {
                ComposeCalls.call(item, colors, composer, 0);
            }
        });
    }
}
