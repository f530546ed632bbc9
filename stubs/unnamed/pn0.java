/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) factory (R8-merged under a short
 * invented name); hands on to kotlinx-coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class pn0 {
    private pn0() {
    }

    /**
     * Also under this name: Compose's AnimatedContent(targetState, modifier, transitionSpec,
     * contentAlignment, label, contentKey, content). The stand-in does not animate: a box shows
     * content(scope, target) for the current target.
     */
    public static void a(Object target, ya1 modifier, Object transitionSpec, Object contentAlignment, String label,
            Object contentKey, Object content, se0 composer, int changed) {
        ComposeUi.layout(composer, ComposeUi.BOX, modifier, () -> ComposeCalls.call(content, null, target, composer, 0));
    }

    /** CoroutineScope(context): the real factory adds a Job when the context has none. */
    public static nu i(CoroutineContext context) {
        CoroutineContext scopeContext = CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return () -> scopeContext;
    }
}
