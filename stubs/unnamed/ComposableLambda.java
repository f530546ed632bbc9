/*
 * Stands in for Jetpack Compose's ComposableLambdaImpl (what rememberComposableLambda returns):
 * its body runs inside a restart group with the lambda's key, called with (composer, changed) or
 * (scope, composer, changed).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2<Object, Object, Object>,
        Function3<Object, Object, Object, Object>, rq, ep {
    public final int key;
    public final Object body;

    public ComposableLambda(int key, Object body) {
        this.key = key;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ComposeCalls.keyed(key, body, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return ComposeCalls.keyed(key, body, scope, composer, changed);
    }

    /** (scope, target, composer, changed): AnimatedContent's content. */
    public Object invoke(Object scope, Object target, Object composer, Object changed) {
        return ComposeCalls.keyed(key, body, scope, target, composer, changed);
    }

    /** The (scope, composer, changed) call under its R8 name (rq). */
    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return invoke(scope, composer, changed);
    }
}
