/*
 * Stand-in for kotlin.jvm.internal.Intrinsics (R8-merged under a short invented name); hands on to
 * kotlin-stdlib.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class wo0 {
    private wo0() {
    }

    /**
     * Also under this name: Compose's Crossfade(targetState, modifier, animationSpec, label,
     * content). The stand-in does not fade: a box shows content(target) in a group keyed by the
     * target, so a new target composes afresh.
     */
    public static void c(Object target, ya1 modifier, jl2 spec, String label, Object content, se0 composer,
            int changed, int defaults) {
        ComposeUi.layout(composer, ComposeUi.BOX, modifier, () -> {
            composer.startReplaceGroup(java.util.Objects.hashCode(target));
            ComposeCalls.content(content, target, composer, 0);
            composer.endReplaceGroup();
        });
    }

    /** areEqual: null-safe equals. */
    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
