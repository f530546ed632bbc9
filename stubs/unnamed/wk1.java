/*
 * Stand-in for kotlinx.coroutines' launch (R8-merged under a short invented name); hands on to
 * kotlinx-coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class wk1 {
    private wk1() {
    }

    /**
     * launch$default(scope, context, block, mask): mask bit 0 defaults the context to empty; the
     * start is always the default (R8 dropped that parameter).
     */
    public static Job k0(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, block);
    }

    /** Also under this name: Modifier.background(color, shape), the shape not drawn. */
    public static ya1 R(ya1 m, long color, Object shape) {
        return ya1.with(m, p -> p.background = ComposeUi.argb(color));
    }
}
