/*
 * Stand-in for kotlin.coroutines.CoroutineContext under the invented (R8) name the callers use as a
 * type.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface mv extends CoroutineContext {
    /**
     * Also under this name: Compose's Modifier.clickable$default(modifier, enabled, label, onClick,
     * mask); mask bit 1 leaves enabled at its default (true).
     */
    static a71 t(a71 m, boolean enabled, Object onClickLabel, Object onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return a71.with(m, p -> p.onClick = on && onClick != null ? () -> ComposeCalls.call(onClick) : null);
    }

    /**
     * Also under this name: Compose's SubcomposeLayout(state, modifier, measurePolicy), as a lazy
     * layout calls it; the stand-in's lazy lists are shown whole elsewhere, so this shows an empty box.
     */
    static void d(m62 state, a71 modifier, yb0 measurePolicy, Object composer, int changed) {
        UiLayoutNode box = ComposeUi.startNode(composer, ComposeUi.BOX, modifier);
        box.policy = new ComposeUi.LayoutPolicy(ComposeUi.BOX, 0f);
        ComposeUi.endNode(composer);
    }
}
