/*
 * Stands in for Jetpack Compose's Modifier.clickable$default under an R8 name: the click runs
 * onClick (a kotlin Function0); mask bit 0 defaults enabled to true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class fk {
    private fk() {
    }

    public static ya1 g(ya1 m, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return ya1.with(m, p -> p.onClick = on ? onClick::invoke : null);
    }
}
