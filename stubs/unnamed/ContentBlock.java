/*
 * Stand-in for kotlin.jvm.functions.Function2 under the invented name the callers implement (a
 * suspend lambda's (scope, continuation) entry point), so kotlinx can launch them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentBlock extends Function2<Object, Object, Object> {
    /**
     * invoke under the name ActionCoroutine.kt overrides (the Java callers override invoke); each
     * default hands on to the other, so an implementation overrides one of the two.
     */
    default Object getSource(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }

    @Override
    default Object invoke(Object scope, Object continuation) {
        return getSource(scope, continuation);
    }
}
