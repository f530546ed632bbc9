/*
 * Stands in for Jetpack Compose's InfiniteAnimationPolicy.Key (what withInfiniteAnimationFrameNanos
 * looks up in the coroutine context); nothing in the stand-in provides such a policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKeys {
    public static final CoroutineContext.Key<CoroutineContext.Element> frameGuard = new CoroutineContext.Key<>() {
    };

    private ContextKeys() {
    }
}
