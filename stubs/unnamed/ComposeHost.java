/*
 * Stands in for Jetpack Compose's ComposableLambda under the name PlaylistContent declares (what
 * ColorMatrices.lambda returns): composable content called with (composer, changed).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHost implements Function2<Object, Object, Object> {
    public final ComposableLambda lambda;

    public ComposeHost(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer, changed);
    }
}
